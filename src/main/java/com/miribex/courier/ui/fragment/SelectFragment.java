/*
 * Slides in a panel of express companies over a background and lets the user pick one, and an
 * activity-scoped LogisticViewModel receives the choice. onCreateView binds the views and starts
 * the slide-in animation. Its start fires queryExpressCompany, which fills a two-column grid of
 * quick-pick cells plus a "更多公司" cell. Its end fires getExpress, which loads the full company list
 * into a RecyclerView that the letter sidebar scrolls. Picking a company, or tapping the
 * background, plays the slide-out animation, and its end pops this fragment off the back stack;
 * the "更多公司" cell swaps the grid panel for the full list instead.
 */
package com.miribex.courier.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.lzj.sidebar.SideBarLayout;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.dto.http.response.Express;
import com.miribex.courier.dto.http.response.ExpressCompanyVo;
import com.miribex.courier.ui.adapter.MoreExpressCompanyAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.LogisticViewModel;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PinYinUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectFragment extends Fragment {

    private static final String TAG = "SelectFragment";

    @BindView(R.id.ll_operation_area)
    LinearLayout llOperationArea;
    @BindView(R.id.gl_express_company)
    GridLayout glExpressCompany;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_no_data2)
    TextView tvNoData2;

    @BindView(R.id.ll_more)
    LinearLayout llMore;

    @BindView(R.id.rv_express_data)
    RecyclerView rvExpressData;

    @BindView(R.id.sideBarLayout)
    SideBarLayout sideBar;

    /**
     * Cells inflated by viewPreload. The array length is always 2 × rows from
     * loadExpressCompanView, so the nested loops there index every slot exactly once.
     */
    View[] viewList;

    /**
     * Quick-pick companies from queryExpressCompany. It stays null when the result is empty, so
     * the grid is never built.
     */
    private List<ExpressCompanyVo> expressCompanyVoList;

    private MoreExpressCompanyAdapter moreExpressCompanyAdapter;

    /**
     * 每页显示行数
     **/
    private Integer pageSize = 10;

    /**
     * 页标
     **/
    private Integer pageNum;

    /**
     * 总 条数
     **/
    private Integer total;

    /**
     * mList 为全部快递公司列表
     **/
    public static List<Company> mList;
    /**
     * sortList 为全部快递公司列表 排序过的
     **/
    public static List<Company> sortList;
    /**
     * RXJAVA
     **/
    private CompositeDisposable compositeDisposable;
    /**
     * LogisticViewModel
     **/
    private LogisticViewModel logisticViewModel;

    /**
     * Both requests use this; their subscriptions go into compositeDisposable.
     */
    private ApiService apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_select, container, false);

        ButterKnife.bind(this, view);

        // The model is scoped to the activity rather than this fragment, so the choice pushed in
        // handleExpressCompanyClick outlives the pop of this fragment.
        logisticViewModel = new ViewModelProvider(requireActivity()).get(LogisticViewModel.class);

        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        // Data loading is driven by this animation's listener, so compositeDisposable and
        // apiService must already be set when it starts.
        initLayoutInAnimation();

        monitorSideBar();

        return view;
    }

    /**
     * A tap on the background area closes the fragment through the slide-out animation.
     */
    @OnClick(R.id.ll_bg)
    public void onClickBg() {
        initLayoutOutAnimation();
    }

    /**
     * Empty handler: taps on the operation panel do nothing, unlike taps on ll_bg, which close the
     * fragment.
     */
    @OnClick(R.id.ll_operation_area)
    public void onClickOperationArea() {
    }

    private void initLayoutInAnimation() {
        Animation slideRightIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right_long_duration);
        slideRightIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The quick-pick query starts as soon as the slide-in starts, so it runs while the
                // panel is still moving.
                queryExpressCompany();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The full-list request waits until the slide-in has finished.
                GeneralUtils.hideLoadingDialog();

                getExpress();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llOperationArea.startAnimation(slideRightIn);
    }

    private void initLayoutOutAnimation() {
        Animation slideRightOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right);
        slideRightOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fragment is removed only after the slide-out ends. If neither panel is
                // visible, no animation runs and nothing is popped.
                getParentFragmentManager().popBackStack();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The same Animation instance is started on whichever of the two panels is showing;
        // normally only one is, since handleSelectMoreExpressCompany hides the grid panel.
        if (llOperationArea.getVisibility() == View.VISIBLE) {
            llOperationArea.startAnimation(slideRightOut);
        }
        if (llMore.getVisibility() == View.VISIBLE) {
            llMore.startAnimation(slideRightOut);
        }
    }

    /**
     * Fetches the quick-pick companies on the io scheduler and delivers them on the main thread. A
     * non-empty result builds the grid through viewPreload; an empty one shows tvNoData.
     */
    private void queryExpressCompany() {
        apiService.queryExpressCompany()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<ExpressCompanyVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ExpressCompanyVo> result) {
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(result);

                        // The response may arrive after the host activity is gone, and
                        // requireActivity() would then throw, so the view work is skipped.
                        if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) {
                            return;
                        }

                        if (CollectionUtil.isNotEmpty(result)) {
                            expressCompanyVoList = result;

                            viewPreload(expressCompanyVoList.size());
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);

                            Log.d(TAG, "onNext: queryExpressCompany = 查询结果为空");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GeneralUtils.hideLoadingDialog();
                        super.onError(e);

                        Log.d(TAG, "onError: queryExpressCompany" + e);
                    }
                });
    }

    /**
     * Loads the full company list and binds it to rvExpressData with a sidebar-searchable sort. A
     * 401 code sends the user to login; any other code except 200, or a failed request, shows
     * tvNoData2.
     */
    private void getExpress() {
        mList = new ArrayList<>();
        // A single page of up to 300 rows is requested, which overrides the default of 10; later
        // pages are never fetched.
        pageSize = 300;
        pageNum = 1;
        apiService.getExpressCompany(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Express>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Express> result) {
                        int code = result.getCode();

                        if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) {
                            return;
                        }

                        // On 401 a new task is started at LoginActivity, and the current task is
                        // cleared.
                        if (code == 401) {
                            // 未授权 重定向到登录页面
                            Intent intent = new Intent(requireContext(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (code == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                // Each company gets a word from PinYinUtil.getPinyin of its name,
                                // which monitorSideBar later matches against sidebar letters.
                                for (Company company : result.getData().getRows()) {
                                    company.setWord(PinYinUtil.getPinyin(company.getName()));

                                    mList.add(company);
                                }

                                // sortList is the list that both the adapter and the sidebar
                                // lookup index into, so their positions line up.
                                sortList = Company.getSortedCompanyList(mList);

                                moreExpressCompanyAdapter = new MoreExpressCompanyAdapter(sortList);
                                rvExpressData.setLayoutManager(new LinearLayoutManager(requireContext()));
                                rvExpressData.setAdapter(moreExpressCompanyAdapter);

                                // The click listener can only be attached once the adapter exists.
                                setupAdapterClickListener();
                            }
                        } else {
                            // With code 200 but null data, neither the list nor tvNoData2 is
                            // shown.
                            tvNoData2.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(TAG, "getExpressCompany onError: ", throwable);

                        tvNoData2.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Places the cells in the grid column by column. For 5 companies, rows = ceil(6 / 2.0) = 3, so
     * cells 0–2 go in column 0 and cells 3–5 in column 1. Cells 0–4 show companies, and cell 5
     * becomes "更多公司".
     */
    private void loadExpressCompanView() {
        int num = expressCompanyVoList.size();
        // The +1 reserves room for the "更多公司" cell. For 4 companies, rows = ceil(5 / 2.0) = 3.
        int rows = (int) (Math.ceil((num + 1) / 2.0));// 计算行数
        Log.d(TAG, "loadExpressCompanView: 行数 = " + rows);

        int n = 0;
        //  网格布局先形成列 再形成行
        for (int i = 0; i < 2; i++) {// 处理列
            for (int j = 0; j < rows; j++) {// 处理行
                // 生成视图
                View view = viewList[n];

                TextView tvExpressName = view.findViewById(R.id.tv_express_name);
                // With 4 companies and 6 cells, n 0–3 are companies, n 4 is "更多公司" and n 5 is
                // hidden.
                if (n < num) {// 为相关软快递公司 赋值展示
                    tvExpressName.setText(String.valueOf(expressCompanyVoList.get(n).getName()));
                    // 将expressId绑定到view上
                    view.setTag(expressCompanyVoList.get(n).getId());
                } else if (n == num) {// "更多公司"视图 赋值展示
                    tvExpressName.setText("更多公司");
                    tvExpressName.setTypeface(null, Typeface.BOLD);// 加粗
                    tvExpressName.setBackgroundResource(R.drawable.bg_surface_ripple_dim_30r);
                    // The tag of -1 marks the "更多公司" cell; handleExpressCompanyClick branches on
                    // it.
                    view.setTag(-1);
                } else {// 多余视图 隐藏
                    view.setVisibility(View.GONE);
                }

                // Returning true consumes every touch on the cell, so selection happens in
                // handleTouchEvent on ACTION_UP rather than through a click listener.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        handleTouchEvent(v, event);

                        return true;
                    }
                });

                // 创建 GridLayout.Spec 对象
                GridLayout.Spec rowSpec = GridLayout.spec(j, 1f);
                // A weight of 1f on both specs lets the rows and the two columns share the grid's
                // extra space equally.
                GridLayout.Spec colSpec = GridLayout.spec(i, 1f);

                // 创建 GridLayout.LayoutParams 对象
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, colSpec);

                // 将视图添加到 GridLayout 中
                glExpressCompany.setOrientation(LinearLayout.VERTICAL);
                glExpressCompany.addView(view, layoutParams);

                n++;
            }
        }
    }

    /*
     * 预加载视图 多预留一个"更多"视图
     * */
    private void viewPreload(int num) {
        // Sizes viewList to an even count that includes the "更多公司" cell. For 4 companies: 4 is
        // even, so 5, then 6. For 5 companies: 5 is odd, so it stays 5, then 6. Both give two full
        // columns of 3.
        if (num % 2 == 0) {// 偶数个视图 多预留一个视图 使两列对齐
            num++;
        }

        // 预留一个视图作为"更多"
        num++;

        viewList = new View[num];

        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < num; i++) {
            // The cells are inflated without a parent; glExpressCompany.addView later attaches
            // each one with its own GridLayout params.
            View view = inflater.inflate(R.layout.layout_express_company, null, false);

            viewList[i] = view;
        }

        loadExpressCompanView();
    }

    /*
     * 同步处理选中的快递公司信息 然后恢复上一Fragment界面
     * */
    private void handleExpressCompanyClick(int selectedExpressId, String selectedExpressName) {
        // 点击了展开选择更多快递公司按钮 选择界面切换至更多快递公司界面
        if (selectedExpressId == -1) {
            // An id of -1 comes only from the "更多公司" cell; it switches panels instead of
            // selecting.
            handleSelectMoreExpressCompany();
        } else {
            GeneralUtils.showLoadingDialog(requireContext(), "数据筛查中...");

            ExpressCompanyVo selectedCompany = new ExpressCompanyVo();
            selectedCompany.setId(selectedExpressId);
            selectedCompany.setName(selectedExpressName);
            // Only the id and name are carried; other ExpressCompanyVo fields stay at their
            // defaults.
            logisticViewModel.updateExpressCompanyVoData(selectedCompany);

            // Closing starts right after the model update, so the selection is already set when
            // the fragment is popped.
            initLayoutOutAnimation();
        }
    }

    /**
     * Replaces the grid panel with the full-list panel. The grid is set to GONE right away while
     * its slide-out plays, and llMore slides in.
     */
    private void handleSelectMoreExpressCompany() {
        Animation slideRightIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right_long_duration);
        Animation slideRightOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right);

        llOperationArea.startAnimation(slideRightOut);
        llOperationArea.setVisibility(View.GONE);

        llMore.setVisibility(View.VISIBLE);
        llMore.startAnimation(slideRightIn);
    }

    /**
     * 监听sidebar字母
     */
    private void monitorSideBar() {
        // Jumps the full list to the first company whose upper-cased word starts with the tapped
        // letter. For example, tapping "B" puts the first match at the top with offset 0. If
        // nothing matches, the list does not move.
        sideBar.setSideBarLayout(word -> {
            // 列表数据尚未加载时不处理
            if (sortList == null || rvExpressData.getLayoutManager() == null) {
                return;
            }
            for (int i = 0; i < sortList.size(); i++) {
                // The guard above also checks the layout manager because sortList is static and
                // can hold a list from an earlier instance before getExpress has set up this
                // RecyclerView.
                if (sortList.get(i).getWord().toUpperCase().startsWith(word)) {
                    ((LinearLayoutManager) rvExpressData.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
    }

    /**
     * Selections from the full list go through the same path as grid cells, using the Company's id
     * and name.
     */
    private void setupAdapterClickListener() {
        // 设置 RecyclerView 的点击事件监听器
        moreExpressCompanyAdapter.setOnItemClickListener(new MoreExpressCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Company company) {
                handleExpressCompanyClick(company.getId(), company.getName());
            }
        });
    }

    /*
     * 处理触摸事件
     * */
    private void handleTouchEvent(View v, MotionEvent event) {
        // ACTION_DOWN only moves focus to the cell's text; selection happens on ACTION_UP. Other
        // actions, such as a cancel, select nothing.
        int onTouchEven = event.getAction();// 获取触摸屏事件参数

        switch (onTouchEven) {
            case MotionEvent.ACTION_DOWN:
                v.findViewById(R.id.tv_express_name).requestFocus();
                break;
            case MotionEvent.ACTION_UP:
                // The tag holds either a company id or -1, as set in loadExpressCompanView.
                int selectedExpressId = (int) v.getTag();

                TextView textView = v.findViewById(R.id.tv_express_name);

                ExpressCompanyVo expressCompanyVo = new ExpressCompanyVo();
                // The name is looked up by id. For -1 nothing matches, so an empty
                // ExpressCompanyVo with no name is passed, which the -1 branch does not use.
                for (ExpressCompanyVo company : expressCompanyVoList) {
                    if (company.getId() == selectedExpressId) {
                        expressCompanyVo = company;
                        break;
                    }
                }
                handleExpressCompanyClick(selectedExpressId, expressCompanyVo.getName());
                // Focus is released after the selection so the cell does not stay highlighted.
                textView.clearFocus();
                break;
            default:
                break;
        }
    }
}
