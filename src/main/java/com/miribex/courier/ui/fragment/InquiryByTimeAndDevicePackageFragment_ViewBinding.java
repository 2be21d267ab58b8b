/*
 * Binds the views of the fragment's layout, including a shade view, date and station pick panels,
 * two lists, and a wheel picker, to fields of InquiryByTimeAndDevicePackageFragment. It routes
 * clicks on seven of those views to the fragment's handler methods. The constructor must run
 * against the inflated root view before the fragment uses any bound field. unbind reverses it by
 * nulling every field and detaching every listener, and may run only once.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miribex.courier.R;

public class InquiryByTimeAndDevicePackageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private InquiryByTimeAndDevicePackageFragment target;

    /**
     * These seven fields each keep one view that got a click listener, so unbind can still reach
     * those views after the fragment's own fields are cleared.
     */
    private View view7f09009e;

    private View view7f090103;

    private View view7f0902bc;

    private View view7f090284;

    private View view7f090104;

    private View view7f09009d;

    private View view7f0902e1;

    /**
     * source is the root of the inflated layout, and every lookup searches below it by id. A
     * required lookup fails with an error built from the description string when the id is missing
     * or the view has another class.
     */
    public InquiryByTimeAndDevicePackageFragment_ViewBinding(final InquiryByTimeAndDevicePackageFragment target,
                                                             View source) {
        this.target = target;

        View view;
        // A view that also has a click handler is first found as a plain View, so one reference
        // serves both the field and the listener. vShade is stored as found; the others are cast
        // afterwards.
        view = Utils.findRequiredView(source, R.id.v_shade, "field 'vShade' and method 'onShadeViewClick'");
        target.vShade = view;
        view7f0902e1 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap calls onShadeViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShadeViewClick();
            }
        });
        target.llDatePick = Utils.findRequiredViewAsType(source, R.id.ll_date_pick, "field 'llDatePick'", LinearLayout.class);
        target.tvDatePickHint = Utils.findRequiredViewAsType(source, R.id.tv_date_pick_hint, "field 'tvDatePickHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pick_date, "field 'tvPickDate' and method 'onPickDateTvClick'");
        // castView checks the class of the view already found instead of searching again, so
        // tvPickDate and its listener refer to the same TextView.
        target.tvPickDate = Utils.castView(view, R.id.tv_pick_date, "field 'tvPickDate'", TextView.class);
        view7f090104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickDateTvClick();
            }
        });
        target.rvPackageRecord = Utils.findRequiredViewAsType(source, R.id.rv_package_record, "field 'rvPackageRecord'", RecyclerView.class);
        target.srlPackageRecordScroll = Utils.findRequiredViewAsType(source, R.id.srl_package_record_scroll, "field 'srlPackageRecordScroll'", SwipeRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.rvStationList = Utils.findRequiredViewAsType(source, R.id.rv_station_list, "field 'rvStationList'", RecyclerView.class);
        target.llStationPickContainer = Utils.findRequiredViewAsType(source, R.id.ll_station_pick_container, "field 'llStationPickContainer'", LinearLayout.class);
        target.llStationPick = Utils.findRequiredViewAsType(source, R.id.ll_station_pick, "field 'llStationPick'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_station_load_more, "field 'tvStationLoadMore' and method 'onStationLoadMoreTvClick'");
        target.tvStationLoadMore = Utils.castView(view, R.id.tv_station_load_more, "field 'tvStationLoadMore'", TextView.class);
        view7f0902bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStationLoadMoreTvClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pick_device, "field 'tvPickDevice' and method 'onPickDeviceTvClick'");
        target.tvPickDevice = Utils.castView(view, R.id.tv_pick_device, "field 'tvPickDevice'", TextView.class);
        view7f090103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickDeviceTvClick();
            }
        });
        target.tvNoDataEndLine = Utils.findRequiredViewAsType(source, R.id.tv_no_data_end_line, "field 'tvNoDataEndLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_date_pick_cancel, "field 'tvDatePickCancel' and method 'onDatePickCancelTvClick'");
        target.tvDatePickCancel = Utils.castView(view, R.id.tv_date_pick_cancel, "field 'tvDatePickCancel'", TextView.class);
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePickCancelTvClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_pick_confirm, "field 'tvDatePickConfirm' and method 'onDatePickConfirmTvClick'");
        target.tvDatePickConfirm = Utils.castView(view, R.id.tv_date_pick_confirm, "field 'tvDatePickConfirm'", TextView.class);
        view7f09009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePickConfirmTvClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_station_pick_cancel, "field 'tvStationPickCancel' and method 'onStationPickCancelTvClick'");
        target.tvStationPickCancel = Utils.castView(view, R.id.tv_station_pick_cancel, "field 'tvStationPickCancel'", TextView.class);
        view7f090284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStationPickCancelTvClick();
            }
        });
        // The lookups can run in any order, since each one reads only source.
        target.wpDateSelect = Utils.findRequiredViewAsType(source, R.id.wp_date_select, "field 'wpDateSelect'", WheelPicker.class);
    }

    /**
     * Call once, when the fragment's views go away. Afterwards neither the fragment nor this
     * object holds a bound view.
     */
    @Override
    public void unbind() {
        InquiryByTimeAndDevicePackageFragment target = this.target;
        // A repeated call finds target already null and throws before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the views be collected while the fragment instance lives on.
        target.vShade = null;
        target.llDatePick = null;
        target.tvDatePickHint = null;
        target.tvPickDate = null;
        target.rvPackageRecord = null;
        target.srlPackageRecordScroll = null;
        target.tvNoData = null;
        target.rvStationList = null;
        target.llStationPickContainer = null;
        target.llStationPick = null;
        target.tvStationLoadMore = null;
        target.tvPickDevice = null;
        target.tvNoDataEndLine = null;
        target.tvDatePickCancel = null;
        target.tvDatePickConfirm = null;
        target.tvStationPickCancel = null;
        target.wpDateSelect = null;

        // Each listener holds the fragment, so it is removed to stop a view that outlives the
        // binding from keeping the fragment reachable.
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        view7f0902bc.setOnClickListener(null);
        view7f0902bc = null;
        view7f090103.setOnClickListener(null);
        view7f090103 = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
    }
}
