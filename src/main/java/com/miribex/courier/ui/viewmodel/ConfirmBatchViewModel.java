/*
 * Sends three order actions: confirming a station order into a box, cancelling interception for
 * orders, and changing a receiver mobile. Each runs on the io scheduler, with its result handled
 * on the main thread. Every reply follows one pattern: 401 sets isLogin false, 200 sets that
 * action's own flag true, and any other code posts its msg to dialogMessage. Request errors only
 * hide the loading dialog and log, so no LiveData changes.
 */
package com.miribex.courier.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.miribex.courier.dto.http.Result;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmBatchViewModel extends BaseViewModel {
    /**
     * Each flag only ever receives true; failures surface through dialogMessage or isLogin
     * instead.
     */
    private final MutableLiveData<Boolean> confirmResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cancelResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> updateReceiverMobileResult = new MutableLiveData<>();

    public LiveData<Boolean> getConfirmResult() {
        return confirmResult;
    }

    public LiveData<Boolean> getCancelResult() {
        return cancelResult;
    }

    public LiveData<Boolean> getUpdateReceiverMobileResult() {
        return updateReceiverMobileResult;
    }

    /**
     * orderNo, boxNo and boxType are passed to the server unchanged.
     */
    public void confirmExpressOrderForStation(String orderNo, Integer boxNo, Integer boxType) {
        addDisposable(apiService.confirmExpressOrderForStation(orderNo, boxNo, boxType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleConfirmExpressOrderForStationResult, this::handleConfirmExpressOrderForStationError)
        );
    }

    private void handleConfirmExpressOrderForStationResult(Result<Object> result) {
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200) {
            confirmResult.postValue(true);
        } else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    /**
     * The error is logged with its stack trace, and the UI gets no message.
     */
    private void handleConfirmExpressOrderForStationError(Throwable e) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleConfirmExpressOrderForStationError: ", e);
    }

    /**
     * orderNumbers is a single String passed through unchanged; its format is set by the caller.
     */
    public void batchCancelInterception(String orderNumbers, Integer type) {
        addDisposable(apiService.batchCancelInterception(orderNumbers, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCancelInterceptionResult, this::handleCancelInterceptionError)
        );
    }

    private void handleCancelInterceptionResult(Result<Object> result) {
        // Hides the loading dialog before checking the code, so it closes on every reply to this
        // request.
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200) {
            cancelResult.postValue(true);
        }else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    private void handleCancelInterceptionError(Throwable e) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleCancelInterceptionError: ", e);
    }

    public void updateReceiverMobile(String orderNumbers, String mobile) {
        addDisposable(apiService.updateReceiverMobile(orderNumbers, mobile)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateReceiverMobileResult, this::handleUpdateReceiverMobileError)
        );
    }

    private void handleUpdateReceiverMobileResult(Result<Object> result) {
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200) {
            updateReceiverMobileResult.postValue(true);
        } else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    /**
     * As with the other errors, only the dialog is hidden and the failure logged;
     * updateReceiverMobileResult is untouched.
     */
    private void handleUpdateReceiverMobileError(Throwable e) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleUpdateReceiverMobileError: ", e);
    }
}
