/*
 * Lists the courier's order records one page at a time and lets the user search them. onResume
 * restarts at page 1 with the query passed in the intent, the search box restarts with the typed
 * query, and the scroll listener requests the next page. All three paths go through queryRecord,
 * which sends recordReq and appends the returned rows to list, which the adapter displays.
 * pageNum, total and loading are shared by these paths: loading stops page requests from
 * overlapping and total limits further paging.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.RecordReq;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderRecordActivity extends AppCompatActivity {
    private static final String TAG = "OrderRecordActivity";
    Logger logger = LoggerFactory.getLogger(this.getClass().getName());
    @BindView(R.id.search_record)
    EditText searchRecord;
    @BindView(R.id.record_fragment)
    RecyclerView recyclerView;

    /**
     * list is the adapter's backing list and is cleared and appended in place, never replaced, so
     * the adapter keeps seeing it and the notify calls stay accurate.
     */
    private OrderInfoAdapter adapter;
    private List<OrderDetailResp.OrderDetail> list;
    private Activity activity;
    private Context context;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    /**
     * recordReq is rebuilt on every onResume and reused afterwards; search edits its query string,
     * and queryRecord overwrites its page number before each request.
     */
    private RecordReq recordReq;
    private String info;
    /**
     * pageNum is the next page to request: it is reset to 1 and grows only when a response brings
     * rows, so an empty page does not advance it.
     */
    private Integer pageNum;
    private Integer pageSize = 10;
    /**
     * total holds the record count from the last successful response and bounds paging in the
     * scroll listener.
     */
    private Integer total;
    /**
     * loading is true from the moment a request is sent until onNext or onError clears it, and
     * while it is set the scroll listener sends nothing.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_record);
        ButterKnife.bind(this);

        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        context = this;
        activity = this;
        // The "info" extra seeds both the search box and the query used on each resume.
        info = getIntent().getStringExtra("info");
        searchRecord.setText(info);
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new OrderInfoAdapter(list, context, activity, 1, null, 0);
        recyclerView.setAdapter(adapter);
        // When the list can no longer scroll down and no page is loading, this fetches the next page. Once list.size()
        // reaches the server's total, it shows a toast instead.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Example: total 23 and pageSize 10; after two pages list.size() is 20, so page 3
                // is fetched; afterwards 23 is not below 23, so the toast shows instead.
                if (!recyclerView.canScrollVertically(1) && itemCount > lastVisibleItemPosition && !loading) {
                    if (list.size() < total) {
                        queryRecord(recordReq);
                    } else {
                        GeneralUtils.showToast("已加载完成");
                    }
                }
            }
        });
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after onCreate, starts over. clear cancels pending
        // requests but keeps the container usable, loading is reset so a cancelled request cannot
        // block paging, and the list is emptied before page 1 is requested.
        pageNum = 1;
        compositeDisposable.clear();
        loading = false;
        list.clear();
        adapter.notifyDataSetChanged();
        recordReq = new RecordReq();
        recordReq.setPageNum(pageNum);
        recordReq.setPageSize(pageSize);
        // Search stores the typed text in info, so returning to this screen repeats the last
        // search term.
        recordReq.setQueryString(info);

        queryRecord(recordReq);
    }

    @Override
    protected void onDestroy() {
        // dispose is used instead of clear here because no request follows; after dispose,
        // anything added to the container is disposed at once.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back performs the default finish, then opens MainActivity with a left-slide transition
        // instead of only closing this screen.
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }


    @OnClick(R.id.cancel_query)
    public void cancelQuery() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @OnClick(R.id.scan_info)
    public void scanInfo() {
        // Unlike cancel, scanning leaves this activity on the back stack.
        startActivity(new Intent(this, ScanBillActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void initListener() {
        searchRecord.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the search action is handled; returning false for other actions leaves them to
            // the default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                // total is zeroed so the scroll listener cannot page against the previous query's
                // count before the new response arrives.
                total = 0;
                compositeDisposable.clear();
                loading = false;
                info = searchRecord.getText().toString();
                // A blank entry sends null as the query string instead of whitespace.
                if (CharSequenceUtil.isBlank(info)) {
                    recordReq.setQueryString(null);
                } else {
                    recordReq.setQueryString(info);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                queryRecord(recordReq);
                // The box is emptied only after info has been copied into the request, so the
                // query being sent is unchanged.
                searchRecord.setText("");
                searchRecord.clearFocus();
                return true;
            }
            return false;
        });
    }

    private void queryRecord(RecordReq req) {

        // The current pageNum is written into the shared request just before sending, so every
        // path asks for whatever page is next.
        req.setPageNum(pageNum);
        loading = true;
        apiService.getOrderDetailsForCourier(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderDetailResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets onResume, a new search and onDestroy
                        // cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<OrderDetailResp> result) {
                        super.onNext(result);
                        // loading is cleared before the lifecycle check, so a response that
                        // arrives while the activity is finishing still resets the flag.
                        loading = false;
                        if (isFinishing() || isDestroyed()) {
                            // 如果Activity已经销毁，直接返回
                            return;
                        }
                        // A 401 code opens LoginActivity in a new task and clears the existing
                        // task, including this activity.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(OrderRecordActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            return;
                        }
                        if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                OrderDetailResp orderDetailResp = result.getData();
                                total = orderDetailResp.getTotal();
                                if (CollectionUtil.isNotEmpty(orderDetailResp.getRows())) {

                                    // Rows are appended at the current end and only that range is
                                    // announced. For example, with 10 rows shown and 10 new rows,
                                    // positions 10 to 19 are inserted.
                                    int startIndex = list.size();
                                    list.addAll(orderDetailResp.getRows());
                                    adapter.notifyItemRangeInserted(startIndex, orderDetailResp.getRows().size());
                                    pageNum++;
                                }
                            } else {
                                // A 200 response with null data shows the not-found toast; data
                                // with an empty rows list changes nothing on screen.
                                GeneralUtils.showToast("查无此订单信息");
                            }
                        } else {
                            // Any other code shows the server's message in a dialog.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading = false;
                        // An error is only logged: the list keeps its rows, pageNum is unchanged,
                        // and the next scroll to the bottom asks for the same page again.
                        Log.e(TAG, "queryWaybillNoInfo onError: " + e);
                    }
                });
    }
}
