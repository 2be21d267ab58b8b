/*
 * Wires SelectFragment's views into its fields and connects ll_operation_area and ll_bg clicks to
 * onClickOperationArea and onClickBg through ButterKnife's DebouncingOnClickListener. unbind()
 * undoes this: it nulls each field and removes both click listeners.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzj.sidebar.SideBarLayout;
import com.miribex.courier.R;

public class SelectFragment_ViewBinding implements Unbinder {
    private SelectFragment target;

    /**
     * Both view fields keep the clickable views so unbind() can remove their listeners.
     */
    private View view7f09025a;
    private View view7f090254;

    public SelectFragment_ViewBinding(final SelectFragment target, View source) {
        this.target = target;

        View view;
        // ll_operation_area is both a bound field and a click source, so it is found once and then
        // cast rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.ll_operation_area, "field 'llOperationArea' and method 'onClickOperationArea'");
        target.llOperationArea = Utils.castView(view, R.id.ll_operation_area, "field 'llOperationArea'", LinearLayout.class);
        view7f09025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOperationArea();
            }
        });
        target.glExpressCompany = Utils.findRequiredViewAsType(source, R.id.gl_express_company, "field 'glExpressCompany'", GridLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvNoData2 = Utils.findRequiredViewAsType(source, R.id.tv_no_data2, "field 'tvNoData2'", TextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.rvExpressData = Utils.findRequiredViewAsType(source, R.id.rv_express_data, "field 'rvExpressData'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBarLayout, "field 'sideBar'", SideBarLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onClickBg'");
        view7f090254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBg();
            }
        });
    }

    @Override
    public void unbind() {
        SelectFragment target = this.target;
        // Calling unbind() twice throws, since target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOperationArea = null;
        target.glExpressCompany = null;
        target.tvNoData = null;
        target.tvNoData2 = null;
        target.llMore = null;
        target.rvExpressData = null;
        target.sideBar = null;

        // The listeners are removed because they capture target and would otherwise keep the
        // fragment reachable from its views.
        view7f09025a.setOnClickListener(null);
        view7f09025a = null;
        view7f090254.setOnClickListener(null);
        view7f090254 = null;
    }
}
