/*
 * Wires the views of a RecordAdapter.InnerHolder layout into the holder's fields and routes clicks
 * on the more_delivery_info view to showMore. The constructor looks up each view by id in source
 * and assigns it to its field. unbind reverses this by nulling every field and detaching the click
 * listener, and it may be called only once.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class RecordAdapter$InnerHolder_ViewBinding implements Unbinder {
  private RecordAdapter.InnerHolder target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View view7f0902d2;

  public RecordAdapter$InnerHolder_ViewBinding(final RecordAdapter.InnerHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so the layout and the fields must stay in step.
    target.deliveryState = Utils.findRequiredViewAsType(source, R.id.delivery_state, "field 'deliveryState'", TextView.class);
    target.deliveryCode = Utils.findRequiredViewAsType(source, R.id.delivery_code, "field 'deliveryCode'", TextView.class);
    target.cabinetName = Utils.findRequiredViewAsType(source, R.id.cabinet_name, "field 'cabinetName'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.cabinetBox = Utils.findRequiredViewAsType(source, R.id.cabinet_box, "field 'cabinetBox'", TextView.class);
    target.hiddenArea = Utils.findRequiredViewAsType(source, R.id.hidden_area, "field 'hiddenArea'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'tvOrderNo'", TextView.class);
    target.tvReceiverMobile = Utils.findRequiredViewAsType(source, R.id.receiver_mobile, "field 'tvReceiverMobile'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'tvInTime'", TextView.class);
    target.tvCreateView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'tvCreateView'", TextView.class);
    // Looked up untyped first because the same view is both cast into a field and given the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.more_delivery_info, "field 'moreDeliveryInfo' and method 'showMore'");
    target.moreDeliveryInfo = Utils.castView(view, R.id.more_delivery_info, "field 'moreDeliveryInfo'", TextView.class);
    view7f0902d2 = view;
    // The debouncing listener drops a repeated click that arrives before it has re-armed, so a
    // quick double tap calls showMore once instead of toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    target.expressCompanyName = Utils.findRequiredViewAsType(source, R.id.express_company_name, "field 'expressCompanyName'", TextView.class);
    target.pickUpCode = Utils.findRequiredViewAsType(source, R.id.pickup_code, "field 'pickUpCode'", TextView.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordAdapter.InnerHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryState = null;
    target.deliveryCode = null;
    target.cabinetName = null;
    target.orderType = null;
    target.cabinetBox = null;
    target.hiddenArea = null;
    target.tvOrderNo = null;
    target.tvReceiverMobile = null;
    target.tvInTime = null;
    target.tvCreateView = null;
    target.moreDeliveryInfo = null;
    target.expressCompanyName = null;
    target.pickUpCode = null;
    target.stationName = null;

    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
  }
}
