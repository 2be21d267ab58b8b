/*
 * Connects the station name and address text views of a used-station row holder to the row layout,
 * and releases them again. The lookup throws on a missing or wrongly typed view, and unbind works
 * once before it throws.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class UsedStationListAdapter$InnerHolder_ViewBinding implements Unbinder {
  private UsedStationListAdapter.InnerHolder target;

  public UsedStationListAdapter$InnerHolder_ViewBinding(UsedStationListAdapter.InnerHolder target,
      View source) {
    this.target = target;

    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    UsedStationListAdapter.InnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call throw.
    this.target = null;

    target.tvStationName = null;
    target.tvStationAddress = null;
  }
}
