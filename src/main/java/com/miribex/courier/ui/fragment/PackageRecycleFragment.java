/*
 * Shows a courier the packages held in one device for a recycle category chosen at construction,
 * pages through them from the server and lets the courier act on each one. The type and device
 * number travel in the arguments bundle; onCreateView reads them, builds one reusable RecordReq
 * and wires up the search box, pull-to-refresh and the list. resetPackageData runs on every resume
 * and refresh: it empties the list, sets the status filter for the category and requests page 1.
 * handleSearch and the scroll listener feed the same getOrderDetailList, which appends rows and
 * advances pageNum. Row actions from the adapter come back through the listener methods, and each
 * calls a server operation that, on success, reloads from page 1 with the current filters.
 */
package com.miribex.courier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.enums.OrderStatusEnum;
import com.miribex.courier.enums.OrderSubStatusEnum;
import com.miribex.courier.enums.RecyclePackageTypeEnum;
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.listener.RecycleDeliveryListener;
import com.miribex.courier.listener.RecycleDialogListener;
import com.miribex.courier.ui.adapter.OrderInfoAdapter;
import com.miribex.courier.ui.dialog.ReDeliveryDialog;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter as RecycleDeliveryListener for row actions, and passes itself
 * to ReDeliveryDialog as RecycleDialogListener.
 */
