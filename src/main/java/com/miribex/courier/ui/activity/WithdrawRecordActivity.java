/*
 * Pages through the user's withdrawal history and shows it in a vertical RecyclerView. Each
 * request asks for pageSize records with orderByColumn "id" and isAsc "desc". onCreate starts the
 * first request and then sets up the adapter and a scroll listener. Each reply, handled on the
 * main thread, records the server's total, adds its rows to the shared list and moves pageNum
 * forward. Reaching the bottom of the list requests the next page until list holds total records.
 * A loading flag stops a second request from starting while one is pending. The screen also
 * observes WithdrawRecordViewModel's data and, when it changes, replaces the list and the adapter
 * contents with it.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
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
import com.miribex.courier.dto.http.response.WithdrawalList;
import com.miribex.courier.ui.adapter.WithdrawalListAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.WithdrawRecordViewModel;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WithdrawRecordActivity extends AppCompatActivity {
    Logger logger = LoggerFactory.getLogger(getClass().getName());
    private static final String TAG = "WithdrawRecordActivity";

    /**
     * Query parameters sent with every page request; of these, only pageNum changes.
     */
    private static final Integer pageSize = 10;
    /**
     * The page to fetch next, counted from 1. It moves forward only after a reply that contains
     * rows, so an empty or failed page is requested again on the next scroll to the bottom.
     */
    private Integer pageNum;
    private static final String orderByColumn = "id";
    private static final String isAsc = "desc";
    /**
     * Record count from the last 200 reply that had data; it is null until that first reply
     * arrives.
     */
    private Long total;
    /**
     * True from the start of a request until onNext or onError runs, so repeated scroll events
     * cannot start duplicate page requests.
     */
    private boolean loading;

    private Context context;
    private Activity activity;

    private WithdrawalListAdapter adapter;
    /**
     * Records shown so far. getRecord appends each page to it; the first page is handed to
     * adapter.setData, and later pages are only announced with notifyItemRangeInserted.
     */
    private List<WithdrawalList.Record> list;

    private WithdrawRecordViewModel viewModel;

    @BindView(R.id.list_recycler)
    RecyclerView recyclerView;

    private CompositeDisposable compositeDisposable;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_record);
        ButterKnife.bind(this);

        context = this;
        activity = this;
        list = new ArrayList<>();
        compositeDisposable = new CompositeDisposable();
        apiService = HttpManager.getInstance().getApiService();
        pageNum = 1;
        // The request starts before the adapter exists. Its reply is posted to the main thread, so
        // it is handled only after onCreate returns, by which point the adapter is set.
        getRecord();

        viewModel = new ViewModelProvider(this).get(WithdrawRecordViewModel.class);

        setLayout();
        adapter = new WithdrawalListAdapter(this);
        recyclerView.setAdapter(adapter);

        viewModel.getData().observe(this, new Observer<List<WithdrawalList.Record>>() {
            @Override
            public void onChanged(List<WithdrawalList.Record> records) {
                list = records;
                adapter.setData(records);
                adapter.notifyDataSetChanged();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager(); // 获取到layoutManager
                // 获取到item的个数
                int itemCount = linearLayoutManager.getItemCount();
                // 拿到最后一个可见Item的位置
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // 判断 recycler view是否滑倒底
                if (!recyclerView.canScrollVertically(1) && itemCount > lastVisibleItemPosition) {
                    // Compares the loaded count with the server total. For example, with a total
                    // of 23, two loaded pages give 20 < 23, so page 3 is requested; at 23 the
                    // all-loaded toast shows instead.
                    if (list.size() < total) {
                        getRecord();
                    } else {
                        GeneralUtils.showToast("已加载完成");
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        GeneralUtils.destroyToast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    private void getRecord() {
        // Calls made while a request is pending are ignored; only onNext or onError clears
        // loading.
        if (loading) {
            return;
        }
        loading = true;
        apiService.getWithdrawalList(pageSize, pageNum, orderByColumn, isAsc).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultObserver<Result<WithdrawalList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<WithdrawalList> withdrawalListResult) {
                        super.onNext(withdrawalListResult);
                        // The flag is cleared before the finishing check, so a late reply still
                        // releases it.
                        loading = false;
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        if (withdrawalListResult.getCode() == 401) {
                            Intent intent = new Intent(WithdrawRecordActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (withdrawalListResult.getCode() == 200) {
                            if (ObjectUtil.isNotNull(withdrawalListResult.getData())) {
                                WithdrawalList withdrawalList = withdrawalListResult.getData();
                                // total is refreshed on every 200 reply that has data, even when
                                // that page has no rows.
                                total = withdrawalList.getTotal();

                                if (CollectionUtil.isNotEmpty(withdrawalList.getRows())) {
                                    // If the list already has items, the new rows are appended and
                                    // only their range is announced: 10 items plus 10 new rows
                                    // inserts positions 10 to 19. Otherwise, the list is given to
                                    // the adapter and everything is redrawn.
                                    if (CollectionUtil.isNotEmpty(list)) {
                                        int startPosition = list.size();
                                        list.addAll(withdrawalList.getRows());
                                        adapter.notifyItemRangeInserted(startPosition, withdrawalList.getRows().size());
                                    } else {
                                        list.addAll(withdrawalList.getRows());
                                        adapter.setData(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                    // The next scroll to the bottom then asks for the following
                                    // page.
                                    pageNum += 1;
                                }
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, withdrawalListResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The flag is reset so that a later scroll can retry the same page.
                        loading = false;
                        Log.e(TAG, "getWithdrawalList onError: ", e);
                    }
                });
    }

    private void setLayout() {
        // The scroll listener casts getLayoutManager() to LinearLayoutManager, so the manager set
        // here must stay of that type.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }
}
