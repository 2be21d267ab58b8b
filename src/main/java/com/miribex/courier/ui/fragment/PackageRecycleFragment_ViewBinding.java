/*
 * Connects PackageRecycleFragment's view fields to views in the inflated layout by id and routes
 * clicks on the clear icon to onClearEtIvClick; unbind undoes both.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class PackageRecycleFragment_ViewBinding implements Unbinder {
  private PackageRecycleFragment target;

  private View ivEtClearView;

  public PackageRecycleFragment_ViewBinding(final PackageRecycleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, so every bound view
    // must exist in the layout.
    target.etSearchInfo = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'etSearchInfo'", EditText.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.srlPullDownRefresh = Utils.findRequiredViewAsType(source, R.id.srl_pull_down_refresh, "field 'srlPullDownRefresh'", SwipeRefreshLayout.class);
    target.rvPackageRecord = Utils.findRequiredViewAsType(source, R.id.rv_package_record, "field 'rvPackageRecord'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_et_clear, "field 'ivEtClear' and method 'onClearEtIvClick'");
    target.ivEtClear = Utils.castView(view, R.id.iv_et_clear, "field 'ivEtClear'", ImageView.class);
    // Kept so unbind can remove the click listener set below.
    ivEtClearView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearEtIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    PackageRecycleFragment target = this.target;
    // A second unbind throws; nulling the fields and the listener releases the fragment's hold on
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchInfo = null;
    target.tvNoData = null;
    target.srlPullDownRefresh = null;
    target.rvPackageRecord = null;
    target.ivEtClear = null;

    ivEtClearView.setOnClickListener(null);
    ivEtClearView = null;
  }
}