public class PackageRecycleFragment extends Fragment implements RecycleDeliveryListener, RecycleDialogListener {
    private static final String TAG = "RecycleRetentionPackage";
    @BindView(R.id.et_search_info)
    EditText etSearchInfo;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.srl_pull_down_refresh)
    SwipeRefreshLayout srlPullDownRefresh;
    @BindView(R.id.rv_package_record)
    RecyclerView rvPackageRecord;
    @BindView(R.id.iv_et_clear)
    ImageView ivEtClear;
    /**
     * Read from the arguments; it selects which filter resetPackageData puts on the request.
     */
    private Integer recyclePackageType;
    private String deviceNo;
    private ApiService apiService;
    private Activity mActivity;
    private Context mContext;
    private List<OrderDetailResp.OrderDetail> orderDetailList;
    private OrderInfoAdapter orderInfoAdapter;
    private ReDeliveryDialog reDeliveryDialog;
    private CompositeDisposable compositeDisposable;
    /**
     * A single request object reused by every page load; searches and resets change it in place,
     * so any field they do not set keeps its last value.
     */
    private RecordReq recordReq;
    /**
     * Next page to request, starting at 1.
     */
    private Integer pageNum;
    private Integer pageSize;
    /**
     * Row count the server reported in its latest successful response; loading more stops once the
     * list holds this many.
     */
    private Integer total;
    /**
     * Non-null only while a page request is in flight; it keeps the scroll listener from sending
     * duplicates and lets a reset cancel a stale page.
     */
    private Disposable pageRequest;

    /**
     * Stores the values in the arguments bundle, which survives recreation through the no-argument
     * constructor; recyclePackageType must not be null because putInt unboxes it.
     */
    public PackageRecycleFragment(Integer recyclePackageType, String deviceNo) {
        Bundle bundle = new Bundle();
        bundle.putInt("recyclePackageType", recyclePackageType);
        bundle.putString("deviceNo", deviceNo);
        setArguments(bundle);
    }

    /**
     * Used by the fragment manager when it recreates the page; the type and device are then read
     * back from the arguments.
     */
    public PackageRecycleFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_recycle, container, false);
        ButterKnife.bind(this, view);
        // requireArguments throws if no bundle was set, so an instance made with the no-argument
        // constructor needs arguments supplied before its view is created.
        this.recyclePackageType = requireArguments().getInt("recyclePackageType");
        this.deviceNo = requireArguments().getString("deviceNo");
        this.mActivity = getActivity();
        this.mContext = getContext();
        this.apiService = HttpManager.getInstance().getApiService();
        this.compositeDisposable = new CompositeDisposable();
        this.orderDetailList = new ArrayList<>();
        this.recordReq = new RecordReq();
        this.total = 0;
        // Pages hold 10 rows and start at 1; the order status set below stays fixed for the
        // fragment's life, while sub-status, status and query change.
        this.pageSize = 10;
        this.pageNum = 1;
        this.recordReq.setPageSize(this.pageSize);
        //默认下单成功
        this.recordReq.setOrderStatus(OrderStatusEnum.CREATE_SUCCESS.getCode());
        this.recordReq.setDeviceNo(this.deviceNo);
        //下拉刷新
        srlPullDownRefresh.setOnRefreshListener(this::resetPackageData);
        //处理搜索框的焦点事件
        initSearchInfoEditText();
        //初始化记录列表
        initPackageRecordRecyclerView();
        //清除搜索框的焦点
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //触摸整个布局，收起软键盘
                GeneralUtils.hideKeyboard(etSearchInfo);
                etSearchInfo.clearFocus();
                return false;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume and also empties the search text, so coming back to
        // the page shows the unfiltered category.
        resetPackageData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every request still running, so no callback touches views after they are
        // gone; the dialog is dismissed so it does not outlive its window.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
        if (this.reDeliveryDialog != null && this.reDeliveryDialog.isShowing()) {
            this.reDeliveryDialog.dismiss();
        }
    }

    @OnClick(R.id.iv_et_clear)
    public void onClearEtIvClick(){
        // Only empties the text; the rows from the last search stay until another search or reset
        // runs.
        etSearchInfo.setText("");
    }

    /**
     * 初始化搜索框的输入过滤、焦点与软键盘事件
     */
    private void initSearchInfoEditText() {
        //屏蔽表情与中文输入
        etSearchInfo.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted chunk if any char in it is not a letter or digit, or
                // is a CJK unified ideograph; returning null accepts the input unchanged. Pasting
                // "AB-12" inserts nothing because '-' fails, and emoji are blocked since their
                // surrogate chars are not letters.
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!(Character.isLetterOrDigit(codePoint)) || (Character.UnicodeBlock.of(codePoint) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)) {
                        return "";
                    }
                }
                return null;
            }
        }});
        //失去焦点时执行搜索
        etSearchInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The search runs when the box loses focus rather than on each keystroke; the
                // clear icon is shown only while the box has focus.
                if (!hasFocus) {
                    handleSearch();
                    ivEtClear.setVisibility(View.GONE);
                }else {
                    ivEtClear.setVisibility(View.VISIBLE);
                }
            }
        });
        //处理软键盘上的搜索事件
        etSearchInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key only clears focus, which passes control to the focus
                // listener above; returning false keeps the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    etSearchInfo.clearFocus();
                }
                return false;
            }
        });
    }

    /**
     * 初始化记录列表
     */
    private void initPackageRecordRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this.mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        //初始化列表
        rvPackageRecord.setLayoutManager(manager);
        // The adapter holds the same list object this fragment appends to, so later changes need
        // only a notify call; its type 3 may be replaced by resetPackageData.
        orderInfoAdapter = new OrderInfoAdapter(orderDetailList, this.mContext, this.mActivity, 3, deviceNo, null);
        orderInfoAdapter.setListener(this);
        rvPackageRecord.setAdapter(orderInfoAdapter);
        //滚动到底部时加载下一页
        rvPackageRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = linearLayoutManager.getItemCount();
                int lastItemVisibleTimes = linearLayoutManager.findLastVisibleItemPosition();
                Boolean isBottom = !recyclerView.canScrollVertically(1);
                // Loads the next page only when the list cannot scroll further down, holds fewer
                // rows than the server's total and has no page request in flight. With a total of
                // 23 and pages of 10, pages 2 and 3 load as the bottom is reached; after that, 23
                // rows equal the total and no more are fetched.
                if (isBottom && itemCount > lastItemVisibleTimes && orderDetailList.size() < total && pageRequest == null) {
                    getOrderDetailList(recordReq);
                }
            }
        });
    }

    /**
     * Serves both pull-to-refresh and onResume: it stops the spinner, empties the list and search
     * text, sets the category filter and fetches page 1, with the no-data text shown until rows
     * arrive.
     */
    private void resetPackageData() {
        srlPullDownRefresh.setRefreshing(false);
        total = 0;
        pageNum = 1;
        if (orderDetailList != null) {
            orderDetailList.clear();
        }
        orderInfoAdapter.notifyDataSetChanged();
        tvNoData.setVisibility(View.VISIBLE);
        etSearchInfo.setText("");
        etSearchInfo.clearFocus();
        recordReq.setQueryString(null);
        // Each branch sets one of status and sub-status and nulls the other, because recordReq is
        // reused and a leftover value from the other category would narrow the query; an unmatched
        // type leaves both as they were.
        switch (RecyclePackageTypeEnum.getByType(this.recyclePackageType)) {
            case RECYCLE_PACKAGE_RETENTION:
                recordReq.setSubStatus(OrderSubStatusEnum.RETENTION.getCode());
                recordReq.setStatus(null);
                orderInfoAdapter.setType(3);
                break;
            case RECYCLE_PACKAGE_REJECTED:
                recordReq.setSubStatus(null);
                recordReq.setStatus(StatusEnum.REJECTED.getCode());
                orderInfoAdapter.setType(4);
                break;
            default:
                break;
        }
        getOrderDetailList(recordReq);
    }

    /**
     * Reloads from page 1 after a row action; unlike resetPackageData, it keeps the current search
     * text and category filter in recordReq.
     */
    private void resetOrderDetailList() {
        total = 0;
        pageNum = 1;
        orderDetailList.clear();
        orderInfoAdapter.notifyDataSetChanged();
        tvNoData.setVisibility(View.VISIBLE);
        getOrderDetailList(recordReq);
    }

    /**
     * 处理搜索事件
     */
    private void handleSearch() {
        // Searches only when at least 4 characters were typed; shorter or empty input shows a
        // toast and leaves the list and the request's query untouched.
        String info = etSearchInfo.getText().toString();
        if (!ObjectUtil.isEmpty(info) && info.length() >= 4) {
            GeneralUtils.hideKeyboard(etSearchInfo);
            etSearchInfo.clearFocus();
            total = 0;
            pageNum = 1;
            orderDetailList.clear();
            orderInfoAdapter.notifyDataSetChanged();
            // Paging restarts at 1 with the new query, while the category filter from the last
            // reset stays in place.
            recordReq.setQueryString(info);
            //获取订单详情
            getOrderDetailList(recordReq);
        } else {
            GeneralUtils.showToast("请输入完整信息");
        }
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetailList(RecordReq recordReq) {
        // pageNum is sent as the page to fetch and is advanced only after a non-empty page
        // arrives, so a failed or empty response leaves the same page to be requested next time.
        // Scrolling waits for the page in flight, so only a reset gets here while one runs: that
        // page is cancelled, or its rows would land in the emptied list.
        if (pageRequest != null) {
            compositeDisposable.remove(pageRequest);
        }
        // The page is written into the shared request just before sending, so it reflects any
        // reset made before this call.
        recordReq.setPageNum(pageNum);
        apiService.getOrderDetailsForCourier(recordReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderDetailResp>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Recorded at subscription, so a reset that comes before the response can
                        // cancel this request.
                        pageRequest = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<OrderDetailResp> orderDetailRespResult) {
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(orderDetailRespResult);
                        // Cleared before the liveness check, so a response that arrives while the
                        // activity is finishing still releases the scroll guard.
                        pageRequest = null;
                        srlPullDownRefresh.setRefreshing(false);
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            // 处理结果
                            if (orderDetailRespResult.getCode() == 200) {
                                if (ObjectUtil.isNotNull(orderDetailRespResult.getData())) {
                                    OrderDetailResp orderDetailResp = orderDetailRespResult.getData();
                                    // Taken from every successful response, even one with no rows.
                                    total = orderDetailResp.getTotal();
                                    if (CollectionUtil.isNotEmpty(orderDetailResp.getRows())) {
                                        // New rows go after the existing ones. For example, with
                                        // 10 rows held and 10 returned, positions 10 to 19 are
                                        // inserted and pageNum moves from 2 to 3.
                                        int prevSize = orderDetailList.size();
                                        orderDetailList.addAll(orderDetailResp.getRows());
                                        orderInfoAdapter.notifyItemRangeInserted(prevSize, orderDetailResp.getRows().size());
                                        pageNum++;
                                        tvNoData.setVisibility(View.GONE);
                                    } else if (orderDetailList.isEmpty()) {
                                        // Reached when a page brings no rows: pageNum stays where
                                        // it is, and the no-data text shows only if nothing has
                                        // loaded yet.
                                        tvNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Any code other than 200 shows the server's message and leaves
                                // the list and paging as they were.
                                GeneralUtils.showDialog(mContext, mActivity, orderDetailRespResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        //失败返回的状态
                        GeneralUtils.hideLoadingDialog();
                        srlPullDownRefresh.setRefreshing(false);
                        super.onError(e);
                        // Clearing the guard lets a later scroll retry the same page, since
                        // pageNum was not advanced.
                        pageRequest = null;
                        Log.e(TAG, "getOrderDetailsForCourier onError: ", e);
                    }
                });
    }

    /**
     * Sends the recycle call for one order on this device behind a loading dialog. On code 200 it
     * shows the server's message and reloads page 1 with the current filters; otherwise it only
     * shows the message.
     */
    private void recycledWaitRecoveryOrder(String orderNumber){
        GeneralUtils.showLoadingDialog(this.mContext, "请稍等...");
        apiService.recycledWaitRecoveryOrder(deviceNo, orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Object> objectResult) {
                        super.onNext(objectResult);
                        GeneralUtils.hideLoadingDialog();
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (objectResult.getCode() == 200) {
                                GeneralUtils.showDialog(mContext, mActivity, objectResult.getMsg());
                                //刷新页面数据
                                resetOrderDetailList();
                            }else {
                                GeneralUtils.showDialog(mContext, mActivity, objectResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        GeneralUtils.hideLoadingDialog();
                    }
                });
    }

    /**
     * Same flow as recycledWaitRecoveryOrder, but it calls leaveWarehouseOrder on the API and also
     * logs errors.
     */
    private void leaveWarehouseOrder(String orderNumber) {
        GeneralUtils.showLoadingDialog(this.mContext, "请稍等...");
        apiService.leaveWarehouseOrder(deviceNo, orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Object> objectResult) {
                        super.onNext(objectResult);
                        GeneralUtils.hideLoadingDialog();
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (objectResult.getCode() == 200) {
                                GeneralUtils.showDialog(mContext, mActivity, objectResult.getMsg());
                                //刷新页面数据
                                resetOrderDetailList();
                            }else {
                                GeneralUtils.showDialog(mContext, mActivity, objectResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "leaveWarehouseOrder onError: ", e);
                        GeneralUtils.hideLoadingDialog();
                    }
                });
    }

    /**
     * Dismisses the dialog opened by ConfirmReInDelivery before the request, so reDeliveryDialog
     * must already be set; unlike the other two actions, it sends only the order number, without
     * the device.
     */
    private void repeatWaitRecoveryOrder(String orderNumber) {
        reDeliveryDialog.dismiss();
        GeneralUtils.showLoadingDialog(this.mContext, "请稍等...");
        apiService.repeatWaitRecoveryOrder(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Object> objectResult) {
                        super.onNext(objectResult);
                        GeneralUtils.hideLoadingDialog();
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (objectResult.getCode() == 200) {
                                GeneralUtils.showDialog(mContext, mActivity, objectResult.getMsg());
                                //刷新页面数据
                                resetOrderDetailList();
                            }else {
                                GeneralUtils.showDialog(mContext, mActivity, objectResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        GeneralUtils.hideLoadingDialog();
                    }
                });
    }

    @Override
    public void ConfirmReInDelivery(String orderNo, Integer isRepeatPost, String inTime) {
        // Builds a new dialog for each request and replaces the previous reference; this fragment
        // is passed as the dialog's listener.
        reDeliveryDialog = new ReDeliveryDialog(mContext, orderNo, isRepeatPost, inTime, this);
        reDeliveryDialog.show();
    }

    @Override
    public void ConfirmRecycle(String orderNo) {
        // The adapter's row actions map one to one onto the server calls above.
        recycledWaitRecoveryOrder(orderNo);
    }

    @Override
    public void ConfirmExit(String orderNo) {
        leaveWarehouseOrder(orderNo);
    }

    @Override
    public void recyclerDialogConfirm(String orderNumber) {
        repeatWaitRecoveryOrder(orderNumber);
    }

    @Override
    public void recyclerDialogCancel() {
        // Like repeatWaitRecoveryOrder, this relies on reDeliveryDialog having been set by
        // ConfirmReInDelivery.
        reDeliveryDialog.dismiss();
    }
}
