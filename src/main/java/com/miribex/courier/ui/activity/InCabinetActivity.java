/*
 * Keeps one list of parcel rows that the adapter shares. Each resume, search and pull-down goes
 * through refresh(), which drops the pending request, empties the list and loads page 1. Scrolling
 * to the bottom asks for the next page while fewer rows are loaded than the server's total.
 * pageRequest holds the request in flight, and getInCabinetOrder() returns early while it is set,
 * so only one page call runs at a time. Each answer appends its rows, updates total and the shown
 * count, and moves pageNum on.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityInCabinetBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.ui.adapter.OrderInfoAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 在柜包裹。Lists the parcels now in the cabinet named by the "deviceNo" extra, page by page, with
 * a search by bill number or receiver mobile and a pull-down refresh.
 */
public class InCabinetActivity extends AppCompatActivity {
    private static final String TAG = "InCabinetActivity";

    private ActivityInCabinetBinding binding;
    private Context context;
    private Activity activity;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    private OrderInfoAdapter adapter;
    /**
     * The same instance is handed to OrderInfoAdapter, so every change here must be followed by a
     * matching notify call on the adapter.
     */
    private List<OrderDetailResp.OrderDetail> list;

    /**
     * Passed unchanged to the adapter and to every page request; null if the extra is missing.
     */
    private String deviceNo;
    /**
     * 查询条件（运单号、收件人手机号），null 表示不筛选
     */
    private String queryString;
    /**
     * 1-based number of the next page to request.
     */
    private Integer pageNum;
    private static final Integer pageSize = 10;
    /**
     * Count reported by the server, 0 until the first answer; paging stops once list.size()
     * reaches it.
     */
    private Integer total;
    /**
     * Non-null only while a page request is in flight; it guards getInCabinetOrder() and lets
     * refresh() cancel that request.
     */
    private Disposable pageRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInCabinetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        deviceNo = getIntent().getStringExtra("deviceNo");
        list = new ArrayList<>();
        pageNum = 1;
        total = 0;

        initRecyclerView();
        initEvents();
    }

    /**
     * Every resume reloads from page 1, so parcels taken out meanwhile disappear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recordFragment.setLayoutManager(layoutManager);
        // Type 1 shows the rows without the re-in, recycle and exit buttons.
        adapter = new OrderInfoAdapter(list, context, activity, 1, deviceNo, null);
        binding.recordFragment.setAdapter(adapter);
        // 滑到底部时加载下一页
        binding.recordFragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = manager.getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // canScrollVertically(1) is false at the bottom of the list. Example: total 23
                // with pages of 10 gives 20 rows after two pages, and 20 < 23 asks for page 3.
                // After that page 23 == 23, so nothing more is requested. Repeated scroll events
                // while page 3 is loading are stopped by the pageRequest check.
                if (!recyclerView.canScrollVertically(1) && itemCount > lastVisibleItem && list.size() < total) {
                    getInCabinetOrder();
                }
            }
        });
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
        binding.srlPullDownRefresh.setOnRefreshListener(this::refresh);
        // 搜索：空白输入表示查询全部
        binding.searchInfo.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = binding.searchInfo.getText().toString().trim();
                // A blank entry is stored as null so the request carries no filter.
                queryString = CharSequenceUtil.isBlank(text) ? null : text;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                refresh();
                return true;
            }
            return false;
        });
    }

    /**
     * Drops the loaded rows and requests page 1 with the current query.
     */
    private void refresh() {
        // CompositeDisposable.remove also disposes the request, so a late answer for the old query
        // or page cannot append to the cleared list.
        if (pageRequest != null) {
            compositeDisposable.remove(pageRequest);
            pageRequest = null;
        }
        int size = list.size();
        list.clear();
        // Uses the old size because the list is already empty at this point.
        adapter.notifyItemRangeRemoved(0, size);
        pageNum = 1;
        total = 0;
        getInCabinetOrder();
    }

    /**
     * Requests the page named by pageNum. pageNum only advances after a page that returned rows.
     */
    private void getInCabinetOrder() {
        // Scroll callbacks fire many times per gesture; without this check each one would send a
        // duplicate request for the same pageNum.
        if (pageRequest != null) {
            return;
        }
        apiService.getInCabinetOrder(deviceNo, queryString, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderDetailResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Storing the disposable here is what arms the guard at the top of
                        // getInCabinetOrder().
                        pageRequest = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<OrderDetailResp> result) {
                        super.onNext(result);
                        // Cleared before the finishing check so the guard never stays set after an
                        // answer.
                        pageRequest = null;
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        binding.srlPullDownRefresh.setRefreshing(false);
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh
                            // task with every other activity removed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            return;
                        }
                        if (result.getCode() == 200) {
                            OrderDetailResp data = result.getData();
                            if (ObjectUtil.isNotNull(data)) {
                                // A null total counts as 0, which also stops any further scroll
                                // loading.
                                total = data.getTotal() == null ? 0 : data.getTotal();
                                if (CollectionUtil.isNotEmpty(data.getRows())) {
                                    int startIndex = list.size();
                                    list.addAll(data.getRows());
                                    // Inserting at the old size animates only the new rows; rows
                                    // already shown keep their positions.
                                    adapter.notifyItemRangeInserted(startIndex, data.getRows().size());
                                    pageNum++;
                                }
                            }
                            // Shows the server total, not the loaded rows, so it can read 23 while
                            // only 10 rows are on screen.
                            binding.countPackage.setText(String.valueOf(total));
                            binding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // Other codes leave the list and pageNum as they were and show the
                            // server's message.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pageRequest = null;
                        // Errors arrive with no finishing check, so the binding is guarded before
                        // the spinner is stopped.
                        if (binding != null) {
                            binding.srlPullDownRefresh.setRefreshing(false);
                        }
                        Log.e(TAG, "getInCabinetOrder onError: ", e);
                    }
                });
    }
}
