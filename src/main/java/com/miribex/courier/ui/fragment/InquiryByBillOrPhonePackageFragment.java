/*
 * Lets a courier look up package records by a bill number or phone number, limited to orders in
 * the create-success status from the last 30 days, fetched 10 per page and appended as the list
 * scrolls. Typing updates the query held in recordReq, and a search, by button or keyboard action,
 * resets paging and calls getOrderDetailsForCourier. Each response sets total and advances
 * pageNum. The scroll listener uses total and pageNum to request further pages while isLoading
 * keeps requests from overlapping. Focusing the input, the clear icon and pull-down refresh all
 * empty the list.
 */
package com.miribex.courier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import butterknife.Unbinder;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.RecordReq;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.enums.OrderStatusEnum;
import com.miribex.courier.ui.adapter.OrderInfoAdapter;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 单号/手机号 寄件信息查询
 */
public class InquiryByBillOrPhonePackageFragment extends Fragment {

    private static final String TAG = "InquiryByBillOrPhonePac";

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    // 刷新控件
    @BindView(R.id.srl_package_record_scroll)
    SwipeRefreshLayout srlPackageRecordScroll;
    @BindView(R.id.rv_package_record)
    RecyclerView rvPackageRecord;
    // 没有数据时显示
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Built over the same orderDetailList instance, so changes to that list appear only after the
     * matching notify call on this adapter.
     */
    private OrderInfoAdapter orderInfoAdapter;
    private RecordReq recordReq;
    private List<OrderDetailResp.OrderDetail> orderDetailList;

    private Context mContext;
    private Activity mActivity;
    private ApiService apiService;
    private Handler handler;
    /**
     * Holds every request subscription so that leaving the view can cancel replies still in
     * flight.
     */
    private CompositeDisposable compositeDisposable;


    /**
     * Row count reported by the server for the current query; a further page is loaded only while
     * the list holds fewer rows than this.
     */
    private Integer total;
    private Integer pageSize;
    /**
     * Next page to request, starting at 1 and rising by one for each page that returns rows.
     */
    private Integer pageNum;
    private String today;
    private String thirtyDaysAgo;

    /**
     * Created in initEtSearch during onCreateView, so it already exists when onResume attaches it.
     */
    private TextWatcher searchTextWatcher;

