/*
 * Lists the courier's interception records in a RecyclerView whose adapter shares this activity's
 * list. ButterKnife binds the views and the two click handlers. Each resume and each keyboard
 * search call getRecords(), which fetches the full filtered set in one request, with no paging,
 * and replaces the list with it. Requests are held in compositeDisposable and disposed in
 * onDestroy. Overlapping requests, such as a resume followed by a search, each clear and refill
 * the list, so the answer that arrives last decides what is shown.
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

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.StationOrderInterceptionBo;
import com.miribex.courier.ui.adapter.InterceptAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 拦截记录。Lists the courier's interceptions, filtered by the search field. Adding goes through
 * ScanInterceptActivity; deleting is done by InterceptAdapter, which then calls getRecords.
 */
public class InterceptActivity extends AppCompatActivity {
    private static final String TAG = "InterceptActivity";

    /**
     * ButterKnife fills these fields in bind(), so they cannot be private.
     */
    @BindView(R.id.intercept_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.search_info)
    EditText searchInfo;

    private Context context;
    private Activity activity;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    private InterceptAdapter adapter;
    /**
     * One instance shared with InterceptAdapter and passed again through setData after each
     * reload.
     */
    private List<StationOrderInterceptionBo> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intercept);
        // Must follow setContentView, because the lookups search the view tree that setContentView
        // created.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Passing this activity lets the adapter call getRecords() after a delete.
        adapter = new InterceptAdapter(list, context, activity, this);
        recyclerView.setAdapter(adapter);

        // Only the search action is consumed; returning false for other actions leaves them to the
        // default handling.
        searchInfo.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                getRecords();
                return true;
            }
            return false;
        });
    }

    /**
     * Reloads on every resume, so a record added in ScanInterceptActivity shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRecords();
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

    @OnClick(R.id.add_intercept_no)
    public void addInterceptNo() {
        // The scan screen opens only when GeneralUtils.clickCheck returns true.
        if (GeneralUtils.clickCheck(context)) {
            startActivity(new Intent(this, ScanInterceptActivity.class));
        }
    }

    /**
     * 查询拦截记录。The search text (blank means all) is sent as searchValue and the list is
     * replaced by the answer.
     */
    public void getRecords() {
        // Read at call time, so a reload started by the adapter after a delete keeps the current
        // filter.
        String searchValue = searchInfo.getText().toString().trim();
        apiService.queryAllInterceptionByCourierId(CharSequenceUtil.isBlank(searchValue) ? null : searchValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<List<StationOrderInterceptionBo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<List<StationOrderInterceptionBo>> result) {
                        super.onNext(result);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // The list is cleared only on a 200 answer; on other codes or errors
                            // the old rows stay on screen.
                            list.clear();
                            // A null data field gives an empty list instead of failing.
                            if (result.getData() != null) {
                                list.addAll(result.getData());
                            }
                            adapter.setData(list);
                            // The whole list may change, so everything is redrawn rather than
                            // notified by range.
                            adapter.notifyDataSetChanged();
                        } else {
                            // Any code other than 200 or 401 shows the server's message in a
                            // dialog.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request is only logged; the list keeps its previous contents.
                        Log.e(TAG, "queryAllInterceptionByCourierId onError: ", e);
                    }
                });
    }
}
