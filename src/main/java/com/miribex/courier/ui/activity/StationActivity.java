/*
 * Lists the stations bound to the courier, one page at a time, in a vertical RecyclerView.
 * onResume resets the paging state and fetches page one. A scroll listener fetches the next page
 * when the list reaches its bottom, and the loading flag stops it from starting a second request.
 * Each response either appends rows and advances pageNum, sends the user to login on a 401, or
 * shows the server message in a dialog. The add button opens ScanStationActivity, and because
 * onResume restarts from page one, returning from it reloads the list.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.miribex.courier.dto.http.PageRes;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.ExpressPersonnelStationVo;
import com.miribex.courier.ui.adapter.CourierStationAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StationActivity extends AppCompatActivity {

    private static final String TAG = "StationActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    TextView noData;

    /**
     * The row count the server reports. onResume sets it to 0 before any scroll can compare
     * against it, and each successful page replaces it.
     */
    private Integer total;
    private Integer pageSize = 10;
    /**
     * The 1-based page to request next. It advances only after a page that returned rows.
     */
    private Integer pageNum;
    /**
     * Collects every row received since the last onResume; the adapter is given this same list.
     */
    private List<ExpressPersonnelStationVo> list;
    private Activity activity;
    private CourierStationAdapter adapter;
    private Context context;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    /**
     * Set from the start of a request until onNext or onError; while it is set, scrolling sends no
     * further page request.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station);
        ButterKnife.bind(this);
        context = this;
        activity = this;

        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        list = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CourierStationAdapter(activity, context);
        recyclerView.setAdapter(adapter);

        // The empty-state text starts visible and is hidden once a page brings rows.
        noData.setVisibility(View.VISIBLE);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int layoutItemCount = layoutManager.getItemCount();
                int layoutLastPosition = layoutManager.findLastVisibleItemPosition();

                // canScrollVertically(1) becomes false at the bottom edge, so a request goes out
                // only when the user reaches the end and no request is pending.
                if (!loading && !recyclerView.canScrollVertically(1) && layoutItemCount > layoutLastPosition) {
                    // Example: with a total of 23 and pageSize 10, pages 1, 2 and 3 load 10 + 10 +
                    // 3 rows. Once the list holds 23, a further scroll to the bottom shows the
                    // all-loaded toast instead of requesting.
                    if (list.size() < total) {
                        getBindStation();
                    } else {
                        GeneralUtils.showToast("已加载完成");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The reset happens here rather than in onCreate, so every return to the screen starts
        // again from page one with an empty list.
        total = 0;
        pageNum = 1;

        if (CollectionUtil.isNotEmpty(list)) {
            list.clear();
        }

        getBindStation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels a pending page request; the next onResume starts a fresh one from page one.
        compositeDisposable.clear();
    }

    @OnClick(R.id.add_station)
    public void addStation() {
        Intent intent = new Intent(activity, ScanStationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    private void getBindStation() {
        loading = true;
        apiService.getBindStationList(pageSize, pageNum, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<PageRes<ExpressPersonnelStationVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets onStop cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<PageRes<ExpressPersonnelStationVo>> res) {
                        // The flag is cleared before the lifecycle check, so a response that
                        // arrives while the activity is finishing still releases it.
                        loading = false;
                        if (!isFinishing() && !isDestroyed()) {
                            if (res.getCode() == 401) {
                                Intent intent = new Intent(StationActivity.this, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes every activity in the
                                // task, so pressing back on the login screen does not return here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else if (res.getCode() == 200) {
                                if (ObjectUtil.isNotNull(res.getData())) {
                                    PageRes<ExpressPersonnelStationVo> pageRes = res.getData();
                                    List<ExpressPersonnelStationVo> rows = pageRes.getRows();
                                    total = pageRes.getTotal();
                                    // Empty rows leave pageNum unchanged, so a later scroll to the
                                    // bottom asks for the same page again. The empty-state text
                                    // shows only if nothing has been loaded at all.
                                    if (CollectionUtil.isNotEmpty(rows)) {
                                        list.addAll(rows);
                                        adapter.setList(list);
                                        adapter.notifyDataSetChanged();
                                        noData.setVisibility(View.GONE);
                                        pageNum++;
                                    } else if (CollectionUtil.isEmpty(list)) {
                                        noData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Any other code shows the server's message in a dialog and leaves
                                // the list as it is.
                                GeneralUtils.showDialog(context, activity, res.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        // An error only releases the loading flag and logs. pageNum is unchanged,
                        // so the next scroll to the bottom retries the same page.
                        Log.e(TAG, "getBindStationList onError: ", e);
                    }
                });
    }
}
