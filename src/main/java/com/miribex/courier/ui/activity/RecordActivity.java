/*
 * Shows a courier's order records page by page, with search, three dropdown filters and a side
 * drawer for picking an express company. Every fetch goes through getRecord, which reads the
 * shared recordReq and pageNum and appends rows to list. onResume, initData, a dropdown choice,
 * the drawer's confirm button and pull-to-refresh all restart from page 1, while scrolling to the
 * bottom asks for the next page. A dropdown choice arrives in onItemSelected, which uses
 * selectedSpinner, set by the area click that opened the popup, to know which filter changes. The
 * drawer's two-column company grid is built by viewPreload and loadExpressCompanyView from
 * queryExpressCompany's result, and a pick there or in the full pinyin-sorted list is only stored
 * until confirm applies it.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.google.android.material.color.MaterialColors;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.RecordReq;
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.dto.http.response.Express;
import com.miribex.courier.dto.http.response.ExpressCompanyVo;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.enums.OrderStatusEnum;
import com.miribex.courier.enums.OrderSubStatusEnum;
import com.miribex.courier.enums.SmsStatusEnum;
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.listener.PopupWindowListener;
import com.miribex.courier.ui.PopupWindowAdapter;
import com.miribex.courier.ui.adapter.MoreExpressCompanyAdapter;
import com.miribex.courier.ui.adapter.OrderInfoAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PinYinUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecordActivity extends AppCompatActivity implements PopupWindowListener {
    @BindView(R.id.record_scroll)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.message_status_area)
    LinearLayout llMessageStatusArea;
    @BindView(R.id.retention_status_area)
    LinearLayout llRetentionStatusArea;
    @BindView(R.id.package_status_area)
    LinearLayout llPackageStatusArea;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.package_status)
    TextView tvPackageStatus;
    @BindView(R.id.message_status)
    TextView tvMessageStatus;
    @BindView(R.id.retention_status)
    TextView tvRetentionStatus;
    @BindView(R.id.search_record)
    EditText etSearchRecord; // Input field
    @BindView(R.id.no_data)
    TextView tvNoData;
    @BindView(R.id.drawerLayout)
    DrawerLayout dlDrawerLayout;
    @BindView(R.id.gl_express_company)
    GridLayout glExpressCompany;
    @BindView(R.id.rv_express_data)
    RecyclerView rvExpressData;
    @BindView(R.id.selected_company)
    TextView tvSelectedCompany;
    @BindView(R.id.condition_area)
    RelativeLayout rlConditionArea;
    @BindView(R.id.select_area)
    RelativeLayout rlSelectArea;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    /**
     * Request reused by every record fetch for the life of the activity; filters written into it
     * stay set until a later choice overwrites them, and onResume only creates it when it is still
     * null.
     */
    private RecordReq recordReq;
    /**
     * Rows shown so far; it is created in onResume, so the adapter built in onCreate receives it
     * through setData after each response.
     */
    private List<OrderDetailResp.OrderDetail> list;
    private ApiService apiService;
    private Context context;
    private Activity activity;
    /**
     * One inflated cell per grid slot, built by viewPreload; its index order matches the
     * column-by-column fill in loadExpressCompanyView.
     */
    View[] viewList;
    /**
     * Row count the server reports for the current query; the scroll listener stops requesting
     * pages once list holds that many.
     */
    private Integer total;
    private static final Integer pageSize = 10;
    /**
     * Next page to request; getRecord sends it and raises it only after a page comes back with
     * rows, so an empty page does not advance it.
     */
    private Integer pageNum;
    private OrderInfoAdapter adapter;
    private List<String> packageStatusList;
    private List<ExpressCompanyVo> expressCompanyVoList;
    public static List<Company> sortList;
    public static List<Company> mList;
    /**
     * Drawer pick not yet applied; confirmBtn copies this id into recordReq unless
     * chooseExpressName is "全部".
     */
    private Integer chooseExpressId;
    private String chooseExpressName;
    /**
     * True while the full company list panel is showing in place of the grid;
     * handleExpressCompanyClick reads it to slide the grid back after a pick.
     */
    private Boolean showMore;
    private MoreExpressCompanyAdapter moreExpressCompanyAdapter;
    private List<String> messageStatusList;
    private List<String> retentionStatusList;
    /**
     * Maps a message filter label to its code; "全部" maps to 100, which onItemSelected turns into
     * no SMS filter.
     */
    private Map<String, Integer> messageSpinnerMap;
    /**
     * Holds only "全部" and "已滞留"; "未滞留" sends no sub-status and is handled in getRecord by dropping
     * rows locally.
     */
    private Map<String, Integer> retentionSpinnerMap;
    /**
     * A label found here sets a status under the CREATE_SUCCESS order status, while a label in
     * orderStatusMap sets the order status itself.
     */
    private Map<String, Integer> statusMap;
    private Map<String, Integer> orderStatusMap;
    private String selectedPackageStatus;
    private String selectedMessageStatus;
    private String selectedRetentionStatus;
    /**
     * Which dropdown was opened last: 1 package, 2 message, 3 retention. It is set before the
     * popup shows and read by onItemSelected and getRecord.
     */
    private Integer selectedSpinner;
    /**
     * Status and sub-status passed in by the starting intent, or 10000 when the extra is missing.
     */
    private Integer status;
    private Integer subStatus;
    private CompositeDisposable compositeDisposable;
    private Integer type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // 10000 is the default for a missing extra, and initData treats it as no filter from the
        // caller.
        status = intent.getIntExtra("status",10000);
        subStatus = intent.getIntExtra("subStatus",10000);
        activity = RecordActivity.this;
        context = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        // Filter labels and lookup maps have to exist before any dropdown can open.
        initSpinner();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderInfoAdapter(list, context, activity, 1, null,type);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll. When the view can no longer move down and fewer rows are
                // loaded than total, it fetches pageNum with isRecordReqChanged false, so only the
                // new rows are reported as inserted. Example: total 23 with 10 loaded, the bottom
                // fetches page 2, then page 3 brings 3 rows and list reaches 23, after which
                // further bottom scrolls do nothing.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Check if RecyclerView is at the bottom
                if (!recyclerView.canScrollVertically(1) && totalItemCount > lastVisibleItem) {
                    // Load more items when reaching the bottom
                    if (list.size() < total) {
                        getRecord(recordReq, false);
                    }
                }
            }
        });
        // Pull-to-refresh re-runs initData with the current search text; getRecord's callbacks
        // stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Perform refresh actions here
                initData(etSearchRecord.getText().toString());
            }
        });
        etSearchRecord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key re-queries from page 1 and hides the keyboard; other editor
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Search button pressed
                    initData(etSearchRecord.getText().toString());

                    // Hide the keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the list object the adapter already holds rather than swapping in a new one,
        // except on the first resume when it is still null.
        if (CollectionUtil.isNotEmpty(list)) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        if (recordReq == null) {
            recordReq = new RecordReq();
        }
        recordReq.setPageSize(pageSize);
        total = 0;
        pageNum = 1;
        showMore = false;
        // Every resume reloads page 1 and refetches the grid companies. initData(null) writes no
        // query string, so one already in recordReq is kept.
        initData(null);
        queryExpressCompany();
    }

    @Override
    protected void onDestroy() {
        // Disposes the subscriptions added in onSubscribe so their callbacks do not touch views
        // after the activity is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void back() {
        this.finish();
    }


    @OnClick(R.id.package_status_area)
    public void packageStatusPopWindow() {
        // Each area click stores its number in selectedSpinner first, because onItemSelected only
        // receives the label. The current choice, or null if none was made, goes to the popup, and
        // the popup is as wide as the clicked area.
        selectedSpinner = 1;
        showPopupWindowBelow(llPackageStatusArea, packageStatusList, CharSequenceUtil.isNotBlank(selectedPackageStatus) ? selectedPackageStatus : null, llPackageStatusArea.getWidth());
    }

    @OnClick(R.id.message_status_area)
    public void messageStatusPopWindow() {
        selectedSpinner = 2;
        showPopupWindowBelow(llMessageStatusArea, messageStatusList, CharSequenceUtil.isNotBlank(selectedMessageStatus) ? selectedMessageStatus : null, llMessageStatusArea.getWidth());
    }


    @OnClick(R.id.retention_status_area)
    public void retentionStatusPopWindow() {
        selectedSpinner = 3;
        showPopupWindowBelow(llRetentionStatusArea, retentionStatusList, CharSequenceUtil.isNotBlank(selectedRetentionStatus) ? selectedRetentionStatus : null, llRetentionStatusArea.getWidth());
    }


    @OnClick(R.id.reset_btn)
    public void resetBtn() {
        if (expressCompanyVoList != null) {
            // Rebuilding the grid inflates fresh cells, which drops any orange highlight; the pick
            // returns to "全部" without fetching, so confirm is still needed to apply it.
            viewPreload(expressCompanyVoList.size());
        }
        tvSelectedCompany.setText("全部");
        chooseExpressId = null;
        chooseExpressName = "全部";
    }

    @OnClick(R.id.confirm_btn)
    public void confirmBtn() {
        // Applies the drawer pick: the rows are emptied and page 1 is fetched as a changed
        // request, with "全部" clearing the company filter.
        dlDrawerLayout.closeDrawer(GravityCompat.END);
        list.clear();
        pageNum = 1;
        recordReq.setExpressId(CharSequenceUtil.equals(chooseExpressName, "全部") ? null : chooseExpressId);
        getRecord(recordReq, true);
    }

    @OnClick(R.id.filtrate)
    public void filtrate() {
        dlDrawerLayout.openDrawer(GravityCompat.END);
        // The full company list is fetched again on each drawer open.
        initCompany();
    }

    @OnClick(R.id.iv_hide_more)
    public void hideMore() {
        hideMoreExpressCompany();
    }

    private void initSpinner() {
        packageStatusList = new ArrayList<>();
        orderStatusMap = new HashMap<>();
        statusMap = new HashMap<>();
        packageStatusList.add("全部");
        // Package labels are "全部", then order status descriptions, then status descriptions, in
        // enum order. onItemSelected checks orderStatusMap first, so a description present in both
        // enums counts as an order status.
        for (OrderStatusEnum orderStatus : OrderStatusEnum.values()) {
            packageStatusList.add(orderStatus.getDesc());
            orderStatusMap.put(orderStatus.getDesc(), orderStatus.getCode());
        }
        for (StatusEnum status : StatusEnum.values()) {
            packageStatusList.add(status.getDesc());
            statusMap.put(status.getDesc(), status.getCode());
        }
        messageStatusList = new ArrayList<>();
        messageSpinnerMap = new HashMap<>();
        messageSpinnerMap.put("全部", 100);
        messageStatusList.add("全部");
        for (SmsStatusEnum status : SmsStatusEnum.values()) {
            messageSpinnerMap.put(status.getDesc(), status.getCode());
            messageStatusList.add(status.getDesc());
        }
        retentionStatusList = new ArrayList<>();
        retentionSpinnerMap = new HashMap<>();
        retentionSpinnerMap.put("全部",100);
        retentionStatusList.add("全部");
        retentionStatusList.add("已滞留");
        retentionStatusList.add("未滞留");
        // "未滞留" gets no entry, since the request carries no sub-status for it.
        retentionSpinnerMap.put("已滞留",OrderSubStatusEnum.RETENTION.getCode());
    }

    /**
     * Starts a fresh query from page 1. It clears rows and count, hides the no-data text, applies
     * the caller's status and subStatus when given, and writes the search text only when it is not
     * blank, so a blank search keeps whatever query string recordReq already holds.
     */
    public void initData(String queryString) {
        list.clear();
        total = 0;
        pageNum = 1;
        tvNoData.setVisibility(View.GONE);
        recordReq.setPageNum(pageNum);
        if (status != null && status != 10000) {
            recordReq.setStatus(status);
        }
        if(subStatus !=null && subStatus!= 10000){
            recordReq.setSubStatus(subStatus);
        }
        if (CharSequenceUtil.isNotBlank(queryString)){
            recordReq.setQueryString(queryString);
        }
        getRecord(recordReq, true);
    }

    /**
     * isRecordReqChanged picks how the adapter is told: false for an appended page, true when the
     * rows were replaced. The recordReq parameter hides the field of the same name, and every
     * caller passes that field.
     */
    private void getRecord(RecordReq recordReq, Boolean isRecordReqChanged) {
        GeneralUtils.showLoadingDialog(context, "加载中...");
        // The page number is written here from the field, so callers only set pageNum before
        // calling.
        recordReq.setPageNum(pageNum);
        apiService.getOrderDetailsForCourier(recordReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Result<OrderDetailResp>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Tracked so onDestroy can cancel a request still in flight.
                compositeDisposable.add(disposable);
            }

            @Override
            public void onNext(Result<OrderDetailResp> orderDetailRespResult) {
                GeneralUtils.hideLoadingDialog();
                super.onNext(orderDetailRespResult);
                swipeRefreshLayout.setRefreshing(false);
                // A result that arrives once the activity is finishing is dropped; the loading
                // dialog and refresh spinner were already reset above.
                if (!isFinishing() && !isDestroyed()) {
                    if (orderDetailRespResult.getCode() == 401) {
                        // 跳转到登录活动
                        Intent intent = new Intent(context, LoginActivity.class);
                        // A 401 opens the login screen in a new task with the old task cleared, so
                        // this activity does not remain behind it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else if (orderDetailRespResult.getCode() == 200) {
                        if (ObjectUtil.isNotNull(orderDetailRespResult.getData())) {
                            OrderDetailResp orderDetailResp = orderDetailRespResult.getData();
                            total = orderDetailResp.getTotal();
                            // Record the starting index
                            int startIndex = list.size();
                            // Add the new data to the list
                            if (CollectionUtil.isNotEmpty(orderDetailResp.getRows())) {
                                tvNoData.setVisibility(View.GONE);
                                list.addAll(orderDetailResp.getRows());
                                // When the retention filter was the last one used and "未滞留" is
                                // chosen, rows in retention are removed from the page locally
                                // after it is appended.
                                if(selectedSpinner!=null && selectedSpinner == 3 && CharSequenceUtil.equals(selectedRetentionStatus, "未滞留")){
                                    list.removeIf(item-> Objects.equals(item.getSubStatus(), OrderSubStatusEnum.RETENTION.getCode()));
                                }
                                adapter.setSubType(type);
                                pageNum++;
                            } else if (list.isEmpty()) {
                                // An empty first page shows the no-data text; an empty later
                                // page leaves the rows already loaded.
                                list.clear();
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            // Paging appends keep the existing rows on screen; a changed request
                            // redraws everything because the list was cleared before the fetch.
                            if (!isRecordReqChanged) {
                                adapter.notifyItemRangeInserted(startIndex, list.size() - startIndex);

                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            // Runs after the notify and hands the adapter the same list object.
                            adapter.setData(list);
                        }
                    } else {
                        // Any other code shows the server's message in a dialog.
                        GeneralUtils.showDialog(context, activity, orderDetailRespResult.getMsg());
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                // A failed request still hides the loading dialog and ends the refresh spinner
                // before ResultObserver handles the error.
                GeneralUtils.hideLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                super.onError(e);
            }
        });
    }

    /**
     * Item views come from the adapter's getView and are added to the popup container one by one,
     * so every label is inflated at once. The adapter gets the popup, the dimming view, the
     * current choice and this activity as its PopupWindowListener, whose onItemSelected handles a
     * choice.
     */
    protected void showPopupWindowBelow(View anchorView, List<String> list, String selectedString, int width) {
        // Inflate the custom layout for the PopupWindow
        View popupView = getLayoutInflater().inflate(R.layout.popup_window_common, null);
        // Container for dynamically added list items
        LinearLayout popupContainer = popupView.findViewById(R.id.popup_window_common);
        // Dimming overlay
        View dimmingOverlay = popupView.findViewById(R.id.dimming_overlay);
        // Create PopupWindow
        PopupWindow popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // dismiss it.
        popupWindow.setFocusable(true);


        // Set up list items
        PopupWindowAdapter popupAdapter = new PopupWindowAdapter(anchorView.getContext(),
                list, popupWindow, dimmingOverlay, selectedString, this);

        for (int i = 0; i < popupAdapter.getCount(); i++) {
            View listItemView = popupAdapter.getView(i, null, popupContainer);
            popupContainer.addView(listItemView);
        }

        // Show PopupWindow below the anchor view
        popupWindow.showAsDropDown(anchorView);
    }

    @Override
    public void onItemSelected(String selectedItem) {
        // Every choice empties the rows and refetches page 1 as a changed request. When the search
        // field is blank the query string is cleared too, so an earlier search does not linger.
        list.clear();
        switch (selectedSpinner) {
            case 1:
                if (CharSequenceUtil.isBlank(etSearchRecord.getText().toString())) {
                    recordReq.setQueryString(null);
                }
                // Both status fields are cleared first, so "全部", found in neither map, ends with
                // no package filter. The adapter's status flag is false only for an order status
                // label.
                recordReq.setStatus(null);
                recordReq.setOrderStatus(null);
                selectedPackageStatus = selectedItem;
                tvPackageStatus.setText(selectedItem);
                tvPackageStatus.setTextColor(this.getColor(R.color.orange));
                adapter.setIsStatus(true);
                if (orderStatusMap.containsKey(selectedItem)) {
                    recordReq.setOrderStatus(orderStatusMap.get(selectedItem));
                    adapter.setIsStatus(false);
                } else if (statusMap.containsKey(selectedItem)) {
                    recordReq.setOrderStatus(OrderStatusEnum.CREATE_SUCCESS.getCode());
                    recordReq.setStatus(statusMap.get(selectedItem));
                    adapter.setIsStatus(true);
                }
                pageNum = 1;
                getRecord(recordReq, true);
                break;
            case 2:
                if (CharSequenceUtil.isBlank(etSearchRecord.getText().toString())) {
                    recordReq.setQueryString(null);
                }
                selectedMessageStatus = selectedItem;
                tvMessageStatus.setText(selectedItem);
                tvMessageStatus.setTextColor(this.getResources().getColor(R.color.orange));
                // "全部" maps to 100 and so sends no SMS status; any other label sends its enum
                // code.
                recordReq.setSmsSendStatus(messageSpinnerMap.get(selectedItem) != 100 ? messageSpinnerMap.get(selectedItem) : null);
                adapter.setIsStatus(true);
                pageNum = 1;
                getRecord(recordReq, true);
                break;
            case 3:
                if (CharSequenceUtil.isBlank(etSearchRecord.getText().toString())) {
                    recordReq.setQueryString(null);
                }
                selectedRetentionStatus = selectedItem;
                tvRetentionStatus.setText(selectedItem);
                tvRetentionStatus.setTextColor(this.getResources().getColor(R.color.orange));
                // Only "已滞留" sets a sub-status; "未滞留" and "全部" both send none, and getRecord then
                // removes retention rows for "未滞留" because selectedSpinner is 3. This also
                // replaces a sub-status that initData took from the intent.
                if(CharSequenceUtil.equals(selectedItem, "已滞留")){
                    recordReq.setSubStatus(retentionSpinnerMap.get(selectedItem));
                }else{
                    recordReq.setSubStatus(null);
                }
                adapter.setIsStatus(true);
                pageNum = 1;
                getRecord(recordReq, true);
                break;

        }

    }

    /**
     * Loads the companies for the grid. A non-empty list replaces expressCompanyVoList and
     * rebuilds the cells; an empty one shows the no-data text.
     */
    private void queryExpressCompany() {
        apiService.queryExpressCompany().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<List<ExpressCompanyVo>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(List<ExpressCompanyVo> expressCompanyVoList) {
                super.onNext(expressCompanyVoList);
                if (!isFinishing() && !isDestroyed()) {
                    if (CollectionUtil.isNotEmpty(expressCompanyVoList)) {
                        RecordActivity.this.expressCompanyVoList = expressCompanyVoList;
                        viewPreload(RecordActivity.this.expressCompanyVoList.size());
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * mList is rebuilt on every drawer open. Names get their pinyin word before sorting, because
     * getSortedCompanyList receives the words filled in.
     */
    private void initCompany() {
        // Static, and reset here, so entries from an earlier drawer open are not mixed with this
        // response.
        mList = new ArrayList<>();
        apiService.getExpressCompany(300,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Result<Express>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                compositeDisposable.add(disposable);
            }

            @Override
            public void onNext(Result<Express> expressResult) {
                super.onNext(expressResult);
                if (!isFinishing() && !isDestroyed()) {
                    if (expressResult.getCode() == 401) {
                        // 跳转到登录活动
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else if (expressResult.getCode() == 200) {
                        if (ObjectUtil.isNotNull(expressResult.getData().getRows())) {
                            for (Company company : expressResult.getData().getRows()) {
                                // Each name gets its pinyin word before sorting, since
                                // getSortedCompanyList orders by words already filled in.
                                company.setWord(PinYinUtil.getPinyin(company.getName()));
                                mList.add(company);
                            }
                            sortList = Company.getSortedCompanyList(mList);
                            // A new adapter and click listener are set on each open, so the panel
                            // shows this response's sorted list.
                            moreExpressCompanyAdapter = new MoreExpressCompanyAdapter(sortList);
                            rvExpressData.setLayoutManager(new LinearLayoutManager(context));
                            rvExpressData.setAdapter(moreExpressCompanyAdapter);
                            // Set up click listener
                            setupAdapterClickListener();
                        }
                    } else {
                        GeneralUtils.showDialog(context, activity, expressResult.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Restores the three dropdown titles and their grey colour and forgets the chosen labels; it
     * does not touch recordReq.
     */
    private void resetSpinner() {
        selectedPackageStatus = null;
        selectedMessageStatus = null;
        selectedRetentionStatus = null;
        tvPackageStatus.setText("包裹状态");
        tvPackageStatus.setTextColor(this.getColor(R.color.black_666));
        tvMessageStatus.setText("消息状态");
        tvMessageStatus.setTextColor(this.getColor(R.color.black_666));
        tvRetentionStatus.setText("滞留状态");
        tvRetentionStatus.setTextColor(this.getColor(R.color.black_666));
    }


    /**
     * Builds exactly two columns' worth of cells: one per company, one for the "更多公司" button, plus
     * one padding cell when needed. For 4 companies: 4 is even, so 5, then 6. For 5 companies: 5
     * stays 5, then 6. Either way the length equals rowCount * 2 in loadExpressCompanyView, so
     * viewList[cellIndex] never runs past the end.
     */
    private void viewPreload(int size) {
        if (size % 2 == 0) {
            size++;
        }
        size += 1;
        viewList = new View[size];
        // Old cells are removed before new ones are inflated, so a rebuild does not add a second
        // set.
        glExpressCompany.removeAllViews();
        LayoutInflater layoutInflater = getLayoutInflater();
        for (int i = 0; i < size; i++) {
            viewList[i] = layoutInflater.inflate(R.layout.layout_express_company, null, false);
        }
        loadExpressCompanyView();
    }

    private void loadExpressCompanyView() {
        int rowCount, viewCount, cellIndex;
        // 设置GridLayout为2列
        int columnCount = 2;
        // 根据子布局数量不同确定行数
        viewCount = expressCompanyVoList.size();
        // 计算占几行
        rowCount = (int) Math.ceil((double) (viewCount + 1) / columnCount);
        // 按列渲染
        cellIndex = 0;
        // Fills column 0 top to bottom, then column 1, so cellIndex follows viewList order. With 4
        // companies and 3 rows, the left column holds companies 0 to 2 and the right column holds
        // company 3, then "更多公司", then a hidden padding cell.
        for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++, cellIndex++) {

                // 获取每个序号对应的viewList中的View
                View view = viewList[cellIndex];
                TextView tvExpressName = view.findViewById(R.id.tv_express_name);
                // 设置文本
                if (cellIndex < viewCount) {
                    tvExpressName.setText(String.valueOf(expressCompanyVoList.get(cellIndex).getName()));
                    // The tag holds the company id; handleTouchEvent reads it back as an int, and
                    // -1 marks the "更多公司" cell.
                    view.setTag(expressCompanyVoList.get(cellIndex).getId());
                } else if (cellIndex == viewCount) {
                    // 显示更多按钮
                    tvExpressName.setText("更多公司");
                    tvExpressName.setTypeface(null, Typeface.BOLD);
                    tvExpressName.setBackgroundResource(R.drawable.bg_surface_ripple_dim_30r);
                    view.setTag(-1);
                } else {
                    // 不显示多余View
                    view.setVisibility(View.GONE);
                }
                // Returning true takes the whole gesture, so handleTouchEvent receives both the
                // down and the up events.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        handleTouchEvent(v, event);
                        return true;
                    }
                });
                // 设置每一小格的位置和占比
                GridLayout.Spec rowSpec = GridLayout.spec(rowIndex, 1f); // 使用权重来均匀分配高度和宽度
                GridLayout.Spec colSpec = GridLayout.spec(columnIndex, 1f); // 使用权重来均匀分配高度和宽度
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);
                glExpressCompany.setOrientation(GridLayout.VERTICAL);
                glExpressCompany.addView(view, params);
            }
        }
    }

    private void handleTouchEvent(View view, MotionEvent event) {
        int action = event.getAction();
        // The tag is a company id or -1 for the "更多公司" cell.
        int id = (int) view.getTag();
        TextView textView = view.findViewById(R.id.tv_express_name);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                textView.requestFocus();
                break;
            case MotionEvent.ACTION_UP:
                // For the "更多公司" cell (-1) no company matches, so a blank ExpressCompanyVo's name
                // is passed, which handleExpressCompanyClick does not use for -1.
                ExpressCompanyVo company = new ExpressCompanyVo();
                for (ExpressCompanyVo vo : expressCompanyVoList) {
                    if (vo.getId() == id) {
                        company = vo;
                        break;
                    }
                }
                // The touched label turns orange first, then resetTextColors recolours every cell
                // whose tag differs, leaving only this one highlighted.
                textView.setTextColor(getResources().getColor(R.color.orange));
                resetTextColors(id);
                handleExpressCompanyClick(id, company.getName());
                textView.clearFocus();
                break;
        }
    }

    /**
     * Compares each cell's tag with the picked id; the padding cell has no tag, so it also gets
     * the theme colour.
     */
    private void resetTextColors(int selectedId) {
        for (View view : viewList) {
            TextView tvExpressName = view.findViewById(R.id.tv_express_name);
            if (!Objects.equals(view.getTag(), selectedId)) {
                tvExpressName.setTextColor(MaterialColors.getColor(tvExpressName, R.attr.colorOnPrimaryContainer));
            }
        }
    }

    /**
     * A pick is only stored here; confirmBtn is what writes it into recordReq and refetches.
     */
    private void handleExpressCompanyClick(int id, String name) {
        if (id == -1) {
            // 点击更多公司
            handleSelectMoreExpressCompany();
        } else {
            // 更新所选公司的文本
            tvSelectedCompany.setText(name);
            // 设置所选公司的id
            chooseExpressId = id;
            // 设置所选公司的名称
            chooseExpressName = name;
            // 如果处于显示所有公司状态，执行隐藏更多
            if (showMore) {
                hideMoreExpressCompany();
            }
        }
    }

    private void handleSelectMoreExpressCompany() {
        // 执行动画
        showMore = true;
        // Swaps the grid area out and the full list in, each with its own animation; showMore lets
        // a later pick swap them back.
        Animation enterAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_right_long_duration);
        Animation exitAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
        rlSelectArea.startAnimation(exitAnim);
        rlSelectArea.setVisibility(View.GONE);
        llMore.setVisibility(View.VISIBLE);
        llMore.startAnimation(enterAnim);
    }

    private void hideMoreExpressCompany() {
        showMore = false;
        // 执行动画
        Animation enterAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_right_long_duration);
        Animation exitAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
        rlSelectArea.startAnimation(enterAnim);
        rlSelectArea.setVisibility(View.VISIBLE);
        llMore.setVisibility(View.GONE);
        llMore.startAnimation(exitAnim);
    }

    /**
     * Picks from the full sorted list go through the same handler as grid cells, so they are
     * stored the same way, and because showMore is true at that point the panel slides back to the
     * grid.
     */
    private void setupAdapterClickListener() {
        moreExpressCompanyAdapter.setOnItemClickListener(new MoreExpressCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Company company) {
                handleExpressCompanyClick(company.getId(), company.getName());
            }
        });
    }
}
