/*
 * Shows one station's details and the courier's delivery-fee agreements for it, and lets the user
 * add an agreement for a chosen courier company. Each onResume resets the paging counters and
 * lists, requests the station info, the first page of agreements and the company list, and
 * rebuilds the wheel-picker popup. Choosing a company, from the popup or through applyAgain, sets
 * expressIndex and opens the fee form; confirming the fee posts an agreement and then reloads the
 * agreements from page 1. Further agreement pages are requested as the list is scrolled to its
 * bottom, paced by bindPageNum, bindPageSize, bindTotal and bindLoading. Every request runs on the
 * io scheduler, is observed on the main thread and is added to compositeDisposable, which
 * onDestroy disposes.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.PageRes;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.AddExpressAgreementReq;
import com.miribex.courier.dto.http.response.ExpressPersonnelStationVo;
import com.miribex.courier.dto.http.response.StationPostCompanyVo;
import com.miribex.courier.dto.http.response.StationVo;
import com.miribex.courier.ui.adapter.DeliveryChargeAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PopupWindowManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 驿站详细信息活动页
 */
public class StationInfoActivity extends AppCompatActivity {
    private static final String TAG = "StationInfoActivity";
    @BindView(R.id.station_name)
    TextView tvStationName;
    @BindView(R.id.address)
    TextView tvAddress;
    @BindView(R.id.contact)
    TextView tvContact;
    @BindView(R.id.add_area)
    RelativeLayout rlAddArea;
    @BindView(R.id.root)
    ConstraintLayout clRoot;
    @BindView(R.id.charge)
    EditText etCharge;
    @BindView(R.id.express_company)
    TextView tvExpressCompany;
    /**
     * These three views come from the popup layout inflated in initWheelPicker, not from the
     * activity layout, so they stay null until the first onResume.
     */
    WheelPicker wheelPicker;
    TextView tvExpressConfirm;
    TextView tvExpressCancel;
    @BindView(R.id.apply_list)
    RecyclerView recyclerView;
    private ApiService apiService;
    private PopupWindowManager popupWindowManager;
    private DeliveryChargeAdapter adapter;
    private Context context;
    private Activity activity;
    private CompositeDisposable compositeDisposable;
    /**
     * getExpress appends to companyList and expressList together and in the same order, so one
     * wheel position or expressIndex names the same company in both lists.
     */
    private List<StationPostCompanyVo> companyList;
    private List<String> expressList;
    /**
     * The adapter is built in initRecyclerView around this same list object, so the list is
     * cleared and appended in place and is never replaced.
     */
    private List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> agreementList;
    private Integer pageSize = 10;
    private Integer pageNum;
    private Integer total;
    /**
     * bindPageSize takes pageSize's value of 10 when the object is created and is sent as the page
     * size of every agreement request.
     */
    private Integer bindPageSize = pageSize;
    private Integer bindTotal;
    private Integer bindPageNum;
    /**
     * bindLoading is true from subscription until onNext or onError, so scroll events that arrive
     * meanwhile do not start a second request for the same page.
     */
    private boolean bindLoading;
    /**
     * expressIndex is an index into companyList. It stays null until a company is chosen, and
     * confirmCharge reads it to build the request.
     */
    private Integer expressIndex;
    // 驿站ID
    private Long stationId;
    // 驿站名称
    private String stationName;
    // 地址
    private String address;
    // 人员ID
    private Long personnelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_info);
        ButterKnife.bind(this);

        // A missing stationId extra becomes 0. The name and address from the extras are shown at
        // once and replaced when getStationInfo returns.
        Intent intent = getIntent();
        // 驿站ID
        stationId = intent.getLongExtra("stationId", 0L);
        // 驿站名称
        stationName = intent.getStringExtra("stationName");
        // 地址
        address = intent.getStringExtra("address");

        tvStationName.setText(stationName);
        tvAddress.setText(address);

        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        context = this;
        activity = this;
        companyList = new ArrayList<>();
        expressList = new ArrayList<>();
        agreementList = new ArrayList<>();
        // The adapter must exist before onResume runs, because onResume calls notifyDataSetChanged
        // on it.
        initRecyclerView();

        // 监听滚动事件，滚到底部时加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int last = layoutManager.findLastVisibleItemPosition();

                // canScrollVertically(1) is false once the list can't move further down. For
                // example, after pages 1 and 2 bindPageNum is 3, and (3 - 1) * 10 = 20 is less
                // than a total of 25, so page 3 is requested.
                if (!recyclerView.canScrollVertically(1)) {
                    if (itemCount > last) {
                        // Stops when the pages loaded so far cover the server's row total. For
                        // example, one page of 10 rows with 10 total shows the toast instead of
                        // making another request.
                        if ((bindPageNum - 1) * bindPageSize < bindTotal) {
                            if (!bindLoading) {
                                getBindRecord();
                            }
                        } else {
                            GeneralUtils.showToast("\u5df2\u52a0\u8f7d\u5b8c\u6210");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Everything is reset here rather than in onCreate, so each return to the screen starts
        // again from page 1 with empty lists. This is needed because onStop clears the lists.
        pageNum = 1;
        bindPageNum = 1;
        total = 0;
        bindTotal = 0;
        agreementList.clear();
        companyList.clear();
        expressList.clear();
        adapter.notifyDataSetChanged();

        // The three requests run independently, and their results may arrive in any order.
        getStationInfo();
        getBindRecord();
        getExpress();
        // The popup is inflated again on every resume, so wheelPicker and popupWindowManager
        // always refer to the views built on the latest resume.
        initWheelPicker();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The adapter is not notified here; the next onResume calls notifyDataSetChanged after
        // clearing.
        if (CollectionUtil.isNotEmpty(agreementList)) {
            agreementList.clear();
        }
        companyList.clear();
        expressList.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops every pending request from delivering to this activity after it is gone.
        compositeDisposable.dispose();
    }

    /**
     * 返回事件
     */
    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * 选择快递公司事件
     */
    @OnClick(R.id.choose_express)
    public void chooseExpress() {
        // expressList is empty until getExpress returns data, and it stays empty if the station
        // has no companies. In that case a toast is shown instead of the popup.
        if (CollectionUtil.isEmpty(expressList)) {
            GeneralUtils.showToast("\u6682\u65e0\u53ef\u7ed1\u5b9a\u7684\u5feb\u9012\u516c\u53f8\uff0c\n\u8bf7\u8054\u7cfb\u9a7f\u7ad9\u7ba1\u7406\u5458");
            return;
        }

        // popupWindowManager is set by initWheelPicker during onResume.
        popupWindowManager.showAtLocation(clRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 确定配送费事件
     */
    @OnClick(R.id.confirm_charge)
    public void confirmCharge() {
        // The body runs only when GeneralUtils.clickCheck returns true.
        if (GeneralUtils.clickCheck(context)) {
            String chargeStr = etCharge.getText().toString();
            Double charge;
            try {
                // Empty or non-numeric text throws NumberFormatException and shows the toast. A
                // value like "12.5" parses to 12.5.
                charge = Double.parseDouble(chargeStr);
            } catch (NumberFormatException e) {
                GeneralUtils.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u91d1\u989d");
                return;
            }
            // Zero passes this check; only negative fees are rejected.
            if (charge < 0) {
                GeneralUtils.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u91d1\u989d");
                return;
            }

            // 添加快递配送协议
            rlAddArea.setVisibility(View.GONE);
            // The request combines the company chosen through expressIndex with personnelId, which
            // getBindRecord takes from the last row it received.
            AddExpressAgreementReq req = AddExpressAgreementReq.builder()
                    .expressId(companyList.get(expressIndex).getExpressId())
                    .expressCompany(companyList.get(expressIndex).getExpressName())
                    .personnelStationId(personnelId)
                    .postFee(charge)
                    .build();
            addExpressAgreement(req);
        }

    }

    /**
     * 取消配送费事件
     */
    @OnClick(R.id.cancel_charge)
    public void cancelCharge() {
        rlAddArea.setVisibility(View.GONE);
    }

    /**
     * 添加快递配送信息
     */
    private void addExpressAgreement(AddExpressAgreementReq req) {
        // On success the agreements are reloaded from page 1, so the new agreement appears without
        // duplicating the rows already shown.
        apiService.addExpressPersonnelAgreementCompany(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Result<Object> result) {
                        // Results that arrive while the activity is finishing or destroyed are
                        // dropped, so no views or dialogs are touched after that point.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        // Code 401 starts LoginActivity with NEW_TASK and CLEAR_TASK, which
                        // removes this screen from the back stack.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(StationInfoActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // Clears the shown agreements and requests them again from page 1.
                            agreementList.clear();
                            bindPageNum = 1;
                            getBindRecord();
                        } else {
                            // Codes other than 200 and 401 show the server message in a dialog.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "addExpressPersonnelAgreementCompany onError: ", e);
                    }
                });
    }

    /**
     * 获取快递公司
     */
    private void getExpress() {
        // The whole company list for the station is requested; the request carries no page number.
        apiService.getExpressCompanyList(stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<List<StationPostCompanyVo>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Result<List<StationPostCompanyVo>> result) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        int code = result.getCode();
                        if (code == 401) {
                            Intent intent = new Intent(StationInfoActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (code == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                List<StationPostCompanyVo> dataList = result.getData();
                                if (ObjectUtil.isNotNull(dataList)) {
                                    // Both lists are appended in the same loop order, which keeps
                                    // their indexes matched.
                                    companyList.addAll(dataList);

                                    for (StationPostCompanyVo data : dataList) {
                                        expressList.add(data.getExpressName());
                                    }
                                    pageNum++;
                                    // The wheel is given the updated list, so its positions follow
                                    // the order of companyList.
                                    wheelPicker.setData(expressList);
                                }

                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(TAG, "getExpressCompany onError: ", throwable);
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        adapter = new DeliveryChargeAdapter(agreementList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化滚轮选择器
     */
    private void initWheelPicker() {
        // The popup layout is inflated without a parent; PopupWindowManager hosts it.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window_express, null);
        wheelPicker = view.findViewById(R.id.express_wheel_picker);
        tvExpressConfirm = view.findViewById(R.id.express_confirm);
        tvExpressCancel = view.findViewById(R.id.express_cancel);

        tvExpressConfirm.setOnClickListener(v -> expressConfirm());

        tvExpressCancel.setOnClickListener(v -> expressCancel());

        // PopupWindowManager.getInstance() returns a shared manager, and init rebinds it to this
        // view on every resume.
        popupWindowManager = PopupWindowManager.getInstance().init(view);

        wheelPicker.setData(expressList);
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(getColor(R.color.light_grey));
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setItemTextColor(getColor(R.color.deep_grey));
        wheelPicker.setSelectedItemTextColor(getColor(R.color.orange));

        // A selection sets expressIndex only when the wheel fires this listener. expressConfirm
        // also reads the current position directly.
        wheelPicker.setOnItemSelectedListener((picker, data, position) -> {
            Log.i(TAG, "i: " + position);
            expressIndex = position;
            Log.i(TAG, "companyList.size: " + companyList.size());
            // A further company request is made only when the selection is within two places of
            // the end and fewer companies are held than total. For example, with 5 companies,
            // position 3 gives 3 + 2 = 5 >= 5.
            if (position + 2 >= companyList.size() && companyList.size() < total) {
                getExpress();
            }
        });
    }

    /**
     * 取消选择快递公司事件
     */
    private void expressCancel() {
        popupWindowManager.close();
    }

    /**
     * 确定选择快递公司事件
     */
    private void expressConfirm() {
        popupWindowManager.close();
        // Takes the company currently shown on the wheel, so the first item can be confirmed
        // without scrolling.
        expressIndex = wheelPicker.getCurrentItemPosition();
        // A negative position is skipped, so the form is not opened. Otherwise the fee box is
        // pre-filled with the company's postFee as text.
        if (Objects.nonNull(expressIndex) && expressIndex >= 0) {
            StationPostCompanyVo stationPostCompanyVo = companyList.get(expressIndex);
            rlAddArea.setVisibility(View.VISIBLE);
            tvExpressCompany.setText(stationPostCompanyVo.getExpressName());
            etCharge.setText(String.valueOf(stationPostCompanyVo.getPostFee()));
        }
    }

    /**
     * 获取驿站信息
     */
    private void getStationInfo() {
        // The reply replaces the name and address that onCreate showed from the intent extras.
        apiService.queryStationInfo(stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<StationVo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Result<StationVo> result) {
                        super.onNext(result);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        if (result.getCode() == 401) {
                            Intent intent = new Intent(StationInfoActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                StationVo stationVo = result.getData();
                                // The address field keeps only the street part, while the view
                                // shows the full joined address.
                                stationName = stationVo.getStationName();
                                address = stationVo.getAddress();

                                tvStationName.setText(stationVo.getStationName());
                                // The province, city, region and township names are joined
                                // directly, without separators, before the street address.
                                tvAddress.setText(stationVo.getProvinceName() + stationVo.getCityName() + stationVo.getRegionName() + stationVo.getTownshipName() + stationVo.getAddress());
                                // The contact line is formatted from the station_contact_info
                                // string resource, filled with the contact name and mobile number.
                                tvContact.setText(getString(R.string.station_contact_info, stationVo.getContactName(), stationVo.getContactMobile()));
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "onError: ", e);
                    }
                });
    }

    /**
     * 获取绑定快递公司列表
     */
    private void getBindRecord() {
        // This request fetches page bindPageNum of size bindPageSize. Each result page is appended
        // to agreementList rather than replacing it.
        apiService.getBindStationList(bindPageSize, bindPageNum, stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<PageRes<ExpressPersonnelStationVo>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // bindLoading is set here, before any result arrives, so the scroll
                        // listener sees it at once.
                        bindLoading = true;
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Result<PageRes<ExpressPersonnelStationVo>> result) {
                        bindLoading = false;
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(StationInfoActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                PageRes<ExpressPersonnelStationVo> pageRes = result.getData();
                                // bindTotal is taken from every successful page, and the scroll
                                // listener compares it with the pages already loaded.
                                bindTotal = pageRes.getTotal();
                                List<ExpressPersonnelStationVo> rows = pageRes.getRows();
                                if (CollectionUtil.isNotEmpty(rows)) {
                                    for (ExpressPersonnelStationVo expressPersonnelStationVo : rows) {
                                        // Each row contributes its whole agreement list to the
                                        // flat list, and personnelId ends up holding the id of the
                                        // last row on the page.
                                        personnelId = expressPersonnelStationVo.getId();
                                        Log.i(TAG, "onNext: " + expressPersonnelStationVo.getExpressPersonnelAgreementVoList().size());
                                        agreementList.addAll(expressPersonnelStationVo.getExpressPersonnelAgreementVoList());
                                    }
                                    adapter.setList(agreementList);
                                    adapter.setPersonnelId(personnelId);
                                    adapter.notifyDataSetChanged();
                                    // The page number advances only when rows came back. An empty
                                    // page keeps the same number, and the next bottom scroll
                                    // requests it again.
                                    bindPageNum++;
                                }
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        bindLoading = false;
                        Log.e(TAG, "getBindStationList onError: ", e);
                    }
                });
    }

    /**
     * 申请配送
     *
     * @param expressName 代取件公司名称
     */
    public void applyAgain(String expressName) {
        // The first company whose name equals expressName is chosen. CharSequenceUtil.equals
        // compares the two names and also handles null.
        int matched = -1;
        for (int i = 0; i < companyList.size(); i++) {
            if (CharSequenceUtil.equals(companyList.get(i).getExpressName(), expressName)) {
                matched = i;
                break;
            }
        }

        // If no company name matches, expressIndex keeps its previous value and the form is not
        // opened.
        if (matched >= 0) {
            // The form is filled the same way as in expressConfirm, with the company name and its
            // postFee shown as text.
            expressIndex = matched;
            StationPostCompanyVo stationPostCompanyVo = companyList.get(expressIndex);
            rlAddArea.setVisibility(View.VISIBLE);
            tvExpressCompany.setText(stationPostCompanyVo.getExpressName());
            etCharge.setText(String.valueOf(stationPostCompanyVo.getPostFee()));
        }
    }

    /**
     * Reloads the bound records from page 1 after clearing them.
     */
    public void updateInfo() {
        // Clearing first and then resetting to page 1 keeps rows from earlier pages from being
        // listed twice.
        agreementList.clear();
        bindPageNum = 1;
        getBindRecord();
    }
}
