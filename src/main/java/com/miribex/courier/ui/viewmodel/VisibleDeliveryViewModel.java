/*
 * Holds the state for a delivery screen. Cabinet number, box number, box type and the selected
 * cabinet object are set directly by the view. Three server requests (cell detail, batch cell
 * info, batch lock cell) each publish their result into a dedicated LiveData. Each request runs on
 * the IO scheduler, delivers on the main thread and is passed to addDisposable. Handlers route by
 * result code: 401 sets isLogin to false, 200 with data publishes the payload, and the remaining
 * cases mostly show the server message through dialogMessage. Error callbacks only hide the
 * loading dialog and log.
 */
package com.miribex.courier.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.response.BatchExpressCellInfoVo;
import com.miribex.courier.dto.http.response.DeviceBoxCabinetVo;
import com.miribex.courier.dto.http.response.SmartBoxCellDetailVo;
import com.miribex.courier.dto.http.response.VisibleDeviceBoxVo;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VisibleDeliveryViewModel extends BaseViewModel {

    /**
     * Filled only by getSmartBoxCellDetail(String), and only when the server returns a non-empty
     * list.
     */
    private final MutableLiveData<List<SmartBoxCellDetailVo>> smartBoxCellDetail = new MutableLiveData<>();

    /**
     * Filled only by a successful batchExpressInLockCell that returns a non-empty list.
     */
    private final MutableLiveData<List<VisibleDeviceBoxVo>> deviceBoxVos = new MutableLiveData<>();

    /**
     * Cabinet number, box number, box type and the cabinet object are written only through the
     * update methods. No request in this class reads or changes them.
     */
    private final MutableLiveData<Integer> cabinetNo = new MutableLiveData<>();

    private final MutableLiveData<Integer> boxNo = new MutableLiveData<>();

    private final MutableLiveData<Integer> boxType = new MutableLiveData<>();

    private final MutableLiveData<DeviceBoxCabinetVo> deviceBoxCabinetVo = new MutableLiveData<>();

    /**
     * Has no update method, so only batchExpressInGetCellInfo writes it.
     */
    private final MutableLiveData<BatchExpressCellInfoVo> cellInfo = new MutableLiveData<>();

    public LiveData<List<SmartBoxCellDetailVo>> getSmartBoxCellDetail() {
        return smartBoxCellDetail;
    }

    public LiveData<Integer> getCabinetNo() {
        return cabinetNo;
    }

    public LiveData<Integer> getBoxNo() {
        return boxNo;
    }

    public LiveData<Integer> getBoxType() {
        return boxType;
    }

    public LiveData<DeviceBoxCabinetVo> getDeviceBoxCabinetVo() {
        return deviceBoxCabinetVo;
    }

    public LiveData<List<VisibleDeviceBoxVo>> getDeviceBoxVos() {
        return deviceBoxVos;
    }

    /**
     * The update methods use setValue, so they must be called on the main thread.
     */
    public void updateCabinetNo(Integer cabinetNo) {
        this.cabinetNo.setValue(cabinetNo);
    }

    public void updateBoxNo(Integer boxNo) {
        this.boxNo.setValue(boxNo);
    }

    public void updateBoxType(Integer boxType) {
        this.boxType.setValue(boxType);
    }

    public void updateDeviceBoxCabinetVo(DeviceBoxCabinetVo deviceBoxCabinetVo) {
        this.deviceBoxCabinetVo.setValue(deviceBoxCabinetVo);
    }

    /**
     * Overload of the no-argument getter. This form starts the request, and the result arrives
     * later in the LiveData that the getter returns.
     */
    public void getSmartBoxCellDetail(String deviceNo) {
        addDisposable(apiService.getSmartBoxCellDetail(deviceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleGetSmartBoxCellDetailResult, this::handleGetSmartBoxCellDetailError));
    }

    public LiveData<BatchExpressCellInfoVo> getCellInfo() {
        return cellInfo;
    }

    /**
     * Runs on the main thread because of observeOn, which is why setValue is allowed here. A 200
     * with a null or empty list publishes nothing and shows no dialog, so observers keep whatever
     * list they had before.
     */
    private void handleGetSmartBoxCellDetailResult(Result<List<SmartBoxCellDetailVo>> result) {
        if (result.getCode() == 401) {
            isLogin.setValue(false);
            return;
        }
        if (result.getCode() == 200) {
            if (CollectionUtil.isNotEmpty(result.getData())) {
                smartBoxCellDetail.postValue(result.getData());
            }
            return;
        }
        dialogMessage.setValue(result.getMsg());
    }

    /**
     * Failures are not posted to dialogMessage or to any result LiveData, so the user sees no
     * error text.
     */
    private void handleGetSmartBoxCellDetailError(Throwable error) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleGetSmartBoxCellDetailError: ", error);
    }

    /**
     * 智能箱-批量快递入库获取格口信息
     *
     * @param stationId 站点ID
     */
    public void batchExpressInGetCellInfo(Long stationId) {
        addDisposable(apiService.batchExpressInGetCellInfo(stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBatchExpressInGetCellInfoResult, this::handleBatchExpressInGetCellInfoError));
    }

    private void handleBatchExpressInGetCellInfoResult(Result<BatchExpressCellInfoVo> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
            return;
        }
        // Needs both code 200 and non-null data. For example, code 200 with null data falls
        // through and shows result.getMsg().
        if (result.getCode() == 200 && ObjectUtil.isNotNull(result.getData())) {
            cellInfo.postValue(result.getData());
            return;
        }
        dialogMessage.postValue(result.getMsg());
    }

    private void handleBatchExpressInGetCellInfoError(Throwable error) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleBatchExpressInGetCellInfoError: ", error);
    }

    public void batchExpressInLockCell(String deviceNo, Integer cabinetNo, Long stationId) {
        addDisposable(apiService.batchExpressInLockCell(deviceNo, cabinetNo, stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBatchExpressInLockCellResult, this::handleBatchExpressInLockCellError));
    }

    private void handleBatchExpressInLockCellResult(Result<List<VisibleDeviceBoxVo>> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.setValue(false);
            return;
        }
        // Here an empty list counts as a failure, unlike in the cell-detail handler. Code 200 with
        // [] posts the server message to dialogMessage.
        if (result.getCode() == 200 && CollectionUtil.isNotEmpty(result.getData())) {
            deviceBoxVos.postValue(result.getData());
            return;
        }
        dialogMessage.postValue(result.getMsg());
    }

    private void handleBatchExpressInLockCellError(Throwable error) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleBatchExpressInLockCellError: ", error);
    }


}
