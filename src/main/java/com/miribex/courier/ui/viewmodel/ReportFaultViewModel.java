/*
 * Sends two one-shot requests for the fault-report screen: one cancels an interception by order
 * number and the other reports a device box. Each server Result goes unchanged to its own
 * LiveData. The result handlers do not inspect the code, so observers must handle 401 and other
 * codes themselves. needReport is a flag stored for the screen, and neither request reads it.
 */
package com.miribex.courier.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.response.DeviceBoxVo;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportFaultViewModel extends BaseViewModel{
    /**
     * Null until setNeedReport is called.
     */
    public Boolean needReport;
    public final MutableLiveData<Result<Object>> cancelInterceptionResult = new MutableLiveData<>();
    public final MutableLiveData<Result<DeviceBoxVo>> reportFaultResult = new MutableLiveData<>();
    public void setNeedReport(final Boolean needReport) {
        this.needReport = needReport;
    }
    public Boolean getNeedReport() {
        return needReport;
    }

    public LiveData<Result<Object>> getCancelInterceptionResult() {
        return cancelInterceptionResult;
    }

    public LiveData<Result<DeviceBoxVo>> getReportFaultResult() {
        return reportFaultResult;
    }

    /**
     * There is no in-flight guard, so two quick calls send two requests and post two results.
     */
    public void cancelInterception(String orderNo, Integer type) {
        addDisposable(apiService.batchCancelInterception(orderNo, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCancelInterceptionResult, this::handleCancelInterceptionError));
    }

    public void reportFault(DeviceBoxVo deviceBox) {
        addDisposable(apiService.reportFault(deviceBox)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleReportFaultResult, this::handleReportFaultError));
    }

    /**********************private method*********************************************/


    private void handleCancelInterceptionResult(Result<Object> result) {
        // setValue is valid here because observeOn delivers the result on the main thread.
        cancelInterceptionResult.setValue(result);
    }

    private void handleReportFaultResult(Result<DeviceBoxVo> result) {
        reportFaultResult.setValue(result);
    }

    /**
     * A failed request posts nothing, so observers see no value for that call. The loading dialog
     * that the report dialog showed is hidden and the error logged.
     */
    private void handleCancelInterceptionError(Throwable throwable) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleCancelInterceptionError: ", throwable);
    }

    private void handleReportFaultError(Throwable throwable) {
        // As with the interception failure, nothing is posted to reportFaultResult.
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleReportFaultError: ", throwable);
    }
}
