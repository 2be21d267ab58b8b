/*
 * Shows how many times a package has been delivered and how long it has stayed, as days plus hours
 * since its in-time. The constructor binds the views and does the calculation at once. The cancel
 * and confirm buttons only call the RecycleDialogListener. Confirm passes the stored order number.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUnit;

import com.miribex.courier.R;
import com.miribex.courier.listener.RecycleDialogListener;

import java.util.Objects;

public class ReDeliveryDialog extends Dialog {
    @BindView(R.id.repeat_times)
    TextView tvRepeatTimes;
    @BindView(R.id.stay_day)
    TextView tvStayDay;
    @BindView(R.id.stay_hour)
    TextView tvStayHour;

    private String orderNo;
    private RecycleDialogListener listener;

    public ReDeliveryDialog(Context context, String orderNo, Integer repeatTimes, String inTime, RecycleDialogListener listener) {
        super(context);
        setContentView(R.layout.dialog_re_delivery);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        this.orderNo = orderNo;
        this.listener = listener;

        //计算时差
        long hour = cn.hutool.core.date.DateUtil.between(cn.hutool.core.date.DateUtil.parse(cn.hutool.core.date.DateUtil.format(cn.hutool.core.date.DateUtil.date(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"), cn.hutool.core.date.DateUtil.parse(inTime, "yyyy-MM-dd HH:mm:ss"), DateUnit.HOUR);
        // The total hours are split into days and hours. For example, 50 hours gives day 2 and
        // hour 2.
        long day = hour / 24;
        hour = hour % 24;
        // toIntExact throws ArithmeticException if a value does not fit in an int.
        Integer stayDay = Math.toIntExact(day);
        Integer stayHour = Math.toIntExact(hour);
        tvRepeatTimes.setText(String.valueOf(repeatTimes));
        tvStayDay.setText(String.valueOf(stayDay));
        tvStayHour.setText(String.valueOf(stayHour));
    }

    @OnClick(R.id.cancel_re_delivery)
    public void cancelReDelivery() {
        // Neither handler dismisses the dialog itself.
        listener.recyclerDialogCancel();
    }

    @OnClick(R.id.confirm_re_delivery)
    public void confirmReDelivery() {
        listener.recyclerDialogConfirm(orderNo);
    }
}
