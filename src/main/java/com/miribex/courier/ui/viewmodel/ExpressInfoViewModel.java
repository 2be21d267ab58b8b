/*
 * Holds the bill code, receiver mobile and delivery time shown for one express item, and opens a
 * cabinet box door through the API. openDoor runs the request on the io scheduler. Its reply hides
 * the loading dialog; then 401 sets isLogin false, 200 sets openDoorResult true, and other codes
 * post their msg to dialogMessage.
 */
package com.miribex.courier.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.miribex.courier.dto.http.Result;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExpressInfoViewModel extends BaseViewModel {
    private final MutableLiveData<String> billCode = new MutableLiveData<>();
    private final MutableLiveData<String> receiverMobile = new MutableLiveData<>();
    private final MutableLiveData<String> deliveryTime = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openDoorResult = new MutableLiveData<>();

    /**
     * The three update methods use setValue, so they must be called on the main thread.
     */
    public void updateBillCode(String billCode) {
        this.billCode.setValue(billCode);
    }

    public void updateReceiverMobile(String receiverMobile) {
        this.receiverMobile.setValue(receiverMobile);
    }

    public void updateDeliveryTime(String deliveryTime) {
        this.deliveryTime.setValue(deliveryTime);
    }

    public LiveData<String> getBillCode() {
        return billCode;
    }

    public LiveData<String> getReceiverMobile() {
        return receiverMobile;
    }

    public LiveData<String> getDeliveryTime() {
        return deliveryTime;
    }

    public LiveData<Boolean> getOpenDoorResult() {
        return openDoorResult;
    }

    /**
     * deviceNo, cabinetNum and boxNo together select the box and are sent to the server unchanged.
     */
    public void openDoor(String deviceNo, Integer cabinetNum, Integer boxNo) {
        addDisposable(apiService.openDoor(deviceNo, cabinetNum, boxNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleOpenDoorResult, this::handleOpenDoorError)
        );
    }

    private void handleOpenDoorResult(Result<Object> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200) {
            openDoorResult.postValue(true);
        } else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    /**
     * A failed request only hides the dialog and logs; openDoorResult keeps its previous value.
     */
    private void handleOpenDoorError(Throwable e) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleOpenDoorError: ", e);
    }
}
