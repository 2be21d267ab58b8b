/*
 * Lists the express companies linked to the logged-in courier, loading them page by page from the
 * server, and offers an edit mode for deleting selected entries. The list field is shared with
 * ExpressCompanyAdapter. queryCourierCompany appends each page to it and bumps pageNum, and the
 * scroll listener calls it again once the view reaches the bottom while fewer than total items are
 * loaded. Each time the screen starts, and after a successful delete, the list is emptied and
 * pageNum is reset to 1 before querying. Every request's Disposable goes into compositeDisposable
 * so that onDestroy can cancel pending calls.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityCourierCompanyBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.ExpressCompany;
import com.miribex.courier.dto.http.response.ExpressPersonnelPostCompanyBo;
import com.miribex.courier.ui.adapter.ExpressCompanyAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * pageNum holds the next page to request and only advances after a page that has rows. total is
 * the count the server last reported, and comparing list.size() with total decides whether more
 * pages remain.
 */
public class CourierCompanyActivity extends AppCompatActivity {
    private static final String TAG = "CourierCompanyActivity";

    /**
     * view viewBinding
     */
    private ActivityCourierCompanyBinding binding;

    /**
     * 当前activity
     */
    private Activity activity;

    /**
     * 当前上下文
     */
    private Context context;

    /**
     * rx订阅容器
     */
    private CompositeDisposable compositeDisposable;

    /**
     * 请求工具类
     */
    private ApiService apiService;

    /**
     * 快递员快递公司组适配器
     */
    private ExpressCompanyAdapter adapter;

    /**
     * 每页条数
     */
    private Integer pageSize = 10;

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 总条数
     */
    private Integer total;

    /**
     * 快递员所属快递公司id
     */
    private Integer expressId;

    /**
     * 快递员快递公司组
     */
    private List<ExpressPersonnelPostCompanyBo> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourierCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        context = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        // Narrows the courier's express id to int. Math.toIntExact throws ArithmeticException when
        // the value does not fit, which would abort onCreate.
        expressId = Math.toIntExact(VolatileDataUtil.getCourier().getExpressId());
        total = 0;
        list = new ArrayList<>();

        initEvents();

        // 线性布局并初始化适配器
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.expressData.setLayoutManager(layoutManager);
        // The adapter receives the same list instance that queries append to, plus the courier's
        // own express id.
        adapter = new ExpressCompanyAdapter(list, expressId);
        binding.expressData.setAdapter(adapter);

