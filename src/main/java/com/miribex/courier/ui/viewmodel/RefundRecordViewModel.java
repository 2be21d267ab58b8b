/*
 * Loads the courier's refund orders one page at a time and exposes each page through LiveData. A
 * shared PageQuery carries the page number, size, sort column and direction. The setters change
 * these and reset paging to page 1, getRefundOrderList sends the query, and the result handler
 * advances pageNum so the next call fetches the following page. A loadingData flag lets one
 * request run at a time, and refresh cancels a running request before starting again from page 1.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.dto.http.PageQuery;
import com.miribex.courier.dto.http.PageRes;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.response.RefundOrderVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RefundRecordViewModel extends BaseViewModel {


    /**
     * Next page to request; it is copied into pageQuery just before each request and goes up by
     * one after each page that arrives with data.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    private String orderByColumn;
    private String isAsc;
    /**
     * True while a request is in flight; the result handler and the error handler both clear it,
     * so later calls are not blocked.
     */
    private boolean loadingData = false;
    /**
     * Kept so refresh can dispose a request that is still running.
     */
    private Disposable loadDisposable;
    private Integer total;

    /**
     * Holds only the rows of the latest page, not an accumulated list; each response replaces the
     * value.
     */
    private final MutableLiveData<List<RefundOrderVo>> mRefundOrderVoList = new MutableLiveData<>();

    private PageQuery pageQuery = new PageQuery();


    public RefundRecordViewModel() {
        pageQuery.setPageNum(pageNum);
        pageQuery.setPageSize(pageSize);
        pageQuery.setOrderByColumn(orderByColumn);
        pageQuery.setIsAsc(isAsc);
        total = 0;
    }

    public Integer getTotal() {
        return total;
    }

    public LiveData<List<RefundOrderVo>> getOrderList() {
        return mRefundOrderVoList;
    }

    /**
     * The new number reaches the server only at the next getRefundOrderList, which copies it into
     * pageQuery.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }


    public void setPageSize(int pageSize) {
        if (pageQuery == null) {
            return;
        }
        pageNum = 1;
        this.pageSize = pageSize;
        pageQuery.setPageNum(pageNum);
        pageQuery.setPageSize(pageSize);
    }


    public void setOrderByColumn(String orderByColumn) {
        if (pageQuery == null) {
            return;
        }
        this.pageNum = 1;
        this.orderByColumn = orderByColumn;
        pageQuery.setPageNum(pageNum);
        pageQuery.setOrderByColumn(orderByColumn);
    }


    public void setIsAsc(String isAsc) {
        if (pageQuery == null) {
            return;
        }
        this.pageNum = 1;
        this.isAsc = isAsc;
        pageQuery.setPageNum(pageNum);
        pageQuery.setIsAsc(isAsc);
    }

    public void getRefundOrderList() {
    // Drops the call while a request is running, so repeated triggers don't fetch the same page
    // twice.
    if (loadingData) {
        return;
    }
    loadingData = true;
        pageQuery.setPageNum(pageNum);
        loadDisposable = apiService.getRefundOrderList(pageQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleGetRefundOrderListResult, this::handleGetRefundOrderListError);
        addDisposable(loadDisposable);
    }

    private void handleGetRefundOrderListResult(Result<PageRes<RefundOrderVo>> result) {
        try {
            // A 401 posts false to isLogin and posts no rows.
            if (result.getCode() == 401) {
                isLogin.postValue(false);
            } else if (result.getCode() == 200) {

                if (result.getData() == null) {
                    mRefundOrderVoList.postValue(new ArrayList<>());
                }

                // With data present, the total and rows are posted and pageNum advances; e.g.
                // after page 1 succeeds, the next call asks for page 2.
                if (ObjectUtil.isNotNull(result.getData())) {
                    total = result.getData().getTotal();
                    mRefundOrderVoList.postValue(result.getData().getRows());

                    pageNum++;
                }

            } else {
                dialogMessage.postValue(result.getMsg());
            }
        } finally {
            // Runs in finally so the flag clears even if reading the result throws.
            loadingData = false;
        }
    }

    private void handleGetRefundOrderListError(Throwable throwable) {
        loadingData = false;
        dialogMessage.postValue(throwable.getMessage());
    }


    //刷新
    public void refresh() {
        // A disposed request calls neither handler, so the flag must be cleared here by hand.
        // Disposing also keeps the old reply from posting rows after the new one.
        if (loadingData && loadDisposable != null) {
            loadDisposable.dispose();
            loadingData = false;
        }
        //刷新的时候重置页码
        pageNum = 1;
        getRefundOrderList();
    }

}
