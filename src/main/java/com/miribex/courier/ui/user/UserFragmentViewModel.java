/*
 * Loads two account balances and a customer-service number for a user screen and publishes them as
 * LiveData. getAccount sends both balance requests on the io scheduler and pairs their replies
 * with zip. Each reply is turned into a number by handleAccountBalanceResult, and the out, in and
 * summed values are posted. getTenantMobile reads the service number from the msg field of a
 * successful reply. Code 401 and other failures go to the inherited updateLoginState,
 * updateApiErrMsg and updateDialogMsg helpers, and every subscription is registered through
 * addDisposable.
 */
package com.miribex.courier.ui.user;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.miribex.courier.base.BaseViewModel;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.response.AccountBalance;
import com.miribex.courier.enums.AccountTypeEnum;
import com.miribex.courier.utils.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserFragmentViewModel extends BaseViewModel {
    private final MutableLiveData<Double> accountOut = new MutableLiveData<>();
    private final MutableLiveData<Double> accountIn = new MutableLiveData<>();
    private final MutableLiveData<Double> amount = new MutableLiveData<>();
    private final MutableLiveData<String> serviceTel = new MutableLiveData<>();
    /**
     * Fired by triggerCall with a null payload; only the emission matters, since the type is Void.
     */
    public final SingleLiveEvent<Void> callService = new SingleLiveEvent<>();

    public LiveData<Void> getCallService() {
        return callService;
    }

    public LiveData<Double> getAccountOut() {
        return accountOut;
    }

    public LiveData<Double> getAccountIn() {
        return accountIn;
    }

    public LiveData<Double> getAmount() {
        return amount;
    }

    public LiveData<String> getServiceTel() {
        return serviceTel;
    }

    public void getAccount() {
        // zip waits for one reply from each request before the lambda runs, so the three values
        // are posted together. If either request errors, the error handler runs instead and no
        // balance is posted. Example: out 12.5 and in 30 give accountOut 12.5, accountIn 30 and
        // amount 42.5.
        addDisposable(
                Observable.zip(
                        apiService.getAccountBalance(AccountTypeEnum.ACCOUNT_OUT.getType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                        apiService.getAccountBalance(AccountTypeEnum.ACCOUNT_IN.getType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                        Pair::new
                ).subscribe(response -> {
                    Result<AccountBalance> outBalance = response.first;
                    Result<AccountBalance> inBalance = response.second;

                    // A side that comes back with 401 or another non-200 code counts as 0, so
                    // amount then equals the other side alone.
                    double outMoney = handleAccountBalanceResult(outBalance);
                    double inMoney = handleAccountBalanceResult(inBalance);

                    accountOut.postValue(outMoney);
                    accountIn.postValue(inMoney);
                    amount.postValue(inMoney + outMoney);
                }, throwable -> updateApiErrMsg(ObjectUtil.isNotNull(throwable) ? throwable.getMessage() : "网络异常"))
        );
    }

    /**
     * Maps one reply to a number. A 401 reports logged-out and gives 0. A 200 gives the amount
     * when both data and amount are present, and 0 otherwise. Any other code reports msg and gives
     * 0.
     */
    private double handleAccountBalanceResult(Result<AccountBalance> result) {
        double money = 0;
        if (result.getCode() == 401) {
            updateLoginState(false);
            return money;
        } else if (result.getCode() == 200) {
            if (ObjectUtil.isNotNull(result.getData())) {
                AccountBalance accountBalance = result.getData();
                if (ObjectUtil.isNotNull(accountBalance) && ObjectUtil.isNotNull(accountBalance.getAmount())) {
                    money = accountBalance.getAmount();
                }
            }
        } else {
            updateApiErrMsg(result.getMsg());
        }
        return money;
    }

    public void getTenantMobile() {
        addDisposable(apiService.getTenantMobile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        tenantMobileVoResult -> {
                            if (null == tenantMobileVoResult) {
                                return;
                            } else if (tenantMobileVoResult.getCode() == 401) {
                                updateLoginState(false);
                                return;
                            } else if (tenantMobileVoResult.getCode() == 200) {
                                // On 200 the number travels in msg, not in data; a blank msg shows
                                // a fixed notice instead of posting an empty number.
                                if (StrUtil.isNotBlank(tenantMobileVoResult.getMsg())) {
                                    serviceTel.postValue(tenantMobileVoResult.getMsg());
                                    return;
                                }else {
                                    updateDialogMsg("暂无客服电话");
                                    return;
                                }
                            }

                            // Reached only for codes other than 200 and 401, whose msg is shown as
                            // a dialog.
                            updateDialogMsg(tenantMobileVoResult.getMsg());
                        },
                        throwable -> {
                            updateApiErrMsg(ObjectUtil.isNotNull(throwable) ? throwable.getMessage() : "网络异常");
                        }
                )
        );
    }

    public void triggerCall() {
        // setValue must run on the main thread, unlike the postValue calls above.
        callService.setValue(null);
    }
}
