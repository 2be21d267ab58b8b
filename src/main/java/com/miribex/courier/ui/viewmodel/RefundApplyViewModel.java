/*
 * Drives a refund application. sendCode asks the server to send a code to a mobile, and
 * applyForRefund submits the order number, amount and that code. Both run on the io scheduler with
 * main-thread handlers. In each, 401 sets isLogin false and other non-200 codes post msg to
 * dialogMessage.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.request.RefundApplyVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RefundApplyViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> isApplySuccess = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSendCodeSuccess = new MutableLiveData<>();

    public LiveData<Boolean> getIsApplySuccess() {
        return isApplySuccess;
    }

    public LiveData<Boolean> getIsSendCodeSuccess() {
        return isSendCodeSuccess;
    }

    public void sendCode(String receiverMobile, Integer smsServiceType) {
        addDisposable(
                apiService.sendCode(receiverMobile, smsServiceType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleSendCodeResult, this::handleSendCodeError)
        );
    }

    /**
     * Public, unlike the other handlers. A reply other than 200 or 401 shows its message but
     * leaves isSendCodeSuccess unchanged; only a request error posts false.
     */
    public void handleSendCodeResult(Result<String> result) {
        if (result.getCode() == 401){
            isLogin.postValue(false);
        } else if (result.getCode() == 200) {
            isSendCodeSuccess.postValue(true);
        } else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    public void handleSendCodeError(Throwable throwable) {
        isSendCodeSuccess.postValue(false);
        dialogMessage.postValue(throwable.getMessage());
    }

    public void applyForRefund(String orderNo, Double money, String code) {
        // The order number goes into rechargeNo, the amount into refundAmount and the code into
        // checkCode.
        RefundApplyVo refundApplyVo = new RefundApplyVo();
        refundApplyVo.setRechargeNo(orderNo);
        refundApplyVo.setRefundAmount(money);
        refundApplyVo.setCheckCode(code);
        addDisposable(
                apiService.applyForRefund(refundApplyVo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleApplyForRefundResult, this::handleApplyForRefundError)
        );
    }

    private void handleApplyForRefundResult(Result<Object> result) {
        if (result.getCode() == 401){
            isLogin.postValue(false);
        } else if (result.getCode() == 200) {
            isApplySuccess.postValue(true);
        } else {
            // Unlike sendCode, a rejected application also posts false, so isApplySuccess reflects
            // every non-401 outcome.
            isApplySuccess.postValue(false);
            dialogMessage.postValue(result.getMsg());
        }
    }

    private void handleApplyForRefundError(Throwable throwable) {
        isApplySuccess.postValue(false);
        dialogMessage.postValue(throwable.getMessage());
    }
}
