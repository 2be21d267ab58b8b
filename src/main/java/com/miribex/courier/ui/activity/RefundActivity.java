/*
 * Lets the courier pick a recharge order and start a refund for it. `RefundViewModel` loads orders
 * page by page. One observer appends each page to a list shared with `PayOrderAdapter`, and
 * scrolling to the bottom asks for the next page while fewer than `total` are loaded. A second
 * observer tracks the order selected in the adapter and enables the confirm button. Confirm opens
 * `RefundApplyActivity` with the order's details, its remaining refundable sum and the balance
 * this screen received.
 */
package com.miribex.courier.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.ActivityRefundBinding;
import com.miribex.courier.dto.http.response.CourierRechargeOrderVo;
import com.miribex.courier.enums.EventTipsEnum;
import com.miribex.courier.ui.BaseActivity;
import com.miribex.courier.ui.adapter.PayOrderAdapter;
import com.miribex.courier.ui.viewmodel.RefundViewModel;
import com.miribex.courier.utils.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends BaseActivity<RefundViewModel> {

    private ActivityRefundBinding binding;

    private RefundViewModel viewModel;

    /**
     * This list is the adapter's backing list. Every change must be followed by a matching notify
     * call on the adapter.
     */
    private List<CourierRechargeOrderVo> courierRechargeOrderVoList;

    /**
     * Order count reported by the view model. Comparing it with the loaded size decides whether
     * scrolling fetches another page.
     */
    private Integer total;

    /**
     * Balance passed in by the caller, 0 if the extra is absent. It is only formatted and
     * forwarded, never checked.
     */
    private Double amount;

    private PayOrderAdapter adapter;

    private CourierRechargeOrderVo courierRechargeOrderVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(RefundViewModel.class);
        courierRechargeOrderVoList = new ArrayList<>();
        // Read once before the first query and refreshed after each page arrives.
        this.total = viewModel.getTotal();
        this.amount = getIntent().getDoubleExtra("amount", 0);
        initView();
        initEvents();
        initObservers();
        initData();
    }

    @Override
    protected Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.payRecordList.setLayoutManager(layoutManager);
        // The adapter also receives the view model, through which a tapped order reaches the
        // selection observer below.
        adapter = new PayOrderAdapter(courierRechargeOrderVoList, viewModel);
        binding.payRecordList.setAdapter(adapter);
        binding.swipe.setOnRefreshListener(() -> {
            // Clearing before `refresh` makes the returned page replace the list instead of being
            // appended to old rows.
            courierRechargeOrderVoList.clear();
            adapter.notifyDataSetChanged();
            viewModel.refresh();
        });
        binding.payRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // `canScrollVertically(1)` is false at the bottom edge. For example, 20 loaded of
                // 35 requests more, while 35 of 35 only shows the finished toast.
                if (!recyclerView.canScrollVertically(1)) { //上拉刷新
                    if (courierRechargeOrderVoList.size() < total) {
                        viewModel.queryReChargerOrder();
                    } else {
                        GeneralUtils.showToast(EventTipsEnum.PAGE_DATA_QUERY_FINISH.getTips());
                    }
                }
            }
        });
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
        binding.refundRecord.setOnClickListener(v -> startActivity(new Intent(this, RefundRecordActivity.class)));
        binding.confirmRefund.setOnClickListener(v -> {
            // Nothing happens until an order has been selected. The observer below also leaves the
            // button unclickable while the selection is null.
            if (courierRechargeOrderVo == null) {
                return;
            }
            // Refundable sum is order amount minus already refunded, with nulls treated as 0,
            // floored at 0 and rounded half up to 2 places. For example, 100 - 30.555 gives
            // "69.45", and 50 - 80 gives "0.00". The balance 12.345 becomes "12.35".
            startActivity(buildRefundApplyIntent(

                    // 取margin的金额数值
                    (courierRechargeOrderVo.getOrderAmount() == null
                            ? BigDecimal.ZERO : courierRechargeOrderVo.getOrderAmount())
                            .subtract(courierRechargeOrderVo.getRefundAmount() == null
                                    ? BigDecimal.ZERO : courierRechargeOrderVo.getRefundAmount())
                            .max(BigDecimal.ZERO)
                            .setScale(2, RoundingMode.HALF_UP)
                            .toPlainString(),

                    BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
            ));
        });
    }

    /**
     * The first parameter is the refundable sum and the second the balance. Swapping the arguments
     * would swap the two extras.
     */
    private Intent buildRefundApplyIntent(String canRefundAmount, String amount) {
        Intent intent = new Intent(this, RefundApplyActivity.class);
        intent.putExtra("outTradeNo", courierRechargeOrderVo.getOutTradeNo());
        intent.putExtra("orderNo", courierRechargeOrderVo.getOrderNo());
        intent.putExtra("payMethod", courierRechargeOrderVo.getPayMethod());
        intent.putExtra("payTime", courierRechargeOrderVo.getPayTime());
        intent.putExtra("phone", courierRechargeOrderVo.getPhone());
        intent.putExtra("amount", amount);
        intent.putExtra("canRefundAmount", canRefundAmount);
        return intent;
    }

    private void initObservers() {
        // 充值订单
        viewModel.getMCourierRechargeOrderVoList().observe(this, newDataList -> {
            // Any arriving page ends a pull-to-refresh spinner, even an empty one.
            if (binding.swipe.isRefreshing()) {
                binding.swipe.setRefreshing(false);
            }
            // An empty page is taken to mean there is no more data. The existing list is left
            // untouched.
            if (CollectionUtil.isEmpty(newDataList)) {
                GeneralUtils.showToast(EventTipsEnum.PAGE_DATA_QUERY_FINISH.getTips());
                return;
            }
            if (CollectionUtil.isEmpty(courierRechargeOrderVoList)) {
                binding.noData.setVisibility(View.VISIBLE);
                binding.payRecordList.setVisibility(View.GONE);
            }
            binding.noData.setVisibility(View.GONE);
            binding.payRecordList.setVisibility(View.VISIBLE);
            total = viewModel.getTotal();
            // The insert start is the old size. For example, 20 rows plus a page of 10 calls
            // `notifyItemRangeInserted(20, 10)`.
            int start = courierRechargeOrderVoList.size();
            courierRechargeOrderVoList.addAll(newDataList);
            adapter.notifyItemRangeInserted(start, newDataList.size());
        });
        // 选中的orderVo
        viewModel.getMCourierRechargeOrderVo().observe(this, data -> {
            // A null selection clears the chosen order, makes confirm unclickable and switches it
            // to the muted background.
            courierRechargeOrderVo = data;
            binding.confirmRefund.setClickable(data != null);
            binding.confirmRefund.setBackground(data == null ? ContextCompat.getDrawable(this, R.drawable.bg_surface_container_high_30r)
                    : ContextCompat.getDrawable(this, R.drawable.bg_primary_ripple_dim_30r));
        });

    }


    private void initData() {
        // Loads only the first page. Later pages come from the bottom-scroll listener, and reloads
        // come from swipe-to-refresh.
        viewModel.queryReChargerOrder();
    }

}
