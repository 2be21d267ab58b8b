/*
 * Shows a paged list of station groups for one of three package record kinds (retention, receiver
 * timeout, not taken), picked by the "packageRecordType" argument. onCreateView builds the shared
 * query state and the adapter, and initStationList then loads page one. Scrolling to the bottom
 * loads the next page while rows remain, and pull-to-refresh empties the list and starts again at
 * page one. Each of the three query methods sends pageQuery with the current pageNum, appends the
 * returned rows to stationList, advances pageNum and stores the reported total. The loading flag
 * blocks a second scroll-triggered request, and clearing compositeDisposable stops pending
 * responses from reaching the list or the view.
 */
package com.miribex.courier.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.FragmentStationGroupedPackageBinding;
import com.miribex.courier.dto.http.Page;
import com.miribex.courier.dto.http.PageQuery;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.RecordReq;
import com.miribex.courier.dto.http.response.CourierStationOrderGroupVo;
import com.miribex.courier.enums.OrderStatusEnum;
import com.miribex.courier.enums.OrderSubStatusEnum;
import com.miribex.courier.enums.StationGroupedPackageRecordTypeEnum;
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.ui.adapter.StationGroupedAdapter;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 驿站分组包裹
 */
public class StationGroupedPackageFragment extends Fragment {

    private static final String TAG = "StationGroupedPackageFr";

    //当前Activity
    private Activity mActivity;
    //当前Activity 的Context
    private Context mContext;
    //Fragment Ui
    private FragmentStationGroupedPackageBinding binding;
    private ApiService apiService;
    /**
     * Holds the Disposable of every request; it is cleared on refresh, in onDestroyView and in
     * onDestroy, so a response arriving after those points is not delivered to its observer.
     */
    private CompositeDisposable compositeDisposable;
    //驿站筛选的参数
    private RecordReq recordReq;
    //驿站的适配器
    private StationGroupedAdapter stationGroupedAdapter;
    //驿站的列表
    private List<CourierStationOrderGroupVo> stationList;
    //数据总条数
    private Integer total;
    //分页查询的数据
    private PageQuery pageQuery;
    //每页多少条数据
    private Integer pageSize;
    //第几页
    private Integer pageNum;
    //是否正在加载
    private boolean loading;
    private String orderByColumn;
    private String isAsc;
    //包裹记录类型（滞留、收件超时、未领取）
    private Integer mPackageRecordType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStationGroupedPackageBinding.inflate(inflater, container, false);

