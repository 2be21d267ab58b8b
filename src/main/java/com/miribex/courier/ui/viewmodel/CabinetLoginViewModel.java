/*
 * Authorizes a login on a cabinet device with a code and reports the outcome. A 200 reply sets
 * loginDeviceStatus true and a 401 sets isLogin false. Other codes and request errors go to
 * dialogMessage.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.miribex.courier.dto.http.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CabinetLoginViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> loginDeviceStatus = new MutableLiveData<>();

    public LiveData<Boolean> getLoginDeviceStatus() {
        return loginDeviceStatus;
    }

    public void loginCabinet(String loginCode) {
        addDisposable(
                apiService.authorizeLoginOnDevice(loginCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleAuthorizeLoginOnDeviceResult, this::handleAuthorizeLoginOnDeviceError)
        );
    }

    private void handleAuthorizeLoginOnDeviceResult(Result<Object> result) {
        if (result.getCode() == 401) {
            // setValue is allowed here because results are observed on the main thread.
            isLogin.setValue(false);
        } else if (result.getCode() == 200) {
            loginDeviceStatus.setValue(true);
        } else {
            dialogMessage.setValue(result.getMsg());
        }
    }

    private void handleAuthorizeLoginOnDeviceError(Throwable throwable) {
        // Falls back to toString when the throwable has no message, so the dialog never receives
        // null.
        dialogMessage.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }
}
