/*
 * Lists customers barred from unlocking in a vertical RecyclerView with their count, and lets the
 * courier cancel or continue the delivery through a CancelContinueDeliveryListener. While the
 * dialog is open, a Handler runnable moves an index through the list every 300 ms, to the end and
 * back, and scrolls to it. Touching the list pauses this, and lifting the finger restarts it.
 * currentIndex and isForward persist between runs, so a restart goes on from where the pause
 * happened.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.DisableCustomerVo;
import com.miribex.courier.listener.CancelContinueDeliveryListener;
import com.miribex.courier.ui.adapter.DisableCustomerAdapter;

import java.util.List;
import java.util.Objects;

/**
 * 禁止开锁用户dialog
 */
public class DisableCustomerDialog extends Dialog {

    @BindView(R.id.rv_disable_customers)
    RecyclerView rvDisableCustomers;

    @BindView(R.id.tv_count)
    TextView tvCount;


    private DisableCustomerAdapter disableCustomerAdapter;

    private Context mContext;

    private List<DisableCustomerVo> mDisableCustomerVoList;

    private CancelContinueDeliveryListener mCancelContinueDeliveryListener;

    /**
     * Created without a Looper, so it posts to the thread that builds the dialog, which must have
     * one; the scroll runnable runs on that thread.
     */
    private Handler handler = new Handler();

    private Runnable scrollRunnable;

    private int currentIndex = 0;

    private boolean isForward = true;

    public DisableCustomerDialog(Context context,
                                 List<DisableCustomerVo> disableCustomerVoList,
                                 CancelContinueDeliveryListener cancelContinueDeliveryListener) {
        super(context);
        this.mContext = context;
        this.mDisableCustomerVoList = disableCustomerVoList;
        this.mCancelContinueDeliveryListener = cancelContinueDeliveryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disable_customer);
        ButterKnife.bind(this);
        setCancelable(false);

        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_25r);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDisableCustomers.setLayoutManager(linearLayoutManager);
        if (ObjectUtil.isNotEmpty(mDisableCustomerVoList)) {
            disableCustomerAdapter = new DisableCustomerAdapter(mContext, mDisableCustomerVoList);
            rvDisableCustomers.setAdapter(disableCustomerAdapter);
        }
        // size() is read even when no adapter was made, so the list must be non-null here.
        tvCount.setText(String.valueOf(mDisableCustomerVoList.size()));
        initRvDisableCustomersTouchListener();
        startAutoScrolling();
    }

    @OnClick(R.id.btn_cancel_delivery)
    public void onBtnCancelDeliveryClick() {
        if (Objects.nonNull(mCancelContinueDeliveryListener)) {
            mCancelContinueDeliveryListener.handleCancelDelivery();
        }
        // dismiss does not remove posted callbacks, so without this the runnable would keep
        // reposting itself after the dialog closes.
        stopAutoScrolling();
        dismiss(); // 取消配送，关闭对话框
    }

    @OnClick(R.id.btn_continue_delivery)
    public void onBtnContinueDeliveryClick() {
        if (Objects.nonNull(mCancelContinueDeliveryListener)) {
            mCancelContinueDeliveryListener.handleContinueDelivery();
        }
        stopAutoScrolling();
        dismiss(); // 继续配送，关闭对话框
    }

    /**
     * Each call builds a new runnable and overwrites scrollRunnable, while stopAutoScrolling
     * removes only the one in the field. A running loop must therefore be stopped before this is
     * called again.
     */
    private void startAutoScrolling() {
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Trace with 3 items from index 0: ticks give 1, then 2. Next, 3 is clamped back
                // to 2 and the direction flips. Then come 1 and 0, and -1 is clamped to 0 and
                // flips again. Each end is therefore shown on two ticks in a row.
                int totalItems = disableCustomerAdapter == null ? 0 : disableCustomerAdapter.getItemCount();

                // No adapter is set for an empty list, so the first tick returns without
                // reposting, and the loop ends until a touch restarts it.
                if (totalItems == 0) {
                    // 如果没有数据，停止滚动
                    stopAutoScrolling();
                    return;
                }

                if (isForward) {
                    currentIndex++;
                    if (currentIndex >= totalItems) {
                        currentIndex = totalItems - 1; // 到达尾部，开始向后滚动
                        isForward = false;
                    }
                } else {
                    currentIndex--;
                    if (currentIndex < 0) {
                        currentIndex = 0; // 到达头部，开始向前滚动
                        isForward = true;
                    }
                }

                // 滚动到指定位置
                rvDisableCustomers.smoothScrollToPosition(currentIndex);

                // 继续下一个任务
                handler.postDelayed(scrollRunnable, 300);
            }
        };
        // 延迟启动任务
        handler.postDelayed(scrollRunnable, 300);
    }

    private void stopAutoScrolling() {
        handler.removeCallbacks(scrollRunnable); // 停止滚动
    }


    private void initRvDisableCustomersTouchListener() {
        rvDisableCustomers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // 手指按下或滑动，停止自动滚动
                        stopAutoScrolling();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 手指松开或取消操作，继续自动滚动
                        startAutoScrolling();
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so manual scrolling still
                // works while auto-scroll is paused.
                return false;
            }
        });
    }
}