        binding.expressData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is only checked once scrolling settles. If the view cannot move further
                // down and more items exist on the server, the next page is fetched. For example,
                // with pageSize 10 and total 25, loads run for pages 1, 2 and 3. After that
                // list.size() reaches 25, and further bottom hits only show the loading-complete
                // toast.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // 判断列表是否已到底部
                LinearLayoutManager manager = (LinearLayoutManager) binding.expressData.getLayoutManager();
                // 当前条目总数
                int totalItemCount = manager.getItemCount();
                // 当前能看到的最后一个position
                int lastVisiblePosition = manager.findLastVisibleItemPosition();
                // 无法继续向下滑动
                if (!binding.expressData.canScrollVertically(1) && totalItemCount > lastVisiblePosition) {
                    // 判断当前item是否已经加载完毕
                    if (list.size() < total) {
                        // 加载数据并刷新列表显示
                        queryCourierCompany();
                    } else {
                        GeneralUtils.showToast("已加载完成");
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on first launch and whenever the screen returns to the foreground, such as after
        // SelectExpressActivity closes. The list is therefore rebuilt from page 1 instead of being
        // appended to old rows.
        list.clear();
        pageNum = 1;
        queryCourierCompany();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GeneralUtils.destroyToast();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending requests so their callbacks stop before the activity and its
        // binding are torn down. A CompositeDisposable that is already disposed also disposes
        // anything added to it later.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        binding.back.setOnClickListener(view -> finish());

        // 编辑
        binding.editCompany.setOnClickListener(view -> onEditCompanyClick());

        // 取消
        binding.cancelCompany.setOnClickListener(view -> onCancelCompanyClick());

        // 添加快递公司
        binding.addExpressCompany.setOnClickListener(view -> onAddExpressCompanyClick());

        // 删除快递公司
        binding.deleteExpressCompany.setOnClickListener(view -> onDeleteExpressCompanyClick());

    }

    /**
     * 编辑
     */
    public void onEditCompanyClick() {
        // Ignored when GeneralUtils.clickCheck rejects the click; the same guard opens each button
        // handler below.
        if (!GeneralUtils.clickCheck(context)) {
            return;
        }
        // Edit mode swaps the add button for delete and the edit button for cancel. It then
        // switches the adapter into its deletion state and redraws every row.
        binding.addExpressCompany.setVisibility(View.GONE);
        binding.deleteExpressCompany.setVisibility(View.VISIBLE);
        binding.editCompany.setVisibility(View.GONE);
        binding.cancelCompany.setVisibility(View.VISIBLE);

        adapter.setIsDel(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消
     */
    public void onCancelCompanyClick() {
        if (!GeneralUtils.clickCheck(context)) {
            return;
        }
        binding.addExpressCompany.setVisibility(View.VISIBLE);
        binding.deleteExpressCompany.setVisibility(View.GONE);
        binding.editCompany.setVisibility(View.VISIBLE);
        binding.cancelCompany.setVisibility(View.GONE);

        adapter.setIsDel(false);
        // Leaving edit mode also empties the adapter's selected id list, so an earlier selection
        // is not deleted later.
        adapter.getSelectedCompanyIds().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加快递公司
     */
    public void onAddExpressCompanyClick() {
        if (!GeneralUtils.clickCheck(context)) {
            return;
        }
        // Collects the express id of every loaded company and passes them as a Serializable
        // ArrayList extra named expressIds. Only pages loaded so far are included.
        List<Integer> expressIds = new ArrayList<>();
        for (ExpressPersonnelPostCompanyBo company : list) {
            expressIds.add(company.getExpressId());
        }

        Intent intent = new Intent(context, SelectExpressActivity.class);
        intent.putExtra("expressIds", new ArrayList<>(expressIds));
        startActivity(intent);
    }

    /**
     * 删除快递公司
     */
    public void onDeleteExpressCompanyClick() {
        if (!GeneralUtils.clickCheck(context)) {
            return;
        }
        // With nothing selected, the click does nothing: no request is sent and no message is
        // shown.
        List<Integer> companyIds = adapter.getSelectedCompanyIds();
        if (CollectionUtil.isNotEmpty(companyIds)) {
            GeneralUtils.showLoadingDialog(context, "删除中...");
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so the handlers below may touch views.
            apiService.removeExpressPersonnelPostCompany(companyIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<Object>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull Result<Object> result) {
                            // The loading dialog is hidden first, so it closes on every server
                            // response, including the 401 and failure branches.
                            GeneralUtils.hideLoadingDialog();
                            super.onNext(result);
                            // 判断token失效
                            if (result.getCode() == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                // On code 401 the login screen is started with NEW_TASK and
                                // CLEAR_TASK. This clears the current task, this activity
                                // included, so the user cannot navigate back here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                return;
                            }
                            if (result.getCode() == 200) {
                                // Skips the view updates when the response arrives after the
                                // screen has begun closing.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                // 设置编辑面板按钮效果
                                binding.editCompany.setVisibility(View.VISIBLE);
                                binding.cancelCompany.setVisibility(View.GONE);

                                adapter.setIsDel(false);
                                // Clears the selected ids that were just deleted and leaves edit
                                // mode, matching the state onCancelCompanyClick produces.
                                companyIds.clear();
                                adapter.notifyDataSetChanged();

                                binding.addExpressCompany.setVisibility(View.VISIBLE);
                                binding.deleteExpressCompany.setVisibility(View.GONE);

                                // Reloads from page 1 so the removed companies disappear and total
                                // is refreshed.
                                list.clear();
                                pageNum = 1;
                                queryCourierCompany();
                            } else {
                                // Any other code shows the server message, or a delete-failed
                                // fallback when the message is blank.
                                GeneralUtils.showDialog(context,
                                        activity,
                                        CharSequenceUtil.isBlank(result.getMsg()) ? "删除失败" : result.getMsg());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Transport errors also hide the loading dialog before the base
                            // observer handles the error.
                            GeneralUtils.hideLoadingDialog();
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * 查询快递员快递公司组
     */
    private void queryCourierCompany() {
        // Requests page pageNum with size pageSize; the loading dialog is closed in onNext or
        // onError.
        GeneralUtils.showLoadingDialog(context, "查询中...");
        apiService.queryCourierCompany(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<ExpressCompany>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<ExpressCompany> result) {
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(result);
                        // 判断token失效
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(CourierCompanyActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            return;
                        }
                        if (result.getCode() == 200) {
                            // total is taken from every successful response, even one with no
                            // rows, and drives the scroll listener's has-more check.
                            total = result.getData().getTotal();
                            // 判断数据是否为空
                            if (CollectionUtil.isNotEmpty(result.getData().getRows())) {
                                binding.noData.setVisibility(View.GONE);
                                // Rows are appended to the shared list, and pageNum advances only
                                // here, so an empty page leaves pageNum where it was.
                                list.addAll(result.getData().getRows());
                                adapter.setCourierList(list);
                                adapter.notifyDataSetChanged();
                                pageNum++;
                            } else {
                                // An empty page shows the noData view, and rows already in the
                                // list stay as they are.
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        GeneralUtils.hideLoadingDialog();
                        super.onError(e);
                    }
                });
    }
}
