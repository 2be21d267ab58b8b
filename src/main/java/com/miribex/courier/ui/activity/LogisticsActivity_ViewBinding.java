/*
 * Connects a LogisticsActivity to its layout. The tab layout, pager, spinner and company-name text
 * view are found by id and written into the activity's fields. The back view and the select label
 * get debounced listeners that call back and onClickTvSelect on the activity. unbind reverses
 * this: it nulls the four fields, detaches both listeners and clears target, so it can run only
 * once.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  private View backView;

  private View tvSelectView;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing or mismatched view fails here, before
    // initSpinner touches the pager or spinner.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.logistics_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.logistics_viewPager, "field 'viewPager2'", ViewPager2.class);
    target.spinnerDealWith = Utils.findRequiredViewAsType(source, R.id.spinner_deal_with, "field 'spinnerDealWith'", Spinner.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The select label needs no field on the activity; only the listener is kept, so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClickTvSelect'");
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvSelect();
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // target is nulled on the first call, which makes a repeated unbind throw instead of working
    // on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;
    target.spinnerDealWith = null;
    target.tvExpressName = null;

    // Detaching the listeners first keeps the views from holding callbacks that still reference
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
