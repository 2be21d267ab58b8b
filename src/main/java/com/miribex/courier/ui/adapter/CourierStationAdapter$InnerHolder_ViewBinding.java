/*
 * Connects a CourierStationAdapter.InnerHolder's nested RecyclerView, root layout and three
 * TextViews to views found by id in one row view, and nulls them on unbind. The lookups all happen
 * in the constructor, and each binding can be unbound only once.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CourierStationAdapter$InnerHolder_ViewBinding implements Unbinder {
  private CourierStationAdapter.InnerHolder target;

  public CourierStationAdapter$InnerHolder_ViewBinding(CourierStationAdapter.InnerHolder target,
      View source) {
    this.target = target;

    // Requires the nested list's view to be a RecyclerView. The InnerHolder constructor sets its
    // layout manager and adapter right after binding, so a lookup failure here stops the holder
    // from being built.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.express_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'clRoot'", ConstraintLayout.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'tvStationName'", TextView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.station_address, "field 'tvStationAddress'", TextView.class);
    target.tvShowStatus = Utils.findRequiredViewAsType(source, R.id.show_status, "field 'tvShowStatus'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.line, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    CourierStationAdapter.InnerHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clRoot = null;
    target.tvStationName = null;
    target.tvStationAddress = null;
    target.tvShowStatus = null;
    target.tvLine = null;
  }
}
