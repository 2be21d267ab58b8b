/*
 * Shows a paged list of courier express orders loaded from the server, with pull to refresh,
 * loading more on scroll, a keyboard search, and an express company filter that comes through a
 * shared ViewModel. onCreateView binds views, reads the type argument and calls initRecord, which
 * builds a fresh SignedBo and loads page 1 through getRecords. getRecords appends each page to
 * list, while queryRecord, run by a search or a company choice, replaces list with page 1 of the
 * filtered result. signedBo, pageNum, list, total and loading are shared by all these paths. Each
 * request's Disposable goes into compositeDisposable, so refresh, search and onStop can cancel
 * requests in flight.
 */
package com.miribex.courier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Page;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.CourierExpressOrderVo;
import com.miribex.courier.dto.http.response.SignedBo;
import com.miribex.courier.enums.ForceEnum;
import com.miribex.courier.enums.OrderSubStatusEnum;
import com.miribex.courier.enums.OrderTimeTypeEnum;
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.ui.adapter.LogisticsRecordAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.LogisticViewModel;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// 物流状态查询界面
public class LogisticsFragment extends Fragment {

    private static final String TAG = "LogisticsFragment";

    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance scoped to the host
     * activity; the chosen express company arrives through it.
     */
    private LogisticViewModel logisticViewModel;

    @BindView(R.id.no_data)
    TextView noData;

    // 下拉刷新
    @BindView(R.id.logistics_scroll)
    SwipeRefreshLayout swipeRefreshLayout;

    // 快递记录表
    @BindView(R.id.logistics_fragment)
    RecyclerView recyclerView;
    /**
     * Receives list through setMData, so rows added to or removed from list appear after
     * notifyDataSetChanged.
     */
    private LogisticsRecordAdapter adapter;

    @BindView(R.id.search_record)
    EditText etSearchRecord;

    // 总数据
    private List<CourierExpressOrderVo> list;

    private Context context;

    // 派件查询入参
    private Map<String, Object> params;
    /**
     * Rows asked for per page. For type 1 it is also used to work out how many server rows are
     * still unfetched.
     */
    private Integer pageSize = 10;
    /**
     * Taken from the arguments: 1 drops some rows on the client, 2 asks for sign-received orders,
     * and any other value (0 when there are no arguments) sends no status filter.
     */
    private Integer type;
    /**
     * The page the next getRecords call asks for. It goes up only after a 200 reply with data, so
     * a failed page is asked for again on the next scroll.
     */
    private Integer pageNum;
    private ApiService apiService;
    private Activity activity;
    /**
     * How many rows can be shown in all; paging stops once list.size() reaches it.
     */
    private Integer total;
    private String info;
    /**
     * The single request object shared by paging, search and company filter. A search text or
     * express id set on it stays in force for later pages until initRecord replaces it.
     */
    private SignedBo signedBo;
    /**
     * clear() cancels every request added here and leaves the container usable for later requests.
     */
    private CompositeDisposable compositeDisposable;
    // 分页请求进行中
    private boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = requireActivity().getLayoutInflater().inflate(R.layout.fragment_logistics, container, false);
        // Binding must follow inflation, because the steps below use noData, recyclerView,
        // swipeRefreshLayout and etSearchRecord.
        ButterKnife.bind(this, rootView);

        // 获取ViewModel实例
        logisticViewModel = new ViewModelProvider(requireActivity()).get(LogisticViewModel.class);

