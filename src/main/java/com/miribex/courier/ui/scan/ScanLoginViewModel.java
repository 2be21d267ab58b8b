/*
 * Sends a scanned login code to the server and turns the response code into LiveData updates for
 * ScanLoginActivity. The request runs on the IO scheduler and its result is handled on the main
 * thread, which setValue in the update methods requires. The subscription is registered through
 * addDisposable.
 */
package com.miribex.courier.ui.scan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.miribex.courier.base.BaseViewModel;
import com.miribex.courier.dto.http.response.DeviceLoginTicket;
import com.miribex.courier.enums.ErrorCodeEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScanLoginViewModel extends BaseViewModel {
    private final MutableLiveData<DeviceLoginTicket> cabinetLoginResult = new MutableLiveData<>();
    private final MutableLiveData<String> supportCabinetResult = new MutableLiveData<>();


    public LiveData<DeviceLoginTicket> getCabinetLoginResult(){
        return cabinetLoginResult;
    }

    public LiveData<String> getSupportCabinetResult(){
        return supportCabinetResult;
    }

    public void updateCabinetLoginResult(DeviceLoginTicket result){
        cabinetLoginResult.setValue(result);
    }

    public void updateSupportCabinetResult(String msg){
        supportCabinetResult.setValue(msg);
    }




    public void scanLoginCode(String loginCode){
        addDisposable(apiService.scanLoginCode(loginCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A login-timeout code only updates the login state; no dialog message is
                    // posted.
                    if (result.getCode() == ErrorCodeEnum.LOGIN_TIME_OUT_ERROR.getCode().intValue()) {
                        updateLoginState(false);
                    } else if (result.getCode() == ErrorCodeEnum.REQUEST_SUCCESS.getCode().intValue()) {
                        // A successful response with null data posts nothing.
                        if (result.getData() != null) {
                            updateCabinetLoginResult(result.getData());
                        }
                    } else {
                        // These two cabinet error codes post the message to both streams; every
                        // other failure code posts only to the dialog message stream.
                        if (result.getCode() == ErrorCodeEnum.STATION_CABINET_ERROR.getCode().intValue() || result.getCode() == ErrorCodeEnum.NO_CABINET_PERMISSION_ERROR.getCode().intValue() ) {
                            updateSupportCabinetResult(result.getMsg());
                        }
                        updateDialogReactMsg(result.getMsg());
                    }
                }, throwable -> {
                    // Any error from the request stream is shown as its exception message.
                    updateDialogReactMsg(throwable.getMessage());
                }));
    }
}