    private Unbinder unbinder;
    /**
     * Set while a request is pending, so scrolling to the bottom cannot start a second page
     * request.
     */
    private boolean isLoading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView;
        rootView = this.requireActivity().getLayoutInflater().inflate(R.layout.fragment_package_inquiry_by_bill_or_phone, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        this.mActivity = requireActivity();
        this.mContext = requireContext();
        this.apiService = HttpManager.getInstance().getApiService();
        this.compositeDisposable = new CompositeDisposable();
        this.orderDetailList = new ArrayList<>();
        this.recordReq = new RecordReq();
        this.total = 0;
        this.pageSize = 10;
        this.pageNum = 1;
        // Both dates use yyyy-MM-dd, and the start date is 30 days before now, which fixes the
        // query window to the last 30 days.
        today = DateUtil.format(DateUtil.date(), "yyyy-MM-dd");
        thirtyDaysAgo = DateUtil.format(DateUtil.offsetDay(new Date(), -30), "yyyy-MM-dd");

        // The paging, date and status filters are set once here; later calls change only the query
        // string and the page number.
        recordReq.setPageSize(pageSize);
        recordReq.setStartDate(thirtyDaysAgo);
        recordReq.setEndDate(today);
        // 订单状态：创建成功
        recordReq.setOrderStatus(OrderStatusEnum.CREATE_SUCCESS.getCode());

        // The adapter must exist before anything below can call resetPackageRecords or notify it.
        initPackageRecordRecyclerView();

        // 设置下拉刷新监听器
        srlPackageRecordScroll.setOnRefreshListener(this::handlePullDownRefresh);

        initEtSearch();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The watcher stays attached only between onResume and onPause, so it updates the query
        // and the clear icon only while the fragment is resumed.
        etSearch.addTextChangedListener(searchTextWatcher);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // After 500 ms, focuses the input and opens the keyboard, but only when no results are
        // shown, so returning to a filled list keeps it visible.
        handler.postDelayed(() -> {
            // 如果有数据，就不弹出键盘
            if (!CollectionUtil.isEmpty(orderDetailList)) {
                return;
            }
            etSearch.requestFocus();
            GeneralUtils.showKeyBoard(etSearch);
        }, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        etSearch.removeTextChangedListener(searchTextWatcher);
        // 隐藏软键盘
        GeneralUtils.hideKeyboard(etSearch);
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Drops the pending keyboard callback so it cannot touch views after they are unbound.
            handler.removeCallbacksAndMessages(null);
        }
        if (compositeDisposable != null) {
            // clear() cancels pending requests but keeps the container usable, so a recreated view
            // can add new subscriptions.
            compositeDisposable.clear();
        }
        // Resets the guard so that a request cancelled here cannot block loading in a new view.
        isLoading = false;
        GeneralUtils.hideLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * 清空输入内容
     */
    @OnClick(R.id.iv_clear)
    public void onClearIvClick() {
        // With the watcher attached, this also hides the clear icon; the query is cleared directly
        // as well, which covers the case where the watcher is detached.
        etSearch.setText("");
        recordReq.setQueryString("");
        // 在输入框没有获取焦点时，手动清空包裹记录集合
        resetPackageRecords();
    }

    @OnClick(R.id.tv_search)
    public void onSearchTvClick() {
        handleSearch();
    }

    /**
     * 初始化搜索输入框
     */
    private void initEtSearch() {
        // 设置输入框的字符过滤器，只允许连字符、字母和数字，过滤汉字
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each character of the inserted chunk is checked, and a single bad character
                // rejects the whole chunk; for example, pasting "AB 12" inserts nothing because of
                // the space.
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // 非连字符、非字母数字，或属于汉字区块时，拒绝本次输入
                    if ((c != '-' && !Character.isLetterOrDigit(c))
                            || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                        // The CJK block test is needed because Character.isLetterOrDigit counts
                        // Chinese ideographs as letters.
                        return "";
                    }
                }
                // Returning null tells Android to keep the input unchanged.
                return null;
            }
        };
        etSearch.setFilters(new InputFilter[]{inputFilter});

        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the request's query equal to the visible text, so a later page request
                // uses whatever is typed.
                recordReq.setQueryString(s.toString());
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        };

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focusing the input clears the shown results and paging but keeps the typed
                    // text.
                    resetPackageRecords();
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 在此处调用搜索方法
                    handleSearch();
                }
                // Returning false lets the keyboard's default handling of the action continue.
                return false;
            }
        });
    }

    /**
     * 处理查询按钮
     */
    private void handleSearch() {
        String query = etSearch.getText().toString();
        // Queries shorter than 4 characters are refused; for example, "123" only shows a toast,
        // while "1234" starts a search.
        if (ObjectUtil.isEmpty(query) || query.length() < 4) {
            GeneralUtils.showToast("请输入完整信息");
        } else {
            // 关闭键盘，并取消输入框焦点
            GeneralUtils.hideKeyboard(etSearch);
            // Clearing focus here does not reset the list again, because the focus listener reacts
            // only to gaining focus.
            etSearch.clearFocus();
            total = 0;
            pageNum = 1;
            // A new search starts from an empty list and page 1, so the first response fills the
            // list from position 0.
            orderDetailList.clear();
            orderInfoAdapter.notifyDataSetChanged();
            recordReq.setQueryString(query);
            // 请求寄件记录 -- 快递公司
            getOrderDetailsForCourier(recordReq);
        }
    }

    /**
     * 初始化寄件记录recyclerView
     */
    private void initPackageRecordRecyclerView() {
        // 初始化RecyclerView的布局管理器、适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPackageRecord.setLayoutManager(linearLayoutManager);
        orderInfoAdapter = new OrderInfoAdapter(orderDetailList,
                mContext,
                mActivity,
                1,
                null, null);
        rvPackageRecord.setAdapter(orderInfoAdapter);
        rvPackageRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the layout manager set above is a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemTotalCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // 判断RecyclerView滚动到列表底部
                if (!recyclerView.canScrollVertically(1) && itemTotalCount > lastVisibleItemPosition) {
                    // 列表滚动到底部，加载更多数据
                    if (!isLoading
                            && !ObjectUtil.isEmpty(recordReq.getQueryString())
                            && recordReq.getQueryString().length() >= 4
                            && orderDetailList.size() < total) {
                        // Reached only at the bottom, with no request pending, a query of at least
                        // 4 characters and rows still missing; for example, total 25 with 20 rows
                        // loaded requests page 3.
                        getOrderDetailsForCourier(recordReq);
                    }
                }
            }
        });
    }

    /**
     * 初始化寄件记录，请求寄件信息，清空上次操作中的输入查询内容
     */
    private void initPackageRecords() {
        // Same reset as handleSearch, but the query is emptied, so the request runs with no query
        // text.
        total = 0;
        pageNum = 1;
        orderDetailList.clear();
        orderInfoAdapter.notifyDataSetChanged();
        recordReq.setQueryString("");
        // With the watcher attached, this also hides the clear icon.
        etSearch.setText("");
        // 寄件记录 -- 快递公司
        getOrderDetailsForCourier(recordReq);
    }

    /**
     * 重置包裹记录集合
     */
    private void resetPackageRecords() {
        tvNoData.setVisibility(View.VISIBLE);
        total = 0;
        pageNum = 1;
        orderDetailList.clear();
        orderInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新回调
     */
    private void handlePullDownRefresh() {
        // Stops the spinner at once; this refresh clears the results and the query but sends no
        // request.
        srlPackageRecordScroll.setRefreshing(false);
        tvNoData.setVisibility(View.VISIBLE);
        total = 0;
        pageNum = 1;
        orderDetailList.clear();
        recordReq.setQueryString("");
        etSearch.setText("");
        orderInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 获取寄件记录，按当前页码和查询条件请求（默认近30天）
     *
     * @param recordReq 查询请求参数
     */
    private void getOrderDetailsForCourier(RecordReq recordReq) {
        // The page number is copied into the request at send time, so the request always asks for
        // the page after the last one that returned rows.
        isLoading = true;
        GeneralUtils.showLoadingDialog(mContext, "加载中...");
        recordReq.setPageNum(pageNum);
        apiService.getOrderDetailsForCourier(recordReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderDetailResp>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets onDestroyView cancel a reply that
                        // arrives after the view is gone.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<OrderDetailResp> orderDetailRespResult) {
                        // The loading state and dialog are cleared before the liveness check, so
                        // they are reset even when the reply is dropped.
                        isLoading = false;
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(orderDetailRespResult);
                        // Drops the reply when the host activity is gone or closing, since the
                        // views below may no longer be valid.
                        if (getActivity() == null
                                || requireActivity().isFinishing()
                                || requireActivity().isDestroyed()) {
                            return;
                        }

                        srlPackageRecordScroll.setRefreshing(false);

                        if (orderDetailRespResult.getCode() == 200) {
                            if (ObjectUtil.isNotNull(orderDetailRespResult.getData())) {
                                OrderDetailResp orderDetailResp = orderDetailRespResult.getData();
                                // total is updated on every 200 reply, even one with no rows, and
                                // the scroll listener compares it with the list size.
                                total = orderDetailResp.getTotal();
                                int startPosition = orderDetailList.size();
                                if (CollectionUtil.isNotEmpty(orderDetailResp.getRows())) {
                                    // 新数据追加到列表末尾
                                    orderDetailList.addAll(orderDetailResp.getRows());
                                    // Only the new range is announced; for example, with 10 rows
                                    // shown and 10 received, rows 10 to 19 are inserted and
                                    // pageNum goes from 2 to 3.
                                    orderInfoAdapter.notifyItemRangeInserted(startPosition, orderDetailResp.getRows().size()); // 插入数据到适配器
                                    pageNum++;
                                    tvNoData.setVisibility(View.GONE);

                                } else if (orderDetailList.isEmpty()) {
                                    // An empty page leaves pageNum unchanged, and the no-data text
                                    // is shown only when nothing was loaded before.
                                    tvNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A reply code other than 200 shows the server's message and leaves
                            // the list and paging unchanged.
                            GeneralUtils.showDialog(mContext, mActivity, orderDetailRespResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Resets the guard and the loading indicators so the user can retry by
                        // scrolling or searching again.
                        isLoading = false;
                        GeneralUtils.hideLoadingDialog();
                        srlPackageRecordScroll.setRefreshing(false);
                        super.onError(e);
                        Log.e(TAG, "getOrderDetailsForCourier onError: ", e);
                    }
                });
    }
}
