/*
 * Keeps the state of a waybill scanning flow. A captured Bitmap and a photo URL are set by the
 * view. Five server calls (photo upload, waybill lookup, order creation, interception cancel,
 * company list) each publish through their own LiveData. Every request subscribes on the IO
 * scheduler, observes on the main thread and is handed to addDisposable. Every handler first hides
 * the loading dialog, then a 401 posts false to isLogin, and most other failures post the server
 * message to dialogMessage. billPhotoUrl is shared: the view may set it directly, and a successful
 * upload replaces it with the returned picture URL.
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
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class VisibleScanViewModel extends BaseViewModel {
    /**
     * Set only by the view through updateBitmap; no request here reads it.
     */
    private final MutableLiveData<Bitmap> bitmapValue = new MutableLiveData<>();

    /**
     * Written both by updateBillPhotoUrl and by a successful upload. The upload uses postValue, so
     * a setValue made just after it can still be replaced when the posted URL is dispatched.
     */
    private final MutableLiveData<String> billPhotoUrl = new MutableLiveData<>();

    private final MutableLiveData<BillInfo> billInfo = new MutableLiveData<>();

    /**
     * Holds the whole Result rather than only its data, so observers also receive the code and
     * message of failed creations.
     */
    private final MutableLiveData<Result<CreateExpressOrderVo>> expressOrderResult = new MutableLiveData<>();
    /**
     * Only ever receives true; failures go to dialogMessage instead.
     */
    private final MutableLiveData<Boolean> cancelInterceptionResult = new MutableLiveData<>();
    private final MutableLiveData<List<Company>> companyListResult = new MutableLiveData<>();

    public LiveData<Bitmap> getBitmapValue() {
        return bitmapValue;
    }

    public LiveData<String> getBillPhotoUrl() {
        return billPhotoUrl;
    }

    public LiveData<BillInfo> getBillInfo() {
        return billInfo;
    }

    public LiveData<Result<CreateExpressOrderVo>> getExpressOrderResult() {
        return expressOrderResult;
    }

    public LiveData<Boolean> getCancelInterceptionResult() {
        return cancelInterceptionResult;
    }

    public LiveData<List<Company>> getCompanyListResult() {
        return companyListResult;
    }

    /**
     * Uses setValue, so call it on the main thread.
     */
    public void updateBitmap(Bitmap bitmap) {
        this.bitmapValue.setValue(bitmap);
    }

    public void updateBillPhotoUrl(String billPhotoUrl) {
        this.billPhotoUrl.setValue(billPhotoUrl);
    }

    public void uploadExpressPhoto(MultipartBody.Part file) {
        addDisposable(apiService.uploadExpressPhoto(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUploadExpressPhotoResult, this::handleUploadExpressPhotoError));
    }

    /**
     * The whole Result is logged at info level before the code is checked. Success needs code 200
     * and a non-null Picture, and only its URL is kept.
     */
    private void handleUploadExpressPhotoResult(Result<Picture> result) {
        GeneralUtils.hideLoadingDialog();
        Log.i(getClass().getName(), "handleUploadExpressPhotoResult: " + result);
        if (result.getCode() == 401) {
            isLogin.postValue(false);
            return;
        }
        if (result.getCode() == 200 && ObjectUtil.isNotNull(result.getData())) {
            Picture picture = result.getData();
            billPhotoUrl.postValue(picture.getUrl());
            return;
        }
        dialogMessage.postValue(result.getMsg());
    }

    /**
     * As in every error handler here, a failed request only hides the loading dialog and logs.
     * Nothing reaches dialogMessage or any result LiveData.
     */
    private void handleUploadExpressPhotoError(Throwable error) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleBoxTypeError: ", error);
    }

    public void queryBillInfo(String billCode, Long stationId, String deviceNo) {
        addDisposable(apiService.queryWaybillNoInfo(billCode, stationId, deviceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleQueryBillInfoResult, this::handleQueryBillInfoError));
    }

    private void handleQueryBillInfoResult(Result<BillInfo> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
            return;
        }
        // A 200 with null data is treated like an error code and shows the server message.
        if (result.getCode() == 200 && ObjectUtil.isNotNull(result.getData())) {
            BillInfo data = result.getData();
            billInfo.postValue(data);
            return;
        }
        dialogMessage.postValue(result.getMsg());
    }

    private void handleQueryBillInfoError(Throwable error) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleQueryBillInfoError: ", error);
    }

    public void createVisualizationExpressOrder(ExpressOrderReq request) {
        addDisposable(apiService.createVisualizationExpressOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCreateExpressOrderResult, this::handleCreateExpressOrderError));
    }

    /**
     * Only 401 is filtered out. A 200 or any other code is posted to expressOrderResult unchanged
     * and dialogMessage is never used, so the observer must check getCode() and getMsg() itself.
     */
    private void handleCreateExpressOrderResult(Result<CreateExpressOrderVo> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
            return;
        }
        expressOrderResult.postValue(result);
    }

    private void handleCreateExpressOrderError(Throwable error) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleCreateExpressOrderError: ", error);
    }

    /**
     * isClose is passed straight through to batchCancelInterception.
     */
    public void cancelInterception(String orderNo, Integer isClose) {
        addDisposable(apiService.batchCancelInterception(orderNo, isClose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCancelInterceptionResult, this::handleCancelInterceptionError));
    }

    private void handleCancelInterceptionResult(Result<Object> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
            return;
        }
        // Only the code is checked; the response data is never read.
        if (result.getCode() == 200) {
            cancelInterceptionResult.postValue(true);
            return;
        }
        dialogMessage.postValue(result.getMsg());
    }

    private void handleCancelInterceptionError(Throwable error) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleCancelInterceptionError: ", error);
    }

    /**
     * The two numeric arguments are fixed, so every call sends the same query.
     */
    public void queryExpressCompany() {
        addDisposable(apiService.getExpressCompany(300, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleQueryExpressCompanyResult, this::handleQueryExpressCompanyError));
    }

    private void handleQueryExpressCompanyResult(Result<Express> result) {
        GeneralUtils.hideLoadingDialog();
        if (result.getCode() == 401) {
            isLogin.postValue(false);
            return;
        }
        if (result.getCode() == 200 && ObjectUtil.isNotNull(result.getData())) {
            // The list comes from getRows() of the Express payload. A null or empty rows list
            // publishes nothing and shows no dialog, unlike a non-200 code.
            List<Company> companyList = result.getData().getRows();
            if (CollectionUtil.isNotEmpty(companyList)) {
                companyListResult.postValue(companyList);
            }
            return;
        }
        dialogMessage.postValue(result.getMsg());
    }

    private void handleQueryExpressCompanyError(Throwable error) {
        GeneralUtils.hideLoadingDialog();
        Log.e(getClass().getName(), "handleQueryExpressCompanyError: ", error);
    }

}
