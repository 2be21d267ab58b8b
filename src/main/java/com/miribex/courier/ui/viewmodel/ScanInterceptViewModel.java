/*
 * Looks up a waybill by number and submits an interception request for a station order. Each raw
 * server Result goes to its own LiveData on the main thread. Neither result handler checks the
 * code, so observers read it themselves.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.request.StationOrderInterceptionBo;
import com.miribex.courier.dto.http.response.BillInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScanInterceptViewModel extends BaseViewModel{
    public final MutableLiveData<Result<BillInfo>> billInfoResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> addResult = new MutableLiveData<>();

    public LiveData<Result<BillInfo>> getBillInfoResult() {
        return billInfoResult;
    }

    public LiveData<Result<Object>> getAddResult() {
        return addResult;
    }

    public void queryBillInfo(String billNo) {
        addDisposable(apiService.queryWaybillNo(billNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleQueryWayBillNo, this::handleQueryWayBillError));
    }

    public void addInterception(StationOrderInterceptionBo stationOrder) {
        addDisposable(apiService.addInterception(stationOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddInterception, this::handleAddInterceptionError));
    }


    private void handleAddInterception(Result<Object> objectResult) {
        // setValue is valid here because observeOn moved delivery to the main thread.
        addResult.setValue(objectResult);
    }

    private void handleAddInterceptionError(Throwable throwable) {

    }

    /**
     * The parameter shadows the field of the same name, hence the explicit this.
     */
    private void handleQueryWayBillNo(Result<BillInfo> billInfoResult) {
        this.billInfoResult.setValue(billInfoResult);
    }

    private void handleQueryWayBillError(Throwable throwable) {

    }
}
