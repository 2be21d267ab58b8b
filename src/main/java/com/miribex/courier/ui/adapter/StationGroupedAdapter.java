/*
 * Shows one row per station; tapping a row's header unfolds it and loads that station's orders,
 * ten at a time, into a nested list. Each InnerHolder keeps its own paging state (loaded rows,
 * total, next page, fold and loading flags). When the adapter holds a RecordReq, rows page through
 * getOrderDetailsForCourier; otherwise they page through getReceiverTimeOutOrder with a
 * TimeOutPageQuery. Both requests run on an IO thread and deliver results on the main thread. Each
 * request registers with one CompositeDisposable, which the adapter clears when it is detached
 * from its RecyclerView.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.RecordReq;
import com.miribex.courier.dto.http.request.TimeOutPageQuery;
import com.miribex.courier.dto.http.response.CourierStationOrderGroupVo;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StationGroupedAdapter extends RecyclerView.Adapter<StationGroupedAdapter.InnerHolder> {

    private static final String TAG = "StationAdapter";

    /**
     * One row per element; the list may be null, in which case getItemCount reports zero rows.
     */
    private List<CourierStationOrderGroupVo> mStationList;

    private Context mContext;
    private Activity mActivity;
    /**
     * When non-null, every row pages through getOrderDetailsForCourier with this one shared
     * object. Each row writes its own station id, page size and page number into it just before
     * each request.
     */
    private RecordReq mRecordReq;
    /**
     * This is an adapter field, so each setData call replaces it and all rows share the instance
     * made last. The station id and page number are written into it right before each request, but
     * its page size is set only in setData.
     */
    private TimeOutPageQuery timeOutPageQuery;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    public StationGroupedAdapter(Context context, Activity activity, List<CourierStationOrderGroupVo> stationList, RecordReq recordReq) {
        this.mContext = context;
        this.mActivity = activity;
        this.mStationList = stationList;
        this.mRecordReq = recordReq;
    }

    /**
     * 设置包裹记录查询参数
     * @param recordReq
     */
    public void setRecordReqData(RecordReq recordReq) {
        // Affects only requests made after this call. An already unfolded row keeps the rows it
        // has, and its next load-more uses whichever request mode this leaves in place.
        this.mRecordReq = recordReq;
    }


    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_station_grouped, parent, false);
        ButterKnife.bind(this, inflatedView);
        // Holders read this adapter field when they send requests; it is set here, before the
        // holder exists, so any unfold finds it assigned.
        apiService = HttpManager.getInstance().getApiService();
        // Created once, before the first holder is returned, so the onSubscribe callbacks of
        // holders built here find it non-null when they add to it.
        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
        }
        return new InnerHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // setData resets all paging and fold state, so a recycled holder does not keep the rows,
        // total or fold state of the station it showed before.
        holder.setData(mStationList.get(position), position);
        holder.stationId = mStationList.get(position).getStationId();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (CollectionUtil.isNotEmpty(mStationList)) {
            return mStationList.size();
        }
        return 0;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear() disposes every page request still in flight, so their callbacks no longer touch
        // row views. Unlike dispose(), it leaves the container usable if the adapter is attached
        // again.
        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_station_info)
        LinearLayout llStationInfo;
        @BindView(R.id.tv_station_name)
        TextView tvStationName;
        @BindView(R.id.iv_ic_fold)
        ImageView ivIcFold;
        @BindView(R.id.tv_station_address)
        TextView tvStationAddress;
        @BindView(R.id.tv_package_count_hint)
        TextView tvPackageCountHint;
        @BindView(R.id.rv_package_record)
        RecyclerView rvPackageRecord;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        @BindView(R.id.tv_fold)
        TextView tvFold;
        @BindView(R.id.tv_no_data)
        TextView tvNoData;

        /**
         * Rows loaded so far for this station across all fetched pages; every fold empties it.
         */
        private List<OrderDetailResp.OrderDetail> orderDetailList;
        private String stationId;
        private OrderInfoAdapter orderInfoAdapter;
        /**
         * Total reported by the server for the station; load-more sends a request only while
         * orderDetailList.size() is below it.
         */
        private Integer total;
        private Integer pageSize;
        /**
         * Next page to request; it starts at 1 and advances only when a response brings rows.
         */
        private Integer pageNum;
        /**
         * true while the order list is hidden; the header click acts on the current value and then
         * flips it.
         */
        private boolean isFold;
        /**
         * true while a page request is in flight.
         */
        private boolean isLoading;


        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind must run before initPackageRecordRecyclerView, which uses
            // rvPackageRecord, and orderDetailList must exist before it is handed to the inner
            // adapter.
            orderDetailList = new ArrayList<>();
            initPackageRecordRecyclerView();
        }

        /**
         * Resets the row to folded, on page 1 with 10 orders per page. orderDetailList is
         * cleared here.
         */
        public void setData(CourierStationOrderGroupVo item, Integer position) {
            // handleFold hides the list and empties orderDetailList, and the notify call after it
            // makes the inner adapter drop the previous station's rows.
            isFold = true;
            total = 0;
            pageSize = 10;
            pageNum = 1;
            handleFold();
            orderInfoAdapter.notifyDataSetChanged();
            timeOutPageQuery = new TimeOutPageQuery();
            timeOutPageQuery.setPageSize(pageSize);
            timeOutPageQuery.setPageNum(pageNum);
            stationId = item.getStationId();
            tvStationName.setText(item.getStationName());
            tvStationAddress.setText(item.getStationAddress());

            //设置对应的数量提示
            if (null != item.getResidenceCount()) {
                tvPackageCountHint.setText(mActivity.getString(R.string.SGA_retention_count_hint, item.getResidenceCount()));
            }
            if (null != item.getOvertimeCount()) {
                tvPackageCountHint.setText(mActivity.getString(R.string.SGA_overtime_count_hint, item.getOvertimeCount()));
            }
            if (null != item.getNoTakeCount()) {
                tvPackageCountHint.setText(mActivity.getString(R.string.SGA_no_take_count_hint,item.getNoTakeCount()));
            }

            // The listener is reattached on every bind and reads the holder's stationId field when
            // tapped, which by then holds this item's id.
            llStationInfo.setOnClickListener(v -> {
                handleStationInfoLlClick(stationId);
            });
        }

        @OnClick(R.id.tv_load_more)
        public void onLoadMoreTvClick() {
            // Ignores taps while a page is in flight. pageNum advances only on the response, so a
            // second request would ask for the same page and append it twice.
            if (isLoading) {
                return;
            }
            if(null != mRecordReq) {
                // Nothing is requested once all rows are loaded. With total 25 and page size 10,
                // pages 1 and 2 leave 20 rows, so a tap asks for page 3; after it, 25 is not below
                // 25 and further taps do nothing.
                if(orderDetailList.size() < total) {
                    // Long.valueOf throws NumberFormatException unless stationId is a decimal
                    // number string.
                    mRecordReq.setStationId(Long.valueOf(stationId));
                    mRecordReq.setPageSize(pageSize);
                    getOrderDetailsForCourier(mRecordReq);
                }
            } else {
                if(orderDetailList.size() < total) {
                    timeOutPageQuery.setStationId(Long.valueOf(stationId));
                    getReceiverTimeOutOrder(timeOutPageQuery);
                }
            }
        }

        @OnClick(R.id.tv_fold)
        public void onFoldTvClick() {
            // Performs the same reset as handleFold and also sets isFold itself, because this path
            // bypasses the toggle in handleStationInfoLlClick. The next header tap therefore
            // unfolds and reloads from page 1.
            ivIcFold.setImageResource(R.drawable.arrow_circle_drop_down);
            rvPackageRecord.setVisibility(View.GONE);
            tvLoadMore.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
            tvFold.setVisibility(View.GONE);
            orderDetailList.clear();
            total = 0;
            pageNum = 1;
            isFold = true;
        }

        private void handleStationInfoLlClick(String stationId) {
            // The flag flips after acting, so taps alternate between unfold and fold, starting
            // from the folded state that setData sets.
            if (isFold) {
                handleUnfold(stationId);
            } else {
                handleFold();
            }
            isFold = !isFold;
        }

        private void handleFold() {
            // Resetting total and pageNum together with the list means a later unfold starts again
            // from page 1 instead of appending to stale rows. isFold is left to the callers.
            ivIcFold.setImageResource(R.drawable.arrow_circle_drop_down);
            rvPackageRecord.setVisibility(View.GONE);
            tvLoadMore.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
            tvFold.setVisibility(View.GONE);
            orderDetailList.clear();
            total = 0;
            pageNum = 1;
        }

        private void handleUnfold(String stationId) {
            // Shows the list and requests the first page; the load-more, no-data and fold texts
            // stay hidden until the response decides which of them to show.
            ivIcFold.setImageResource(R.drawable.arrow_circle_pull_up);
            rvPackageRecord.setVisibility(View.VISIBLE);
            if(null != mRecordReq) {
                mRecordReq.setStationId(Long.valueOf(stationId));
                mRecordReq.setPageSize(pageSize);
                getOrderDetailsForCourier(mRecordReq);
            } else {
                timeOutPageQuery.setStationId(Long.valueOf(stationId));
                getReceiverTimeOutOrder(timeOutPageQuery);
            }
        }

        private void initPackageRecordRecyclerView() {
            // Built once per holder over orderDetailList; the notify calls made after that list
            // changes are sent to this adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvPackageRecord.setLayoutManager(layoutManager);
            orderInfoAdapter = new OrderInfoAdapter(orderDetailList, mContext, mActivity, 1, null, null);
            rvPackageRecord.setAdapter(orderInfoAdapter);
        }

        /**
         * 获取超时未取件订单列表
         */
        private void getReceiverTimeOutOrder(TimeOutPageQuery timeOutPageQuery) {
            // The page number is written on every call, so the shared query carries this row's
            // page rather than one left by another row.
            timeOutPageQuery.setPageNum(pageNum);
            isLoading = true;
            apiService.getReceiverTimeOutOrder(timeOutPageQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<OrderDetailResp>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Adding the request to the adapter's container lets
                            // onDetachedFromRecyclerView cancel it.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result<OrderDetailResp> result) {
                            GeneralUtils.hideLoadingDialog();
                            super.onNext(result);
                            isLoading = false;
                            // Only code 200 counts as success. Any other code shows the server
                            // message in a dialog and leaves the rows, total and page number
                            // unchanged.
                            if (200 == result.getCode()) {
                                // A success with null data changes nothing, so the row stays as it
                                // was.
                                if (ObjectUtil.isNotNull(result.getData())) {
                                    OrderDetailResp orderDetailResp = result.getData();
                                    total = orderDetailResp.getTotal();
                                    if (CollectionUtil.isNotEmpty(orderDetailResp.getRows())) {
                                        // The first page rebuilds the whole inner list, while
                                        // later pages report only the appended range. For example,
                                        // with 10 rows loaded, 10 new rows give an insert at
                                        // position 10 with count 10.
                                        if (orderDetailList.isEmpty()) {
                                            orderDetailList.addAll(orderDetailResp.getRows());
                                            orderInfoAdapter.notifyDataSetChanged();
                                        } else {
                                            int oldPosition = orderDetailList.size();
                                            orderDetailList.addAll(orderDetailResp.getRows());
                                            orderInfoAdapter.notifyItemRangeInserted(oldPosition, orderDetailResp.getRows().size());
                                        }
                                        // Advanced only when rows arrived, so the next request
                                        // asks for the page after the last one actually received.
                                        pageNum++;

                                        // While rows remain, load-more shows. Once all rows are
                                        // loaded, or a page comes back empty, load-more hides and
                                        // the no-data and fold texts show instead.
                                        if (orderDetailList.size() < total) {
                                            tvLoadMore.setVisibility(View.VISIBLE);
                                        } else {
                                            tvLoadMore.setVisibility(View.GONE);
                                            tvNoData.setVisibility(View.VISIBLE);
                                            tvFold.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        tvLoadMore.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                        tvFold.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                GeneralUtils.showDialog(mContext, mActivity, result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            GeneralUtils.hideLoadingDialog();
                            super.onError(e);
                            // Clearing the flag lets the user tap load-more again for the same
                            // pageNum, which was not advanced.
                            isLoading = false;
                            Log.e(TAG, "getReceiverTimeOutOrder onError: ", e);
                        }
                    });
        }

        /**
         * 包裹记录查询接口
         */
        private void getOrderDetailsForCourier(RecordReq recordReq) {
            // Same flow as getReceiverTimeOutOrder, but it sends the RecordReq. Its callers set
            // the station id and page size; only the page number is written here.
            recordReq.setPageNum(pageNum);
            isLoading = true;
            apiService.getOrderDetailsForCourier(recordReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<OrderDetailResp>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result<OrderDetailResp> result) {
                            GeneralUtils.hideLoadingDialog();
                            super.onNext(result);
                            isLoading = false;
                            // As in the other request, only code 200 updates the rows, and any
                            // other code shows the server message.
                            if (200 == result.getCode()) {
                                if (ObjectUtil.isNotNull(result.getData())) {
                                    OrderDetailResp orderDetailResp = result.getData();
                                    total = orderDetailResp.getTotal();
                                    if (CollectionUtil.isNotEmpty(orderDetailResp.getRows())) {
                                        if (orderDetailList.isEmpty()) {
                                            orderDetailList.addAll(orderDetailResp.getRows());
                                            orderInfoAdapter.notifyDataSetChanged();
                                        } else {
                                            int oldPosition = orderDetailList.size();
                                            orderDetailList.addAll(orderDetailResp.getRows());
                                            orderInfoAdapter.notifyItemRangeInserted(oldPosition, orderDetailResp.getRows().size());
                                        }
                                        pageNum++;

                                        if (orderDetailList.size() < total) {
                                            tvLoadMore.setVisibility(View.VISIBLE);
                                        } else {
                                            tvLoadMore.setVisibility(View.GONE);
                                            tvNoData.setVisibility(View.VISIBLE);
                                            tvFold.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        tvLoadMore.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                        tvFold.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                GeneralUtils.showDialog(mContext, mActivity, result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            GeneralUtils.hideLoadingDialog();
                            super.onError(e);
                            // Clearing the flag allows another request for the same page.
                            isLoading = false;
                            Log.e(TAG, "getOrderDetailsForCourier onError: ", e);
                        }
                    });
        }
    }


}
