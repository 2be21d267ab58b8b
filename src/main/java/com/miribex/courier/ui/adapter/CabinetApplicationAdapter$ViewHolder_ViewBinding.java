/*
 * Connects the five TextView fields of a CabinetApplicationAdapter.ViewHolder to views looked up
 * by id in one row view, and clears them again on unbind. The constructor does every lookup at
 * once. Each binding can be unbound only once.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CabinetApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CabinetApplicationAdapter.ViewHolder target;

  public CabinetApplicationAdapter$ViewHolder_ViewBinding(CabinetApplicationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error that findRequiredViewAsType raises when the id is
    // missing from the row or the view has the wrong type. A failure here aborts the whole
    // binding.
    target.tvCabinetAddress = Utils.findRequiredViewAsType(source, R.id.cabinet_address, "field 'tvCabinetAddress'", TextView.class);
    target.tvLocationType = Utils.findRequiredViewAsType(source, R.id.location_type, "field 'tvLocationType'", TextView.class);
    target.tvPostType = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'tvPostType'", TextView.class);
    target.tvDemandDetail = Utils.findRequiredViewAsType(source, R.id.demand_detail, "field 'tvDemandDetail'", TextView.class);
    target.tvApplicationStatus = Utils.findRequiredViewAsType(source, R.id.application_status, "field 'tvApplicationStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CabinetApplicationAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call on the same binding throws here
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCabinetAddress = null;
    target.tvLocationType = null;
    target.tvPostType = null;
    target.tvDemandDetail = null;
    target.tvApplicationStatus = null;
  }
}
