/*
 * Lists the user's refund records page by page. onCreate builds the backing list and adapter, then
 * initData requests the first page. Each page arrives through the view model's getOrderList
 * LiveData and is appended to the list with an insert notification. Reaching the bottom asks for
 * another page only while fewer rows are held than the view model's total. Pull-to-refresh clears
 * the rows before asking the view model to refresh.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.databinding.ActivityRefundRecordBinding;
import com.miribex.courier.dto.http.response.RefundOrderVo;
import com.miribex.courier.enums.EventTipsEnum;
import com.miribex.courier.ui.BaseActivity;
import com.miribex.courier.ui.adapter.RefundRecordAdapter;
import com.miribex.courier.ui.viewmodel.RefundRecordViewModel;
import com.miribex.courier.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundRecordActivity extends BaseActivity<RefundRecordViewModel> {
    private ActivityRefundRecordBinding binding;

    private RefundRecordViewModel viewModel;

    /**
     * Passed to the adapter when it is created; rows are appended here and then announced with
     * notifyItemRangeInserted.
     */
    private List<RefundOrderVo> list;

    private RefundRecordAdapter adapter;

    /**
     * Read from the view model at start and again after each page arrives; the scroll listener
     * compares the number of loaded rows with it.
     */
    private Integer total;

    @Override
    protected Class<RefundRecordViewModel> getViewModelClass() {
        return RefundRecordViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRefundRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(RefundRecordViewModel.class);

        list = new ArrayList<>();
        total = viewModel.getTotal();

        initView();
        initEvent();
        initObservers();
        // initData runs last, after the adapter and observers are in place, because each page is
        // appended to the adapter's list.
        initData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recordRecycler.setLayoutManager(linearLayoutManager);
        adapter = new RefundRecordAdapter(list, this);
        binding.recordRecycler.setAdapter(adapter);

        binding.swipe.setOnRefreshListener(()->{
            // Rows are cleared and the adapter told before the refresh, so the reply is appended
            // to an empty list instead of after the old rows.
            list.clear();
            adapter.notifyDataSetChanged();
            viewModel.refresh();
        });

        // 监听RecyclerView的滚动事件
        binding.recordRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                // The bottom counts as reached when the list cannot scroll further down (direction
                // 1) and the last visible position lies inside the item count; for example, 20
                // items with position 19 visible.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 判断是否滚动到底部
                if (!recyclerView.canScrollVertically(1) && itemCount > lastVisibleItem) {
                    // 滚动到底部的逻辑处理
                    if (list.size() < total) {
                        // With 20 rows loaded and a total of 35, another page is requested; with
                        // 35 of 35, only the end-of-data tip appears.
                        viewModel.getRefundOrderList();
                    } else {
                        GeneralUtils.showToast(EventTipsEnum.PAGE_DATA_QUERY_FINISH.getTips());
                    }
                }
            }
        });
    }

    private void initData() {
        viewModel.getRefundOrderList();
    }

    private void initEvent() {
        binding.back.setOnClickListener(e->{
            finish();
        });
    }

    private void initObservers() {

        viewModel.getOrderList().observe(this, tempList -> {
            // A reply to a pull-to-refresh stops the spinner first, including in the empty-page
            // case below.
            if (binding.swipe.isRefreshing()) {
                binding.swipe.setRefreshing(false);
            }

            // An empty page shows the no-data view when nothing is loaded, otherwise only the
            // end-of-data tip. Existing rows stay as they are, and the refresh spinner has already
            // been stopped.
            if (CollectionUtil.isEmpty(tempList)) {
                if (CollectionUtil.isEmpty(list)) {
                    // 全部数据都没有查询到
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.recordRecycler.setVisibility(View.GONE);
                    return;
                }
                GeneralUtils.showToast(EventTipsEnum.PAGE_DATA_QUERY_FINISH.getTips());
                return;
            }

            if (CollectionUtil.isEmpty(list)) {
                // 全部数据都没有查询到
                binding.noData.setVisibility(View.VISIBLE);
                binding.recordRecycler.setVisibility(View.GONE);
            }

            // 查询到数据了
            binding.noData.setVisibility(View.GONE);
            binding.recordRecycler.setVisibility(View.VISIBLE);


            // 即新增数据 adapter.notifyItemRangeInserted
            total = viewModel.getTotal();
            int start = list.size();
            list.addAll(tempList);
            // Inserting at the old size notifies only the new rows; with 20 rows and a page of 20,
            // positions 20 to 39 are inserted.
            adapter.notifyItemRangeInserted(start, tempList.size());
        });
    }
}
