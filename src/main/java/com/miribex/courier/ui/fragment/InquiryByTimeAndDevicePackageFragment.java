/*
 * Shows a courier's package orders for one day and, optionally, one station, with paging,
 * pull-to-refresh and two bottom panels for picking the day and the station. onCreateView builds
 * the shared request objects and loads today's first page. Confirming a date or tapping a station
 * changes a filter on recordReq, then clears the order list and fetches it again from page 1. Both
 * lists append one page each time the user scrolls to the bottom. Each network call runs on an IO
 * thread, reports back on the main thread, and is tracked in compositeDisposable so that onDestroy
 * can cancel it.
 */
package com.miribex.courier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Page;
import com.miribex.courier.dto.http.PageQuery;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.RecordReq;
import com.miribex.courier.dto.http.response.CourierStationOrderGroupVo;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.listener.StationPickedListener;
import com.miribex.courier.ui.adapter.OrderInfoAdapter;
import com.miribex.courier.ui.adapter.UsedStationListAdapter;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class InquiryByTimeAndDevicePackageFragment extends Fragment {

    private static final String TAG = "InquiryByTimeAndDeviceP";
    /**
     * ButterKnife fills every view field below in onCreateView, so none of them may be touched
     * before that bind.
     */
    @BindView(R.id.srl_package_record_scroll)
    SwipeRefreshLayout srlPackageRecordScroll;
    @BindView(R.id.tv_pick_date)
    TextView tvPickDate;
    @BindView(R.id.tv_date_pick_hint)
    TextView tvDatePickHint;
    @BindView(R.id.tv_date_pick_cancel)
    TextView tvDatePickCancel;
    @BindView(R.id.tv_date_pick_confirm)
    TextView tvDatePickConfirm;
    @BindView(R.id.wp_date_select)
    WheelPicker wpDateSelect;
    @BindView(R.id.ll_date_pick)
    LinearLayout llDatePick;
    @BindView(R.id.tv_pick_device)
    TextView tvPickDevice;
    @BindView(R.id.tv_station_pick_cancel)
    TextView tvStationPickCancel;
    @BindView(R.id.rv_station_list)
    RecyclerView rvStationList;
    @BindView(R.id.tv_station_load_more)
    TextView tvStationLoadMore;
    @BindView(R.id.ll_station_pick)
    ConstraintLayout llStationPick;
    @BindView(R.id.ll_station_pick_container)
    LinearLayout llStationPickContainer;
    @BindView(R.id.rv_package_record)
    RecyclerView rvPackageRecord;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.v_shade)
    View vShade;
    @BindView(R.id.tv_no_data_end_line)
    TextView tvNoDataEndLine;

    /**
     * Captured once in onCreateView and handed to the adapters and to the GeneralUtils dialogs.
     */
    private Activity mActivity;
    private Context mContext;

    // ApiService
    private ApiService apiService;
    /**
     * Holds every pending request of this fragment so that onDestroy can cancel them together.
     */
    private CompositeDisposable compositeDisposable;

    private Calendar calendar;

    /**
     * The same list instance is handed to OrderInfoAdapter, and every change to it is followed by
     * a notify call on that adapter.
     */
    private List<OrderDetailResp.OrderDetail> orderDetailList;
    private OrderInfoAdapter orderInfoAdapter;
    /**
     * total is the server's count of all matching orders. pageNum is the next page to request,
     * starting at 1. The scroll listener loads more only while the list holds fewer rows than
     * total.
     */
    private Integer total;
    private Integer pageSize;
    private Integer pageNum;
    /**
     * One request object is reused for every order query, so a filter set on it stays set: picking
     * a station keeps the chosen day, and confirming a day keeps the chosen station.
     */
    private RecordReq recordReq;
    /**
     * Kept as yyyy-MM-dd. The wheel listener updates it on each selection, but it reaches
     * recordReq only when the date is confirmed.
     */
    private String requestDate;
    /**
     * True from the start of an order request until its onNext or onError, so scrolling cannot
     * start a second fetch of the same page.
     */
    private boolean isLoadingOrders;
    private Disposable ordersRequest;


    /**
     * Thirty day strings, oldest first, with today as the last entry; the date wheel displays them
     * as they are.
     */
    private List<String> recent30Days;
    private Animation slideInFromBottomAnim;
    private Animation slideOutToBottomAnim;
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    /**
     * Stays null until a station is tapped, and decides which no-data text is shown.
     */
    private String stationName;
    /**
     * Month and day of the confirmed date, shown on tvPickDate and inserted into the no-data text.
     */
    private String monthDayDate;
    private UsedStationListAdapter usedStationListAdapter;
    private List<CourierStationOrderGroupVo> stationList;
    /**
     * Paging state for the station list, used the same way as total, pageSize and pageNum are for
     * orders.
     */
    private Integer stationListTotal;
    private Integer stationListPageSize;
    private Integer stationListPageNum;
    private PageQuery pageQuery;
    private boolean isLoadingStations;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment itself attaches the returned view to
        // container.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_package_inquiry_by_time_and_device, container, false);
        // Must run before any bound view field is used below.
        ButterKnife.bind(this, view);

        mActivity = requireActivity();
        mContext = requireContext();
        // 初始化网络请求
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        calendar = Calendar.getInstance();

        orderDetailList = new ArrayList<>();
        stationList = new ArrayList<>();
        recordReq = new RecordReq();
        pageQuery = new PageQuery();

        recent30Days = new ArrayList<>();

        // 默认请求参数
        total = 0;
        pageSize = 10;
        pageNum = 1;
        // Starts as today, so the first load and the label both refer to the current day.
        requestDate = DateUtil.format(DateUtil.date(), DatePattern.NORM_DATE_PATTERN);

        // 页面取数据的默认参数
        recordReq.setPageSize(pageSize);
        recordReq.setStartDate(requestDate);
        recordReq.setEndDate(requestDate);
        // Orders are sorted by orderStatus and then status, ascending; stations below are sorted
        // by stationId.
        recordReq.setIsAsc("asc");
        recordReq.setOrderByColumn("orderStatus,status");

        stationListTotal = 0;
        stationListPageSize = 10;
        stationListPageNum = 1;

        pageQuery.setPageSize(stationListPageSize);
        pageQuery.setOrderByColumn("stationId");
        pageQuery.setIsAsc("asc");

        recent30Days = getRecent30Days();
        // Hutool's CHINESE_DATE_PATTERN is yyyy年MM月dd日. Dropping its first five characters leaves
        // MM月dd日, so the label shows month and day without the year.
        SimpleDateFormat monthDayFormat = new SimpleDateFormat(DatePattern.CHINESE_DATE_PATTERN.substring(5), Locale.CHINESE);
        monthDayDate = monthDayFormat.format(DateUtil.parse(requestDate, DatePattern.NORM_DATE_PATTERN));
        tvPickDate.setText(monthDayDate);

        // 包裹记录的recyclerview初始化
        initPackageRecordRecyclerView();
        // 站点列表的recyclerview初始化
        initRvStationListRecyclerView();
        // 下拉刷新滚动条
        srlPackageRecordScroll.setOnRefreshListener(this::initPackageRecords);
        // wheelPicker初始化
        initDateSelectWheelPicker();
        // 动画初始化
        initAnimation();
        // 查询今天的包裹列表
        getOrderDetailsForCourier(recordReq);

        // Both adapters and the animations exist before onResume runs, which the station refresh
        // there relies on.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        vShade.setVisibility(View.GONE);
        llDatePick.setVisibility(View.GONE);
        llStationPickContainer.setVisibility(View.GONE);
        // 初始化参数
        wpDateSelect.setSelectedItemPosition(recent30Days.size() - 1);
        // 查询站点列表
        initUsedStationListData();
    }

    @Override
    public void onPause() {
        // Hides the panels and shade instantly, so they are closed when the fragment comes back.
        super.onPause();
        vShade.setVisibility(View.GONE);
        llDatePick.setVisibility(View.GONE);
        llStationPickContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes every pending request, so no callback reaches the views after the
        // fragment is gone.
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @OnClick(R.id.v_shade)
    public void onShadeViewClick() {
        Log.d(TAG, "onShadeViewClick: clicked ShadeView!");
        if (llDatePick.getVisibility() == View.VISIBLE) {
            hidePickDateArea();
        }
        if (llStationPickContainer.getVisibility() == View.VISIBLE) {
            hidePickStationArea();
        }
    }

    @OnClick(R.id.tv_pick_date)
    public void onPickDateTvClick() {
        showPickDateArea();
    }

    @OnClick(R.id.tv_date_pick_cancel)
    public void onDatePickCancelTvClick() {
        hidePickDateArea();
    }

    @OnClick(R.id.tv_date_pick_confirm)
    public void onDatePickConfirmTvClick() {
        hidePickDateArea();
        // 显示月-日
        SimpleDateFormat monthDayFormat = new SimpleDateFormat(DatePattern.CHINESE_DATE_PATTERN.substring(5), Locale.CHINESE);
        monthDayDate = monthDayFormat.format(DateUtil.parse(requestDate, DatePattern.NORM_DATE_PATTERN));
        tvPickDate.setText(monthDayDate);
        // 重置参数
        total = 0;
        pageNum = 1;
        orderDetailList.clear();
        orderInfoAdapter.notifyDataSetChanged();
        // 赋值
        recordReq.setStartDate(requestDate);
        recordReq.setEndDate(requestDate);
        // 查询包裹列表
        getOrderDetailsForCourier(recordReq);
    }

    @OnClick(R.id.tv_pick_device)
    public void onPickDeviceTvClick() {
        showPickStationArea();
    }

    @OnClick(R.id.tv_station_pick_cancel)
    public void onStationPickCancelTvClick() {
        hidePickStationArea();
    }

    @OnClick(R.id.tv_station_load_more)
    public void onStationLoadMoreTvClick() {
        if (stationListTotal <= stationList.size()) return;
        GeneralUtils.showLoadingDialog(requireContext(), "加载中...");
        queryUsedStationListByCourier();
    }

    /**
     * 包裹记录recyclerview初始化
     */
    private void initPackageRecordRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvPackageRecord.setLayoutManager(llm);
        orderInfoAdapter = new OrderInfoAdapter(orderDetailList, mContext, mActivity, 1, null, null);
        rvPackageRecord.setAdapter(orderInfoAdapter);
        // Loads the next page when the list cannot scroll further down, fewer rows than total are
        // held, and no order request is running.
        rvPackageRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // Worked example: total 23 and page size 10. After pages 1 and 2 the list holds
                // 20, which is less than 23, so reaching the bottom fetches page 3. After that it
                // holds 23 and no further fetch occurs.
                if(!recyclerView.canScrollVertically(1) && itemCount > lastItem && orderDetailList.size() < total && !isLoadingOrders) {
                    getOrderDetailsForCourier(recordReq);
                }
            }
        });
    }

    /**
     * 站点列表recyclerview初始化
     */
    private void initRvStationListRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvStationList.setLayoutManager(llm);
        // A tap on a station row is routed to handleStationClick.
        usedStationListAdapter = new UsedStationListAdapter(mContext, stationList, new StationPickedListener() {
            @Override
            public void handleStationPicked(CourierStationOrderGroupVo stationVo) {
                handleStationClick(stationVo);
            }
        });
        rvStationList.setAdapter(usedStationListAdapter);
        rvStationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // Same bottom check as the order list. Once all stations are loaded, a toast
                // appears instead of a request.
                if(!recyclerView.canScrollVertically(1) && itemCount > lastItem && !isLoadingStations) {
                    if (stationList.size() < stationListTotal) {
                        queryUsedStationListByCourier();
                    } else {
                        GeneralUtils.showToast("已加载完成");
                    }
                }
            }
        });
    }

    /**
     * 刷新包裹列表
     */
    private void initPackageRecords() {
        total = 0;
        pageNum = 1;
        orderDetailList.clear();
        orderInfoAdapter.notifyDataSetChanged();
        getOrderDetailsForCourier(recordReq);
    }

    /**
     * 刷新站点列表
     */
    private void initUsedStationListData() {
        stationListTotal = 0;
        stationListPageNum = 1;
        stationList.clear();
        usedStationListAdapter.notifyDataSetChanged();
        queryUsedStationListByCourier();
    }

    /**
     * wheelPicker初始化
     */
    private void initDateSelectWheelPicker() {
        // Wheel entries are the Chinese-pattern strings from getRecent30Days.
        wpDateSelect.setData(recent30Days);
        wpDateSelect.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Parses the chosen entry with the same Chinese pattern it was formatted with and
                // stores it as yyyy-MM-dd, ready for recordReq.
                requestDate = DateUtil.format(DateUtil.parse(data.toString(), DatePattern.CHINESE_DATE_PATTERN), DatePattern.NORM_DATE_PATTERN);
            }
        });
    }

    /**
     * Builds the date list with a local Calendar, leaving the calendar field untouched.
     */
    private List<String> getRecent30Days() {
        List<String> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DatePattern.CHINESE_DATE_PATTERN, Locale.CHINA);
        // 设置日历时间为前29天（从今天往前数30天）
        calendar.add(Calendar.DAY_OF_MONTH, -29);

        // 遍历接下来的30天
        for (int i = 0; i < 30; i++) {
            // 获取当前日历时间，并格式化为日期字符串
            String date = sdf.format(calendar.getTime());
            // 添加到结果列表
            result.add(date);
            // 日历时间向后推一天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        return result;
    }

    private void initAnimation() {
        slideInFromBottomAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_bottom);
        // All four animations are set to 300 ms, overriding whatever duration the animation
        // resources declare.
        slideInFromBottomAnim.setDuration(300);

        slideOutToBottomAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_to_bottom);
        slideOutToBottomAnim.setDuration(300);

        fadeInAnim = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        fadeInAnim.setDuration(300);

        fadeOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
        fadeOutAnim.setDuration(300);

        // Only the slide-out animation has a listener. It makes the four panel buttons unclickable
        // while a panel slides away; because both panels share this Animation object, this covers
        // both.
        slideOutToBottomAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tvDatePickCancel.setClickable(false);
                tvDatePickConfirm.setClickable(false);
                tvStationPickCancel.setClickable(false);
                tvStationLoadMore.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvDatePickCancel.setClickable(true);
                tvDatePickConfirm.setClickable(true);
                tvStationPickCancel.setClickable(true);
                tvStationLoadMore.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void hidePickDateArea() {
        // Visibility changes first and the animation then runs on the view.
        vShade.setVisibility(View.GONE);
        vShade.startAnimation(fadeOutAnim);
        llDatePick.setVisibility(View.GONE);
        llDatePick.startAnimation(slideOutToBottomAnim);
    }

    private void showPickDateArea() {
        vShade.setVisibility(View.VISIBLE);
        vShade.startAnimation(fadeInAnim);
        llDatePick.setVisibility(View.VISIBLE);
        llDatePick.startAnimation(slideInFromBottomAnim);
    }

    private void hidePickStationArea() {
        vShade.setVisibility(View.GONE);
        vShade.startAnimation(fadeOutAnim);
        llStationPickContainer.setVisibility(View.GONE);
        llStationPickContainer.startAnimation(slideOutToBottomAnim);
    }

    private void showPickStationArea() {
        vShade.setVisibility(View.VISIBLE);
        vShade.startAnimation(fadeInAnim);
        llStationPickContainer.setVisibility(View.VISIBLE);
        llStationPickContainer.startAnimation(slideInFromBottomAnim);
    }

    /**
     * Shows the tapped station's name, closes the panel, empties the order list and refetches it
     * for that station and the current day.
     */
    private void handleStationClick(CourierStationOrderGroupVo stationVo) {
        stationName = stationVo.getStationName();
        tvPickDevice.setText(stationName);

        hidePickStationArea();

        // 重置参数
        total = 0;
        pageNum = 1;
        orderDetailList.clear();
        orderInfoAdapter.notifyDataSetChanged();

        // 设置新参数
        recordReq.setStationId(Long.valueOf(stationVo.getStationId()));

        getOrderDetailsForCourier(recordReq);
    }

    /**
     * 获取订单信息数据
     * @param recordReq 记录请求参数
     */
    private void getOrderDetailsForCourier(RecordReq recordReq) {
        // The page number is written into the shared request on every call. It only advances after
        // a non-empty page arrives (see pageNum++ below), so a failed or empty response makes the
        // next scroll ask for the same page again. Scrolling waits for the page in flight, so only a
        // reset gets here while one runs: that page is cancelled, or its rows would land in the
        // emptied list.
        if (ordersRequest != null) {
            compositeDisposable.remove(ordersRequest);
        }
        recordReq.setPageNum(pageNum);
        isLoadingOrders = true;
        apiService.getOrderDetailsForCourier(recordReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderDetailResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Storing the handle lets the next call cancel this request.
                        ordersRequest = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<OrderDetailResp> result) {
                        // The loading flag, dialog and spinner are reset before the activity
                        // check, so a response that arrives while the activity is finishing still
                        // leaves the list able to load again.
                        isLoadingOrders = false;
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(result);
                        srlPackageRecordScroll.setRefreshing(false);
                        // Returns without touching the views when the fragment is detached or its
                        // activity is closing.
                        if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) return;
                        // Code 200 is treated as success; any other code shows the server's
                        // message in a dialog.
                        if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                OrderDetailResp data = result.getData();

                                // total is refreshed from every response, so the end check below
                                // uses the latest count.
                                total = data.getTotal();
                                int originalSize = orderDetailList.size();

                                if (CollectionUtil.isNotEmpty(data.getRows())) {
                                    orderDetailList.addAll(data.getRows());
                                    // Only the newly appended range is announced, starting at the
                                    // old size; rows already shown are not rebound.
                                    orderInfoAdapter.notifyItemRangeInserted(originalSize, data.getRows().size());

                                    pageNum++;
                                    tvNoData.setVisibility(View.GONE);
                                    // The end line appears once the list holds exactly total rows,
                                    // for example 23 of 23 after the third page in the scroll
                                    // example above.
                                    if (orderDetailList.size() == total) {
                                        tvNoDataEndLine.setVisibility(View.VISIBLE);
                                    } else {
                                        tvNoDataEndLine.setVisibility(View.GONE);
                                    }
                                } else if (orderDetailList.isEmpty()) {
                                    // An empty first page shows the no-data text. It names the picked
                                    // station and the day when a station has been chosen, and only
                                    // the day otherwise.
                                    tvNoData.setVisibility(View.VISIBLE);
                                    if (stationName != null) {
                                        tvNoData.setText(getString(R.string.IBTADP_no_data_long, stationName, monthDayDate));
                                    } else {
                                        tvNoData.setText(getString(R.string.IBTADP_no_data_short, monthDayDate));
                                    }

                                }
                            }
                        } else {
                            GeneralUtils.showDialog(mContext, mActivity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GeneralUtils.hideLoadingDialog();
                        srlPackageRecordScroll.setRefreshing(false);
                        // The list stays as it was and pageNum is unchanged, so the next scroll or
                        // refresh asks for the same page again.
                        isLoadingOrders = false;
                        super.onError(e);
                        Log.e(TAG, "getOrderDetailsForCourier onError: ", e);
                    }
                });
    }

    /**
     * 查询用过的站点列表
     */
    private void queryUsedStationListByCourier() {
        // Unlike order requests, a running station request is not cancelled first;
        // isLoadingStations only blocks new requests that come from scrolling.
        pageQuery.setPageNum(stationListPageNum);
        isLoadingStations = true;
        apiService.queryUsedStationListByCourier(pageQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Page<CourierStationOrderGroupVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Page<CourierStationOrderGroupVo>> pageResult) {
                        isLoadingStations = false;
                        super.onNext(pageResult);
                        GeneralUtils.hideLoadingDialog();
                        // Same guard as for orders: nothing is drawn once the activity is
                        // finishing or the fragment is detached.
                        if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) return;
                        if (pageResult.getCode() == 200) {
                            if (ObjectUtil.isNotNull(pageResult.getData())) {
                                Page<CourierStationOrderGroupVo> data = pageResult.getData();

                                // stationListTotal is updated from every response and is used by
                                // both the scroll listener and the load-more guard.
                                stationListTotal = data.getTotal();
                                int originalSize = stationList.size();

                                if (CollectionUtil.isNotEmpty(data.getRows())) {
                                    stationList.addAll(data.getRows());
                                    usedStationListAdapter.notifyItemRangeInserted(originalSize, data.getRows().size());

                                    stationListPageNum++;
                                    // The load-more text is set to INVISIBLE after every
                                    // successful page, whether or not it had rows.
                                    tvStationLoadMore.setVisibility(View.INVISIBLE);
                                } else {
                                    tvStationLoadMore.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            // A non-200 code leaves the station list and stationListPageNum
                            // unchanged.
                            GeneralUtils.showDialog(mContext, mActivity, pageResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing isLoadingStations lets the next scroll to the bottom retry the
                        // same page.
                        super.onError(e);
                        GeneralUtils.hideLoadingDialog();
                        isLoadingStations = false;
                        Log.e(TAG, "queryUsedStationListByCourier onError: ", e);
                    }
                });
    }

}
