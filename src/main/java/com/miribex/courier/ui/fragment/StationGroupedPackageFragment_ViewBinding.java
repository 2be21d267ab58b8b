/*
 * Attaches a StationGroupedPackageFragment to three required views in its layout: a RecyclerView,
 * a TextView and a SwipeRefreshLayout. No click handlers are bound, so unbind only nulls those
 * three fields on the fragment and throws if called twice.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class StationGroupedPackageFragment_ViewBinding implements Unbinder {
  public StationGroupedPackageFragment target;

  public StationGroupedPackageFragment_ViewBinding(StationGroupedPackageFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.rvStationGroup = Utils.findRequiredViewAsType(source, R.id.rv_station_group, "field 'rvStationGroup'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.srlStationGroupScroll = Utils.findRequiredViewAsType(source, R.id.srl_station_group_scroll, "field 'srlStationGroupScroll'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StationGroupedPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStationGroup = null;
    target.tvNoData = null;
    target.srlStationGroupScroll = null;
  }
}
