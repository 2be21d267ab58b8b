/*
 * Drives a batch drop-off at a cabinet. The screen stores the station, device and cabinet through
 * the update methods, and the request methods read them back from LiveData. Those methods look up
 * waybills, lock cells, unlock boxes, upload a parcel photo, create the batch express order,
 * cancel an interception and list express companies. Each request runs on the IO scheduler and is
 * handled on the main thread. Most handlers map 401 to isLogin false and other failure codes to
 * dialogMessage, and post the useful data to one LiveData per result. A waybill not found on the
 * server raises analyzeImage instead of an error message.
 */
package com.miribex.courier.ui.viewmodel;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.request.ExpressOrderReq;
import com.miribex.courier.dto.http.response.BillInfo;
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.dto.http.response.CreateExpressOrderVo;
import com.miribex.courier.dto.http.response.Express;
import com.miribex.courier.dto.http.response.Picture;
import com.miribex.courier.dto.http.response.VisibleDeviceBoxVo;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class VisibleBatchViewModel extends BaseViewModel {
    /**
     * Read with getValue when a request is built. updateStationId uses postValue, which applies
     * later on the main thread, so a request sent right after the update can still see the old
     * value.
     */
    private final MutableLiveData<Long> stationId = new MutableLiveData<>();
    private final MutableLiveData<String> deviceNo = new MutableLiveData<>();
    private final MutableLiveData<Integer> cabinetNo = new MutableLiveData<>();
    /**
     * Set to true only when the waybill lookup returns the NOT_FOUND_WAYBILL_INFO code; nothing
     * here resets it.
     */
    private final MutableLiveData<Boolean> analyzeImage = new MutableLiveData<>();
    private final MutableLiveData<BillInfo> billInfoResult = new MutableLiveData<>();
    /**
     * Holds the cabinet number last passed to batchExpressInLockCell; setValue means callers must
     * be on the main thread.
     */
    private final MutableLiveData<Integer> subsidiaryCode = new MutableLiveData<>();
    private final MutableLiveData<List<VisibleDeviceBoxVo>> deviceBoxVos = new MutableLiveData<>();
    private final MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();
    private final MutableLiveData<String> billPhotoUrl = new MutableLiveData<>();
    private final MutableLiveData<Result<CreateExpressOrderVo>> expressOrderResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cancelResult = new MutableLiveData<>();
    private final MutableLiveData<List<Company>> companyList = new MutableLiveData<>();

    public void updateStationId(Long stationId) {
        this.stationId.postValue(stationId);
    }

    public void updateDeviceNo(String deviceNo) {
        this.deviceNo.postValue(deviceNo);
    }

    public void updateCabinetNo(Integer cabinetNo) {
        this.cabinetNo.postValue(cabinetNo);
    }

    public void updateSubsidiaryCode(Integer code) {
        this.subsidiaryCode.setValue(code);
    }

    public LiveData<BillInfo> getBillInfoResult() {
        return billInfoResult;
    }

    public LiveData<Boolean> getAnalyzeImage() {
        return analyzeImage;
    }

    public LiveData<List<VisibleDeviceBoxVo>> getDeviceBoxVos() {
        return deviceBoxVos;
    }

    public LiveData<Bitmap> getBitmap() {
        return bitmap;
    }

    public LiveData<String> getBillPhotoUrl() {
        return billPhotoUrl;
    }

    public LiveData<Result<CreateExpressOrderVo>> getExpressOrderResult() {
        return expressOrderResult;
    }

    public LiveData<Boolean> getCancelResult() {
        return cancelResult;
    }

    public LiveData<List<Company>> getCompanyList() {
        return companyList;
    }

    /**
     * Returns the value as of now; a postValue from updateCabinetNo may not have applied yet.
     */
    public Integer getCabinetNo() {
        return cabinetNo.getValue();
    }

    public void updateBillPhotoUrl(String url) {
        billPhotoUrl.setValue(url);
    }

    public void updateBitmap(Bitmap bitmap) {
        this.bitmap.setValue(bitmap);
    }

    /******************public method**********************************/

    public void queryBillInfo(String billCode) {
        // Sends the current station id and device number, or null for either one the update
        // methods have not yet set.
        addDisposable(apiService.queryWaybillNoInfo(billCode, stationId.getValue(), deviceNo.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleQueryBillInfoResult, this::handleQueryBillInfoError));
    }

    public void batchExpressInLockCell(Integer cabinetNo) {
        // Records the cabinet before the request, so subsidiaryCode holds it even if locking
        // fails.
        updateSubsidiaryCode(cabinetNo);
        addDisposable(apiService.batchExpressInLockCell(deviceNo.getValue(), cabinetNo, stationId.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBatchExpressInLockCellResult, this::handleBatchExpressInLockCellError));
    }

    public void unlockCell() {
        // Takes the box ids from VolatileDataUtil rather than from this model's deviceBoxVos.
        addDisposable(apiService.batchExpressInUnlockCell(VolatileDataUtil.getBoxIds())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUnlockCellResult, this::handleUnlockCellError));
    }

    public void uploadExpressPhoto(MultipartBody.Part part) {
        addDisposable(apiService.uploadExpressPhoto(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUploadExpressPhotoResult, this::handleUploadExpressPhotoError));
    }

    /**
     * The handler stores the whole Result, so observers see every code, including 401, which is
     * not mapped to isLogin here.
     */
    public void createBatchExpressOrder(ExpressOrderReq resp) {
        addDisposable(apiService.createBatchExpressOrder(resp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCreateExpressOrderBySingleResult, this::handleCreateExpressOrderBySingleError));
    }

    public void batchCancelInterception(String orderNo, Integer isClose) {
        addDisposable(apiService.batchCancelInterception(orderNo, isClose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCancelInterceptionResult, this::handleCancelInterceptionError));
    }

    /**
     * pageSize comes first here and in getExpressCompany; both are Integer, so swapped arguments
     * at a call site would still compile.
     */
    public void initCompany(Integer pageSize, Integer pageNum) {
        addDisposable(apiService.getExpressCompany(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleExpressCompanyResult, this::handleExpressCompanyError));
    }

    /******************private method**********************************/

    private void handleQueryBillInfoResult(Result<BillInfo> result) {
        GeneralUtils.hideLoadingDialog();

        // Checked in order: 401, then success with data, then the not-found code. A 200 with null
        // data falls through to the last branch and shows the server message.
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200 && ObjectUtil.isNotNull(result.getData())) {
            billInfoResult.postValue(result.getData());
        } else if (result.getCode() == ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getCode().intValue()) {
            analyzeImage.postValue(true);
        } else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    private void handleQueryBillInfoError(Throwable throwable) {
        GeneralUtils.hideLoadingDialog();
        Log.e(this.getClass().getName(), "handleQueryBillInfoError: ", throwable);
    }


    private void handleBatchExpressInLockCellResult(Result<List<VisibleDeviceBoxVo>> result) {
        // A 200 with an empty or null list goes to the last branch, so the screen gets the server
        // message instead of an empty box list.
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200 && CollectionUtil.isNotEmpty(result.getData())) {
            List<VisibleDeviceBoxVo> deviceBoxVoList = result.getData();
            if (CollectionUtil.isNotEmpty(deviceBoxVoList)) {
                deviceBoxVos.postValue(deviceBoxVoList);
            }
        } else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    private void handleBatchExpressInLockCellError(Throwable throwable) {
        GeneralUtils.hideLoadingDialog();
        Log.e(this.getClass().getName(), "handleBatchExpressInLockCellError: ", throwable);
    }

    private void handleUnlockCellResult(Result<Object> result) {
        // Success posts nothing, so the screen sees an effect from an unlock only when it fails.
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200) {

        } else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    private void handleUnlockCellError(Throwable throwable) {
        GeneralUtils.hideLoadingDialog();
        Log.e(this.getClass().getName(), "handleUnlockCellError: ", throwable);
    }

    private void handleUploadExpressPhotoResult(Result<Picture> result) {
        GeneralUtils.hideLoadingDialog();
        // Data is read before the code check and may be null on failure, which is why the success
        // branch also tests pic.
        Picture pic = result.getData();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200 && pic != null) {
            String picUrl = pic.getUrl();
            // Writes the uploaded picture's URL to the same LiveData that updateBillPhotoUrl sets.
            billPhotoUrl.setValue(picUrl);
        } else {
            dialogMessage.setValue(result.getMsg());
        }
    }

    private void handleUploadExpressPhotoError(Throwable throwable) {
        GeneralUtils.hideLoadingDialog();
        Log.e(this.getClass().getName(), "handleUploadExpressPhotoError: ", throwable);
    }

    private void handleCreateExpressOrderBySingleResult(Result<CreateExpressOrderVo> result) {
        GeneralUtils.hideLoadingDialog();
        // Posts the Result itself rather than its data, leaving the code check to the observer.
        expressOrderResult.postValue(result);
    }

    private void handleCreateExpressOrderBySingleError(Throwable throwable) {
        GeneralUtils.hideLoadingDialog();
        Log.e(this.getClass().getName(), "handleCreateExpressOrderBySingleError: ", throwable);
    }

    private void handleCancelInterceptionResult(Result<Object> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
        } else if (result.getCode() == 200) {
            // Only true is ever posted; a failed cancel shows up through dialogMessage, not as
            // false.
            cancelResult.postValue(true);
        } else {
            dialogMessage.postValue(result.getMsg());
        }
    }

    private void handleCancelInterceptionError(Throwable throwable) {
        GeneralUtils.hideLoadingDialog();
        Log.e(this.getClass().getName(), "handleCancelInterceptionError: ", throwable);
    }

    private void handleExpressCompanyResult(Result<Express> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            // This handler uses setValue throughout, which is allowed since observeOn puts it on
            // the main thread.
            isLogin.setValue(false);
        } else if (result.getCode() == 200 && result.getData() != null) {
            // Replaces companyList with the rows of the requested page only; earlier pages are not
            // kept.
            companyList.setValue(result.getData().getRows());
        } else {
            dialogMessage.setValue(result.getMsg());
        }
    }

    private void handleExpressCompanyError(Throwable throwable) {
        // Unlike the other error handlers here, this one only hides the loading dialog.
        GeneralUtils.hideLoadingDialog();
    }
}