        list = new ArrayList<>();
        activity = requireActivity();
        context = requireContext();
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        // 获取传递的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }else {
            type = 0; // 默认值
        }

        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LogisticsRecordAdapter(requireActivity(), requireContext());
        recyclerView.setAdapter(adapter);

        // Loads the next page once the list cannot scroll further down. loading stops repeated
        // scroll events at the bottom from starting a second request for the same page. Example:
        // with total 25 and 10 rows loaded, reaching the bottom fetches page 2; with 25 rows
        // loaded, it only shows a toast that loading is complete.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisiblePositon = layoutManager.findLastVisibleItemPosition();
                // 下拉到底部
                if (!recyclerView.canScrollVertically(1) && totalItemCount > lastVisiblePositon && !loading) {
                    // 判断数据是否加载完
                    if (list.size() < total) {
                        getRecords(signedBo);
                    } else {
                        GeneralUtils.showToast("已加载完成");
                    }
                }
            }
        });

        // 刷新数据
        initRecord();
        // A pull to refresh runs the same reset as the first load, so the new signedBo carries
        // neither the search text nor the express id.
        swipeRefreshLayout.setOnRefreshListener(this::initRecord);

        // 监听输入
        etSearchRecord.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query and returns true to mark it
            // handled; other actions return false so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                String searchRecord = etSearchRecord.getText().toString();
                // The text goes into the shared signedBo, so pages fetched later by scrolling keep
                // the same search.
                signedBo.setQueryString(searchRecord);
                queryRecord(signedBo);
                // 隐藏虚拟键盘
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
            return false;
        });

        // 监听选择快递公司方法
        monitorExpressCompanySelect();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Cancelled requests never reach onNext or onError, so loading is reset here; otherwise it
        // would stay true and block paging when the fragment returns.
        super.onStop();
        GeneralUtils.destroyToast();
        compositeDisposable.clear();
        loading = false;
    }

    /**
     * 重新初始化
     */
    private void initRecord() {
        // A page still in flight would add its rows to the list emptied here.
        compositeDisposable.clear();
        loading = false;
        list.clear();
        // total starts at 0, so until a page arrives with data, reaching the bottom shows the
        // completion toast instead of fetching.
        total = 0;
        noData.setVisibility(View.GONE);
        pageNum = 1;
        signedBo = new SignedBo();
        signedBo.setPageNum(pageNum);
        signedBo.setPageSize(pageSize);
        // Every request is made with RECORD_IS_FORCE, canInBound 0 and timeType
        // IN_EXPRESS_TIME_TYPE; the switch below changes only the status fields.
        signedBo.setIsForced(ForceEnum.RECORD_IS_FORCE.getCode());
        signedBo.setCanInBound(0);
        params = new HashMap<>();
        params.put("timeType", OrderTimeTypeEnum.IN_EXPRESS_TIME_TYPE.getType());
        signedBo.setParams(params);
        //根据不同的传值进行判断
        switch (type) {
            // Type 1 sends the same request as the default; it differs only in the rows getRecords
            // drops from each reply.
            case 1:
                list.clear();
                signedBo.setSubStatus(null);
                signedBo.setIsForced(ForceEnum.RECORD_IS_FORCE.getCode());
                signedBo.setStatus(null);
                getRecords(signedBo);
                break;
            case 2:
                list.clear();
                signedBo.setStatus(null);
                signedBo.setIsForced(ForceEnum.RECORD_IS_FORCE.getCode());
                signedBo.setSubStatus(OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode());
                getRecords(signedBo);
                break;
            default:
                list.clear();
                signedBo.setIsForced(ForceEnum.RECORD_IS_FORCE.getCode());
                signedBo.setSubStatus(null);
                signedBo.setStatus(null);
                getRecords(signedBo);
                break;
        }
    }

    /**
     * 获取快递记录
     */
    private void getRecords(SignedBo signedBo) {

        // Looks the view up in the host activity's layout, not this fragment's, and clears it on
        // every page load, scroll paging included.
        TextView tvExpressName = activity.findViewById(R.id.tv_express_name);
        tvExpressName.setText("");
        // The page number is written into the shared request at call time, so the request always
        // carries the current pageNum.
        signedBo.setPageNum(pageNum);
        // Set before subscribing so the scroll listener starts no other page until onNext or
        // onError resets it.
        loading = true;
        apiService.getOrderDetailsBySigned(signedBo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Page<CourierExpressOrderVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Page<CourierExpressOrderVo>> result) {
                        super.onNext(result);
                        swipeRefreshLayout.setRefreshing(false);
                        // The spinner and loading are reset before the activity check, so they are
                        // cleared even when the reply is then ignored.
                        loading = false;
                        if (getActivity() == null || requireActivity().isFinishing()
                                || requireActivity().isDestroyed()) {
                            return;
                        }
                        // A 401 opens LoginActivity in a new task that replaces the current one,
                        // and the list is left unchanged.
                        if (result.getCode() == 401) {
                            // 401 Unauthorized
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            requireActivity().startActivity(loginIntent);
                        }else if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                Page<CourierExpressOrderVo> data = result.getData();
                                total = data.getTotal();
                                // pageNum goes up even when the page has no rows, so the next
                                // fetch asks for the following page.
                                pageNum++;
                                if (CollectionUtil.isNotEmpty(data.getRows())) {
                                    list.addAll(data.getRows());

                                    if (type == 1){
                                        // Type 1 hides records whose status is NOT_SIGN_RECEIVED
                                        // and whose sub status is sign-received. total then
                                        // becomes the kept count plus the server rows not yet
                                        // fetched. If nothing is kept, the next page is fetched
                                        // at once.
                                        list.removeIf(expressRecord -> Objects.equals(expressRecord.getStatus(), StatusEnum.NOT_SIGN_RECEIVED.getCode()) && Objects.equals(expressRecord.getSubStatus(), OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode()));
                                        // Example with pageSize 10 and a server total of 25: page
                                        // 1 keeps 7 of 10 rows, pageNum is 2, so total = 7 + 15 =
                                        // 22. Page 2 keeps 8, so total = 15 + 5 = 20. Page 3 adds
                                        // 5, so total = 20 + max(0, 25 - 30) = 20, list.size()
                                        // equals total, and paging stops.
                                        total = list.size() + Math.max(0, data.getTotal() - (pageNum - 1) * pageSize);
                                        if (list.isEmpty()){
                                            // loading is false again here, so this call proceeds,
                                            // sets loading, and asks for the pageNum already
                                            // raised above.
                                            getRecords(signedBo);
                                        }
                                    }

                                    // The adapter gets the same list object, and
                                    // notifyDataSetChanged redraws it after rows were appended or
                                    // removed.
                                    adapter.setMData(list);
                                    adapter.notifyDataSetChanged();
                                    Log.i(TAG, "onNext: pageNum " + pageNum);
                                    Log.i(TAG, "onNext: list " + list.size());
                                } else if (list.isEmpty()) {
                                    // An empty page shows the no-data hint only when no rows are
                                    // loaded; rows already loaded stay in the list.
                                    noData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // 显示错误提示
                            GeneralUtils.showDialog(context, activity,result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageNum is not raised on error, so the next scroll retries the same
                        // page.
                        swipeRefreshLayout.setRefreshing(false);
                        loading = false;
                        super.onError(e);
                        Log.e(TAG, "getOrderByExpressNum onError: ", e);
                    }
                });
    }

    /**
     * 条件查询记录方法
     */
    private void queryRecord(SignedBo signedBo) {
        // A search replaces the list instead of appending to it. After a success pageNum is 2, so
        // scrolling continues from page 2 into the new list. A page still in flight is cancelled
        // first, so its rows do not land in the new list.
        compositeDisposable.clear();
        loading = false;
        pageNum = 1;
        signedBo.setPageNum(pageNum);
        apiService.getOrderDetailsBySigned(signedBo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Page<CourierExpressOrderVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Page<CourierExpressOrderVo>> result) {
                        super.onNext(result);
                        swipeRefreshLayout.setRefreshing(false);
                        if (getActivity() == null || requireActivity().isFinishing()
                                || requireActivity().isDestroyed()) {
                            return;
                        }
                        if (result.getCode() == 401) {
                            // 401 Unauthorized
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            requireActivity().startActivity(loginIntent);
                        }else if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                Page<CourierExpressOrderVo> data = result.getData();
                                total = data.getTotal();
                                pageNum++;
                                if (CollectionUtil.isNotEmpty(data.getRows())) {
                                    // 重新加载
                                    noData.setVisibility(View.GONE);
                                    // list now refers to the reply's row list, so pages fetched
                                    // later by scrolling are appended to it and the adapter shows
                                    // them.
                                    list = data.getRows();
                                    if (type == 1){
                                        list.removeIf(expressRecord -> Objects.equals(expressRecord.getStatus(), StatusEnum.NOT_SIGN_RECEIVED.getCode()) && Objects.equals(expressRecord.getSubStatus(), OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode()));
                                        if (list.isEmpty()){
                                            // When type 1 filtering leaves nothing, getRecords
                                            // asks for page 2 and appends it to the now empty
                                            // list.
                                            getRecords(signedBo);
                                        }
                                    }
                                    adapter.setMData(list);
                                    adapter.notifyDataSetChanged();
                                    Log.i(TAG, "onNext: pageNum " + pageNum);
                                    Log.i(TAG, "onNext: list " + list.size());
                                } else {
                                    // An empty result clears the list and the adapter and shows
                                    // the no-data hint, whereas getRecords keeps rows already
                                    // shown.
                                    list.clear();
                                    adapter.setMData(list);
                                    adapter.notifyDataSetChanged();
                                    noData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // 显示错误提示
                            GeneralUtils.showDialog(context, activity,result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        super.onError(e);
                        Log.e(TAG, "getOrderByExpressNum onError: ", e);
                    }
                });
    }

    /**
     * 监听选择快递公司方法
     */
    private void monitorExpressCompanySelect() {
        // Tied to the view's lifecycle owner, so the observer stops with the view and a new one is
        // added each time onCreateView runs.
        logisticViewModel.getExpressCompanyVoData().observe(getViewLifecycleOwner(), expressCompanyVo -> {
            // 这里执行当 expressCompanyVoData 变化时需要做的操作
            // 比如刷新数据列表、更新UI等
            GeneralUtils.hideLoadingDialog();
            if (expressCompanyVo != null) {
                // The express id stays on signedBo, so later scroll pages and searches keep this
                // company until initRecord builds a new request.
                signedBo.setExpressId(expressCompanyVo.getId());
                queryRecord(signedBo);
            }
        });
    }

}