        //初始化参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields the retention type, the same default used when there are no
            // arguments at all.
            mPackageRecordType = arguments.getInt("packageRecordType", StationGroupedPackageRecordTypeEnum.STATION_GROUPED_PACKAGE_RETENTION.getType());
        } else {
            mPackageRecordType = StationGroupedPackageRecordTypeEnum.STATION_GROUPED_PACKAGE_RETENTION.getType();
        }
        // requireActivity and requireContext throw if the fragment is detached; onCreateView only
        // runs while it is attached.
        mActivity = requireActivity();
        mContext = requireContext();
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        pageQuery = new PageQuery();
        stationList = new ArrayList<>();
        recordReq = new RecordReq();
        total = 0;
        // With 10 rows per page and a total of 23, pages 1, 2 and 3 bring 10, 10 and 3 rows; after
        // the third page, 23 is not less than 23, so scrolling loads nothing more.
        pageSize = 10;
        pageNum = 1;
        loading = false;
        orderByColumn = "stationId";
        isAsc = "asc";

        // pageSize and the sort order are fixed here once, while pageNum is written into the same
        // pageQuery before each request.
        pageQuery.setPageSize(pageSize);
        pageQuery.setOrderByColumn(orderByColumn);
        pageQuery.setIsAsc(isAsc);

        // recordReq is never sent with the station query; it is only handed to the adapter,
        // together with the sub status that initStationList sets.
        recordReq.setOrderStatus(OrderStatusEnum.CREATE_SUCCESS.getCode());
        recordReq.setStatus(StatusEnum.NOT_SIGN_RECEIVED.getCode());

        // The refresh listener refers to stationGroupedAdapter, which is created only in the next
        // call; this works because the listener runs only on a later user gesture.
        initPullDownRefreshListener();

        // Creates the adapter and starts the first page load, so binding and the query state must
        // already be set up above.
        initStationGroupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no rows listed, paging restarts from page one; a total of 0 also keeps the scroll
        // listener from loading until a response sets it again.
        if (stationList.isEmpty()) {
            total = 0;
            pageNum = 1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The composite may already be empty after onDestroyView; clearing it again is harmless.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing before binding is set to null keeps pending responses, whose callbacks use
        // binding, from running on a destroyed view.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Detaching the adapter lets it cancel the order requests of its rows.
        binding.rvStationGroup.setAdapter(null);
        // Every later access to binding would throw, so view updates must stay inside callbacks
        // that the composite has already disposed.
        binding = null;
    }

    /**
     * 初始驿站RecyclerView
     */
    private void initStationGroupRecyclerView() {
        //滑动框的数据列表
        LinearLayoutManager stationLayoutManager = new LinearLayoutManager(getContext());
        stationLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvStationGroup.setLayoutManager(stationLayoutManager);
        // The adapter gets the same stationList instance, so rows appended by the query methods
        // show up once notifyItemRangeInserted is called.
        stationGroupedAdapter = new StationGroupedAdapter(mContext, mActivity, stationList, recordReq);
        binding.rvStationGroup.setAdapter(stationGroupedAdapter);

        //监听滑动框的滚动
        binding.rvStationGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //监听RecyclerView 是否滑倒了底部。
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount(); // 总条目
                // Positions start at 0; findLastVisibleItemPosition gives -1 when no row is
                // visible.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition(); //最后可见条目

                //下面判断若果滑动到了最底部
                if (!recyclerView.canScrollVertically(1)) {

                    //再判断最后可见条目在总条目范围内
                    if (totalItemCount > lastVisibleItem) {

                        //判断是否还有未加载的数据
                        if (stationList.size() < total && !loading) {

                            //查询订单数据
                            StationGroupedPackageRecordTypeEnum stationGroupedPackageRecordTypeEnum = StationGroupedPackageRecordTypeEnum.getByType(mPackageRecordType);
                            // A type that getByType does not map (a null result) is loaded as
                            // retention, the same fallback used in the refresh listener and in
                            // initStationList.
                            if (stationGroupedPackageRecordTypeEnum == null) {
                                stationGroupedPackageRecordTypeEnum = StationGroupedPackageRecordTypeEnum.STATION_GROUPED_PACKAGE_RETENTION;
                            }
                            // Uses the same dispatch as the refresh listener; pageNum already
                            // points at the next page because each page that returns rows
                            // increments it.
                            switch (stationGroupedPackageRecordTypeEnum) {
                                case STATION_GROUPED_PACKAGE_RETENTION:
                                    //滞留包裹
                                    queryRetentionStationList();
                                    break;
                                case STATION_GROUPED_PACKAGE_OVER_TIME:
                                    //收件超时
                                    queryReceiverTimeoutStationList();
                                    break;
                                case STATION_GROUPED_PACKAGE_NO_TAKE:
                                    //未领取
                                    queryNoTakeStationList();
                                    break;
                            }
                        }
                    }
                }
            }
        });

        //初始化驿站列表
        initStationList();
    }

    /**
     * 初始化下拉刷新监听
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initPullDownRefreshListener() {
        // Triggered by the swipe gesture; the spinner is stopped by setRefreshing(false) in
        // whichever onNext or onError finishes the new request.
        binding.srlStationGroupScroll.setOnRefreshListener(() -> {
            // A page still in flight would add its rows to the list emptied below.
            compositeDisposable.clear();
            // Resetting total to 0 also keeps the scroll listener from requesting a page until the
            // first response arrives.
            total = 0;
            pageNum = 1;
            // The list must be emptied and the adapter notified together, because the adapter
            // reads this same list instance.
            stationList.clear();
            stationGroupedAdapter.notifyDataSetChanged();

            //查询包裹数据
            StationGroupedPackageRecordTypeEnum stationGroupedPackageRecordTypeEnum = StationGroupedPackageRecordTypeEnum.getByType(mPackageRecordType);
            // Same null fallback to retention as in the scroll listener.
            if (stationGroupedPackageRecordTypeEnum == null) {
                stationGroupedPackageRecordTypeEnum = StationGroupedPackageRecordTypeEnum.STATION_GROUPED_PACKAGE_RETENTION;
            }
            switch (stationGroupedPackageRecordTypeEnum) {
                case STATION_GROUPED_PACKAGE_RETENTION:
                    //滞留包裹
                    queryRetentionStationList();
                    break;
                case STATION_GROUPED_PACKAGE_OVER_TIME:
                    //收件超时
                    queryReceiverTimeoutStationList();
                    break;
                case STATION_GROUPED_PACKAGE_NO_TAKE:
                    //未领取
                    queryNoTakeStationList();
                    break;
            }
        });
    }

    /**
     * 初始驿站列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initStationList() {
        //查询包裹数据
        StationGroupedPackageRecordTypeEnum stationGroupedPackageRecordTypeEnum = StationGroupedPackageRecordTypeEnum.getByType(mPackageRecordType);
        // Falls back to retention when getByType gives null, so the switch below always has a
        // constant.
        if (stationGroupedPackageRecordTypeEnum == null) {
            stationGroupedPackageRecordTypeEnum = StationGroupedPackageRecordTypeEnum.STATION_GROUPED_PACKAGE_RETENTION;
        }
        // Each case starts the query and then sets what the adapter uses; the response is posted
        // to the main thread and so arrives only after this method returns, which means the
        // adapter already has its recordReq when rows are added.
        switch (stationGroupedPackageRecordTypeEnum) {
            case STATION_GROUPED_PACKAGE_RETENTION:
                //滞留包裹
                queryRetentionStationList();
                recordReq.setSubStatus(OrderSubStatusEnum.RETENTION.getCode());
                stationGroupedAdapter.setRecordReqData(recordReq);
                break;
            case STATION_GROUPED_PACKAGE_OVER_TIME:
                //收件超时
                queryReceiverTimeoutStationList();
                // For receiver timeout the adapter gets null instead of recordReq.
                stationGroupedAdapter.setRecordReqData(null);
                break;
            case STATION_GROUPED_PACKAGE_NO_TAKE:
                //未领取
                queryNoTakeStationList();
                // For not taken the shared recordReq keeps its order status and status but has no
                // sub status.
                recordReq.setSubStatus(null);
                stationGroupedAdapter.setRecordReqData(recordReq);
                break;
            // Reached only by a constant other than the three above; it loads and configures as
            // retention and logs the case.
            default:
                queryRetentionStationList();
                recordReq.setSubStatus(OrderSubStatusEnum.RETENTION.getCode());
                stationGroupedAdapter.setRecordReqData(recordReq);

                Log.e(TAG, "initStationList byType: null");
                break;
        }
    }

    /**
     * 获取驿站列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void queryReceiverTimeoutStationList() {
        // loading stays true until onNext or onError, which stops the scroll listener from sending
        // a second request for the same page.
        loading = true;
        pageQuery.setPageNum(pageNum);
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // list and views may be changed.
        apiService.queryReceiverTimeoutStationList(pageQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Page<CourierStationOrderGroupVo>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Each request is added to the composite so that clearing it in
                        // onDestroyView or onDestroy disposes any request still pending.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Page<CourierStationOrderGroupVo>> response) {
                        super.onNext(response);
                        // Reset before the result is checked, so a failed code or empty page still
                        // allows the next scroll to retry.
                        loading = false;

                        binding.srlStationGroupScroll.setRefreshing(false);

                        // Rows and dialogs are only applied while the host activity is still alive
                        // and not finishing.
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            // 200 is the success code; any other code shows the server message in
                            // a dialog and leaves the list and pageNum as they are.
                            if (response.getCode() == 200) {
                                if (ObjectUtil.isNotNull(response.getData())) {
                                    Page<CourierStationOrderGroupVo> data = response.getData();
                                    // total is stored even when the page has no rows, and it is
                                    // what the scroll listener compares with the list size.
                                    total = data.getTotal();
                                    if (CollectionUtil.isNotEmpty(data.getRows())) {
                                        // With 10 rows already listed and 10 more returned, rows
                                        // 10 to 19 are inserted and pageNum moves from 2 to 3.
                                        int startPosition = stationList.size();
                                        stationList.addAll(data.getRows());
                                        stationGroupedAdapter.notifyItemRangeInserted(startPosition, data.getRows().size());
                                        // pageNum advances only after a page that has rows, so an
                                        // empty or failed page is asked for again with the same
                                        // number.
                                        pageNum++;

                                        binding.tvNoData.setVisibility(View.GONE);
                                    } else if (stationList.isEmpty()) {
                                        // An empty page shows the no-data text only when no rows
                                        // from earlier pages are listed.
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                GeneralUtils.showDialog(mContext, mActivity, response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // No rows are added and pageNum is unchanged, so the next bottom scroll or
                        // refresh asks for the same page again.
                        loading = false;
                        binding.srlStationGroupScroll.setRefreshing(false);
                        Log.e(TAG, "queryReceiverTimeoutStationList onError: ", e);
                    }
                });
    }

    /**
     * 获取驿站列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void queryNoTakeStationList() {
        loading = true;
        pageQuery.setPageNum(pageNum);
        // Follows the same flow as queryReceiverTimeoutStationList, differing only in the endpoint
        // it calls.
        apiService.queryNoTakeStationList(pageQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Page<CourierStationOrderGroupVo>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Registered so that refresh and teardown can dispose this request as
                        // well.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Page<CourierStationOrderGroupVo>> response) {
                        super.onNext(response);
                        // Cleared first so that any response, successful or not, allows the next
                        // page request.
                        loading = false;

                        binding.srlStationGroupScroll.setRefreshing(false);

                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (response.getCode() == 200) {
                                if (ObjectUtil.isNotNull(response.getData())) {
                                    Page<CourierStationOrderGroupVo> data = response.getData();
                                    total = data.getTotal();
                                    if (CollectionUtil.isNotEmpty(data.getRows())) {
                                        int startPosition = stationList.size();
                                        stationList.addAll(data.getRows());
                                        // Inserts only the new range at the old list size, so rows
                                        // already shown are not rebound.
                                        stationGroupedAdapter.notifyItemRangeInserted(startPosition, data.getRows().size());
                                        pageNum++;

                                        binding.tvNoData.setVisibility(View.GONE);
                                    } else if (stationList.isEmpty()) {
                                        // The no-data text appears only when an empty page comes
                                        // back and no earlier rows are listed.
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                GeneralUtils.showDialog(mContext, mActivity, response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Clearing loading here lets a later scroll retry the page that failed.
                        loading = false;
                        binding.srlStationGroupScroll.setRefreshing(false);
                        Log.e(TAG, "queryReceiverTimeoutStationList onError: ", e);
                    }
                });
    }

    /**
     * 获取驿站列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void queryRetentionStationList() {
        loading = true;
        pageQuery.setPageNum(pageNum);
        // Same flow again for retention, which is also the type used when none is given or
        // recognized.
        apiService.queryRetentionStationList(pageQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Page<CourierStationOrderGroupVo>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Added to the composite like the other two queries, so a refresh drops
                        // this request if it is still pending.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Page<CourierStationOrderGroupVo>> response) {
                        super.onNext(response);
                        loading = false;

                        binding.srlStationGroupScroll.setRefreshing(false);

                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (response.getCode() == 200) {
                                if (ObjectUtil.isNotNull(response.getData())) {
                                    Page<CourierStationOrderGroupVo> data = response.getData();
                                    total = data.getTotal();
                                    if (CollectionUtil.isNotEmpty(data.getRows())) {
                                        int startPosition = stationList.size();
                                        stationList.addAll(data.getRows());
                                        stationGroupedAdapter.notifyItemRangeInserted(startPosition, data.getRows().size());
                                        // Moves to the next page number only after rows were
                                        // appended.
                                        pageNum++;

                                        binding.tvNoData.setVisibility(View.GONE);
                                    } else if (stationList.isEmpty()) {
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                GeneralUtils.showDialog(mContext, mActivity, response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // The spinner is stopped even on failure so the user can pull to refresh
                        // again.
                        loading = false;
                        binding.srlStationGroupScroll.setRefreshing(false);
                        Log.e(TAG, "queryRetentionStationList onError: ", e);
                    }
                });
    }
}
