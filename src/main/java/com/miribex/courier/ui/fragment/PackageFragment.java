/*
 * Shows a paged list of courier order details, filtered by the integer "type" argument, with
 * pull-to-refresh, load-more on scroll and a search box. onCreateView binds the views and creates
 * one list that it shares with the adapter, then initRecord builds a fresh RecordReq for the
 * chosen filter and loads page 1. Reaching the bottom calls getRecords again with the same request
 * to append the next page while fewer rows are shown than the server's total. A search action
 * calls queryRecord, which reloads page 1 of the current request with the query and replaces the
 * rows. Requests run on the io scheduler and deliver on the main thread, and their subscriptions
 * sit in compositeDisposable so that resets, onStop and onDestroyView can cancel them; all loads
 * share recordReq, pageNum, total and list.
 */
package com.miribex.courier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.ui.adapter.OrderInfoAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PackageFragment extends Fragment {

    Logger logger = LoggerFactory.getLogger(this.getClass().getName());
    private final static String TAG = "PackageFragment";

    /**
     * Read from the "type" argument, or 0 when there is none; initRecord maps 1 to 4 to specific
     * filters and every other value to the default filter, and the adapter also receives it.
     */
    private Integer type;

    /**
     * Replaced on each reset; a search only sets its query string, so later scroll pages keep the
     * query until the next refresh builds a new request.
     */
    private RecordReq recordReq;
    /**
     * The same instance is handed to the adapter and is never reassigned, so changing it and then
     * calling a notify method updates the list on screen.
     */
    private List<OrderDetailResp.OrderDetail> list;
    private Integer pageSize = 10; //每页数量
    /**
     * Set to 0 on each reset and then to the server's total on every 200 response; paging stops
     * once list.size() reaches it.
     */
    private Integer total;
    /**
     * The next page to request: 1 after a reset, and raised by one only when a page returns rows.
     * For example, after two pages of 10 rows it is 3 and the list holds 20 rows.
     */
    private Integer pageNum;
    private OrderInfoAdapter adapter; // 数据源适配器
    private ApiService apiService;
    private Context context;
    private Activity activity;
    /**
     * clear() disposes the pending requests but leaves the container usable, so requests made
     * after onStop can still be added to it.
     */
    private CompositeDisposable compositeDisposable;
    private String info;
    private Unbinder unbinder;

    @BindView(R.id.record_scroll)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.record_fragment)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.search_record)
    EditText etSearchRecord;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_package, container, false);
        // Must run before any of the bound view fields are used below; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        //接收传递过来的type值
        Bundle arguments = getArguments();
        //判断传递过来的值是否为空，即是否有值传过来
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        } else {
            type = 0;
        }
        list = new ArrayList<>();  //初始化集合
        activity = requireActivity();
        context = requireContext();
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());  //建立RecycleView布局
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Receives the shared list rather than a copy.
        adapter = new OrderInfoAdapter(list, requireContext(), requireActivity(), 1, null, type);
        recyclerView.setAdapter(adapter);
        //监听滑动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();  //缓存数据集及当前页面
                int totalItemCount = layoutManager.getItemCount();  //缓存数据集的item总数
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();  //当前能够看见的最后一位的数据坐标
                //监听滑动到底值得变化
                if (!recyclerView.canScrollVertically(1)) {
                    if (totalItemCount > lastVisiblePosition) {
                        // More rows exist on the server. For example, with total 25 and 20 rows
                        // loaded, this requests page 3; with 25 loaded it shows the "done" toast
                        // instead.
                        if (list.size() < total) {
                            GeneralUtils.showLoadingDialog(context, "加载中...");
                            if (GeneralUtils.isLoadingDialogShowing()) {
                                getRecords(recordReq);
                            }
                        } else {
                            GeneralUtils.showToast("已加载完成");
                        }
                    }
                }
            }
        });
        // The first load uses the same reset that the swipe refresh runs.
        initRecord();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            initRecord();
        });
        //监听回车事件
        etSearchRecord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {            // 点击搜索按键后的操作
                String searchString = etSearchRecord.getText().toString();
                // Sets the query on the current request, so the active status filter still applies
                // to the search.
                recordReq.setQueryString(searchString);
                queryRecord(recordReq);//表示搜索
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   // 隐藏键盘
                // Only the search action is consumed; for any other action the listener returns
                // false, so default handling goes on.
                return true;                // 返回true，表示已处理该事件
            }
            return false;
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        GeneralUtils.destroyToast();
        // Pending requests are dropped, so a response that arrives after the fragment stops is
        // never handled.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so no request callback can reach the view fields after they
        // are set to null.
        compositeDisposable.clear();
        unbinder.unbind();
    }

    /**
     * @description：加载数据
     */
    private void initRecord() {
        // Pending requests are cancelled first, so a page from an older request cannot be appended
        // after the reset.
        compositeDisposable.clear();
        GeneralUtils.hideLoadingDialog();
        list.clear();
        adapter.notifyDataSetChanged();
        // Keeps scroll paging from firing until the first response sets the real total.
        total = 0;
        noData.setVisibility(View.GONE);
        pageNum = 1; //当前页码
        recordReq = new RecordReq();
        recordReq.setPageNum(pageNum);
        recordReq.setPageSize(pageSize);
        // Types 1, 3 and 4 filter by status, type 2 by sub-status, and all other values by order
        // status only; each case explicitly nulls the other field.
        switch (type) {
            //未签收
            case 1:
                recordReq.setSubStatus(null);
                recordReq.setStatus(StatusEnum.NOT_SIGN_RECEIVED.getCode());
                getRecords(recordReq);
                break;
            //留仓
            case 2:
                recordReq.setStatus(null);
                recordReq.setSubStatus(OrderSubStatusEnum.RETENTION.getCode());
                getRecords(recordReq);
                break;
            //拒签
            case 3:
                recordReq.setSubStatus(null);
                recordReq.setStatus(StatusEnum.RETURNED.getCode());
                getRecords(recordReq);
                break;
            //已签收
            case 4:
                recordReq.setSubStatus(null);
                recordReq.setStatus(StatusEnum.SIGN_RECEIVED.getCode());
                getRecords(recordReq);
                break;
            case 0:
            default:
                recordReq.setSubStatus(null);
                recordReq.setStatus(null);
                recordReq.setOrderStatus(OrderStatusEnum.CREATE_SUCCESS.getCode());
                getRecords(recordReq);
                break;
        }
    }

    private void getRecords(RecordReq recordReq) {
        // The request's page is overwritten on each call, so reusing the same request during
        // scroll paging asks for the current next page.
        recordReq.setPageNum(pageNum);
        apiService.getOrderDetailsForCourier(recordReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderDetailResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered so that clear() can cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<OrderDetailResp> res) {
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(res);
                        swipeRefreshLayout.setRefreshing(false);
                        // Skips all UI work when the fragment has no activity or the activity is
                        // finishing or destroyed.
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (res.getCode() == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                // Starts the login screen in a new task and clears the old one, so
                                // the back button cannot return here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                requireActivity().startActivity(intent);
                            } else if (res.getCode() == 200) {
                                if (ObjectUtil.isNotNull(res.getData())) {
                                    OrderDetailResp data = res.getData();
                                    total = data.getTotal();
                                    if (CollectionUtil.isNotEmpty(data.getRows())) {
                                        // New rows go at the end: with 10 rows shown and 10
                                        // returned, positions 10 to 19 are inserted and pageNum
                                        // goes from 2 to 3.
                                        int index = list.size();
                                        list.addAll(data.getRows());
                                        adapter.notifyItemRangeInserted(index, data.getRows().size());
                                        pageNum++;
                                    } else if (list.isEmpty()) {
                                        // An empty page keeps any rows already shown, and shows
                                        // the no-data label only when there are none.
                                        noData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // For any code other than 200 or 401, the server's message is
                                // shown in a dialog.
                                GeneralUtils.showDialog(context, activity, res.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still ends the loading dialog and the refresh spinner;
                        // the rest of the handling is left to ResultObserver.
                        GeneralUtils.hideLoadingDialog();
                        swipeRefreshLayout.setRefreshing(false);
                        super.onError(e);
                        Log.e(TAG, "getOrderByExpressNum onError: ", e);
                    }
                });
    }

    private void queryRecord(RecordReq recordReq) {
        // Uses the request it is given, with its filter and query, and restarts from page 1; the
        // old rows stay until a response arrives.
        compositeDisposable.clear();
        GeneralUtils.hideLoadingDialog();
        pageNum = 1;  //默认加载第一页
        recordReq.setPageNum(pageNum);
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
                    public void onNext(Result<OrderDetailResp> res) {
                        super.onNext(res);
                        swipeRefreshLayout.setRefreshing(false);
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (res.getCode() == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                requireActivity().startActivity(intent);
                            } else if (res.getCode() == 200) {
                                if (ObjectUtil.isNotNull(res.getData())) {
                                    OrderDetailResp data = res.getData();
                                    total = data.getTotal();
                                    if (CollectionUtil.isNotEmpty(data.getRows())) {
                                        noData.setVisibility(View.GONE);
                                        // The found rows replace the rows shown (the adapter holds this same list).
                                        adapter.clearData();
                                        // The insert starts at whatever size the list has once
                                        // clearData has run.
                                        int index = list.size();
                                        list.addAll(data.getRows());
                                        adapter.notifyItemRangeInserted(index, data.getRows().size());
                                        // Becomes 2, so scrolling continues the search results
                                        // from page 2.
                                        pageNum++;
                                    } else {
                                        // With no match, the shown rows are removed and the
                                        // no-data label appears, while total still takes the
                                        // response's value.
                                        list.clear();
                                        adapter.clearData();
                                        noData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                GeneralUtils.showDialog(context, activity, res.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        super.onError(e);
                        Log.e(TAG, "getOrderByExpressNum onError: ", e);
                    }
                });
    }

}
