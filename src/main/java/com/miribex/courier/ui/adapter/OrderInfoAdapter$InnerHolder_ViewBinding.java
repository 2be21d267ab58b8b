/*
 * Wires the thirteen view fields of OrderInfoAdapter.InnerHolder to the views of one order row,
 * and clears them again on unbind. The constructor looks up each view by id with
 * Utils.findRequiredViewAsType, which throws if the id is not in the row or the view has a
 * different type; the quoted field text is only used in that error message. unbind may run once
 * per binding object, and it leaves every field of the holder null.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class OrderInfoAdapter$InnerHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; it is set to null once unbind starts, which marks
   * the bindings as cleared.
   */
  private OrderInfoAdapter.InnerHolder target;

  public OrderInfoAdapter$InnerHolder_ViewBinding(OrderInfoAdapter.InnerHolder target, View source) {
    this.target = target;

    // Every lookup is done against source, the inflated row view passed in by the holder's
    // constructor.
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", LinearLayout.class);
    target.orderIndex = Utils.findRequiredViewAsType(source, R.id.order_index, "field 'orderIndex'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'tvOrderState'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'tvBillNo'", TextView.class);
    target.tvCourierMobile = Utils.findRequiredViewAsType(source, R.id.receiver_mobile, "field 'tvCourierMobile'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.llPickTimeArea = Utils.findRequiredViewAsType(source, R.id.pick_time_area, "field 'llPickTimeArea'", LinearLayout.class);
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.pick_time, "field 'tvPickTime'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'tvStationName'", TextView.class);
    target.btReIn = Utils.findRequiredViewAsType(source, R.id.re_in, "field 'btReIn'", Button.class);
    target.btRecycleBtn = Utils.findRequiredViewAsType(source, R.id.recycle_btn, "field 'btRecycleBtn'", Button.class);
    target.btExitBtn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'btExitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    OrderInfoAdapter.InnerHolder target = this.target;
    // A second call finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding object gives up the holder reference too.
    this.target = null;

    target.orderInfo = null;
    target.orderIndex = null;
    target.tvOrderType = null;
    target.tvOrderState = null;
    target.tvBillNo = null;
    target.tvCourierMobile = null;
    target.tvDeliveryTime = null;
    target.llPickTimeArea = null;
    target.tvPickTime = null;
    target.tvStationName = null;
    target.btReIn = null;
    target.btRecycleBtn = null;
    target.btExitBtn = null;
  }
}
