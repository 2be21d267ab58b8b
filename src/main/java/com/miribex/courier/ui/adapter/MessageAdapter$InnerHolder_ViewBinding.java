/*
 * Wires a MessageAdapter.InnerHolder to the views of one inflated row. The constructor looks up
 * sixteen views by resource id and stores each in a field of the holder. It also gives the
 * more_area view a debounced click listener that calls the holder's showMore. unbind reverses this
 * by nulling those fields and removing that listener. It may run only once: the first call clears
 * target, so a second call throws.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class MessageAdapter$InnerHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MessageAdapter.InnerHolder target;

  /**
   * The more_area view, kept so that unbind can later remove the click listener the constructor
   * gave it.
   */
  private View view7f0902d1;

  @UiThread
  public MessageAdapter$InnerHolder_ViewBinding(final MessageAdapter.InnerHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error.
    target.llCheckArea = Utils.findRequiredViewAsType(source, R.id.check_area, "field 'llCheckArea'", LinearLayout.class);
    target.messageInfo = Utils.findRequiredViewAsType(source, R.id.message_info, "field 'messageInfo'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.selected_record, "field 'checkBox'", CheckBox.class);
    target.messageStatus = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'messageStatus'", TextView.class);
    target.deliveryCode = Utils.findRequiredViewAsType(source, R.id.delivery_code, "field 'deliveryCode'", TextView.class);
    target.cabinetName = Utils.findRequiredViewAsType(source, R.id.cabinet_name, "field 'cabinetName'", TextView.class);
    target.cabinetBox = Utils.findRequiredViewAsType(source, R.id.cabinet_box, "field 'cabinetBox'", TextView.class);
    target.hiddenArea = Utils.findRequiredViewAsType(source, R.id.hidden_area, "field 'hiddenArea'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'tvOrderNo'", TextView.class);
    target.tvReceiverMobile = Utils.findRequiredViewAsType(source, R.id.receiver_mobile, "field 'tvReceiverMobile'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'tvInTime'", TextView.class);
    target.tvCreateView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'tvCreateView'", TextView.class);
    target.moreDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.more_delivery_info, "field 'moreDeliveryInfo'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'expressName'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.pickupCode = Utils.findRequiredViewAsType(source, R.id.pickup_code, "field 'pickupCode'", TextView.class);
    // more_area is looked up as a plain View because only its click listener is needed, not a
    // typed field on the holder.
    view = Utils.findRequiredView(source, R.id.more_area, "method 'showMore'");
    view7f0902d1 = view;
    // A debouncing listener ignores further clicks until the first one has been handled, so a fast
    // double tap runs showMore once rather than expanding and collapsing again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
  }

  @Override
  public void unbind() {
    MessageAdapter.InnerHolder target = this.target;
    // The first unbind nulls this.target, so any later call stops here instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckArea = null;
    target.messageInfo = null;
    target.checkBox = null;
    target.messageStatus = null;
    target.deliveryCode = null;
    target.cabinetName = null;
    target.cabinetBox = null;
    target.hiddenArea = null;
    target.tvOrderNo = null;
    target.tvReceiverMobile = null;
    target.tvInTime = null;
    target.tvCreateView = null;
    target.moreDeliveryInfo = null;
    target.expressName = null;
    target.orderType = null;
    target.pickupCode = null;

    // Removing the listener drops the anonymous class, which holds a reference to the holder, from
    // the view.
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
  }
}
