/*
 * Pages through the courier's recharge orders from the server and also holds one selected recharge
 * order for other screens to observe. A shared PageQuery carries the page, size and sort settings,
 * and the setters change them and reset to page 1. queryReChargerOrder sends the query, and the
 * result handler posts the page's rows, moving to the next page only when rows came back.
 * loadingData allows one request at a time, and refresh disposes any running request, clears the
 * flag and reloads from page 1.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.dto.http.PageQuery;
import com.miribex.courier.dto.http.PageRes;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.response.CourierRechargeOrderVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RefundViewModel extends BaseViewModel {


    /**
     * Next page to fetch; it is copied into pageQuery at the start of each query.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String orderByColumn;
    private String isAsc;
    private boolean loadingData = false;
    private Disposable queryDisposable;
    /**
     * The server's total row count, reset to 0 when a successful reply has no data.
     */
    private Integer total;

    private final MutableLiveData<List<CourierRechargeOrderVo>> mCourierRechargeOrderVoList = new MutableLiveData<>();
    /**
     * A single chosen order, set by updateCourierRechargeOrderVo and not touched by the paging
     * methods.
     */
    private final MutableLiveData<CourierRechargeOrderVo> mCourierRechargeOrderVo = new MutableLiveData<>();

    private PageQuery pageQuery = new PageQuery();


    public RefundViewModel() {
        pageQuery.setPageNum(pageNum);
        pageQuery.setPageSize(pageSize);
        pageQuery.setOrderByColumn(orderByColumn);
        pageQuery.setIsAsc(isAsc);
        total = 0;
    }


    public Integer getTotal() {
        return total;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }


    public void setPageSize(int pageSize) {
        if (pageQuery == null) {
            return;
        }
        this.pageNum = 1;
        this.pageSize = pageSize;
        pageQuery.setPageNum(1);
        pageQuery.setPageSize(pageSize);
    }


    public void setOrderByColumn(String orderByColumn) {
        if (pageQuery == null) {
            return;
        }
        this.pageNum = 1;
        this.orderByColumn = orderByColumn;
        pageQuery.setPageNum(1);
        pageQuery.setOrderByColumn(orderByColumn);
    }


    public void setIsAsc(String isAsc) {
        if (pageQuery == null) {
            return;
        }
        this.pageNum = 1;
        this.isAsc = isAsc;
        pageQuery.setPageNum(1);
        pageQuery.setIsAsc(isAsc);
    }

    /**
     * 快递员充值运单
     */
    public LiveData<List<CourierRechargeOrderVo>> getMCourierRechargeOrderVoList() {
        return mCourierRechargeOrderVoList;
    }

    public LiveData<CourierRechargeOrderVo> getMCourierRechargeOrderVo() {
        return mCourierRechargeOrderVo;
    }

    public void updateCourierRechargeOrderVo(CourierRechargeOrderVo rechargeOrder) {
        // Uses setValue, so this must be called on the main thread, unlike the postValue used for
        // the list.
        mCourierRechargeOrderVo.setValue(rechargeOrder);
    }

    public void queryReChargerOrder() {
        // Ignores the call while a query is running, so repeated triggers send only one request.
        if (loadingData) {
            return;
        }
        loadingData = true;
        pageQuery.setPageNum(pageNum);

        queryDisposable = apiService.queryReChargerOrder(pageQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    this.handleQueryReChargerOrderResult(result);
                }, this::handleQueryReChargerOrderError);
        addDisposable(queryDisposable);
    }

    private void handleQueryReChargerOrderResult(Result<PageRes<CourierRechargeOrderVo>> result) {
        try {
            if (result.getCode() == 401) {
                isLogin.postValue(false);
            } else if (result.getCode() == 200) {

                // Null data counts as an empty result: total goes to 0 and an empty list is
                // posted. The return still runs the finally block, so loadingData clears.
                if (result.getData() == null) {
                    total = 0;
                    mCourierRechargeOrderVoList.postValue(new ArrayList<>());
                    return;
                }
                //成功获取
                total = result.getData().getTotal();
                mCourierRechargeOrderVoList.postValue(result.getData().getRows());

                // pageNum advances only on a non-empty page. For example, if page 3 comes back
                // empty, pageNum stays at 3 and the next query asks for page 3 again.
                if (CollectionUtil.isNotEmpty(result.getData().getRows())) {
                    pageNum++;
                }

            } else {
                dialogMessage.postValue(result.getMsg());
            }
        } finally {
            loadingData = false;
        }
    }

    private void handleQueryReChargerOrderError(Throwable throwable) {
        loadingData = false;
        // toString gives the exception class name as well as its message.
        dialogMessage.postValue(throwable.toString());
    }


    //刷新
    public void refresh() {
        //刷新的时候重置页码
        if (queryDisposable != null) {
            // Disposing an already finished request does nothing. A disposed request calls neither
            // handler, which is why loadingData is cleared right after.
            queryDisposable.dispose();
        }
        loadingData = false;
        pageNum = 1;
        queryReChargerOrder();
    }

}
