/*
 * Connects a ReDeliveryDialog to its views. It puts the repeat-count, day and hour TextViews into
 * the dialog's fields, and sends clicks on the cancel and confirm buttons to cancelReDelivery and
 * confirmReDelivery. The clicked views are kept so unbind can remove their listeners, and unbind
 * also clears the three fields. A second unbind throws.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class ReDeliveryDialog_ViewBinding implements Unbinder {
  private ReDeliveryDialog target;

  private View cancelReDeliveryView;

  private View confirmReDeliveryView;

  public ReDeliveryDialog_ViewBinding(ReDeliveryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReDeliveryDialog_ViewBinding(final ReDeliveryDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.tvRepeatTimes = Utils.findRequiredViewAsType(source, R.id.repeat_times, "field 'tvRepeatTimes'", TextView.class);
    target.tvStayDay = Utils.findRequiredViewAsType(source, R.id.stay_day, "field 'tvStayDay'", TextView.class);
    target.tvStayHour = Utils.findRequiredViewAsType(source, R.id.stay_hour, "field 'tvStayHour'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_re_delivery, "method 'cancelReDelivery'");
    cancelReDeliveryView = view;
    // The debouncing listener drops a fast second tap, so confirm cannot report the order twice
    // from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelReDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_re_delivery, "method 'confirmReDelivery'");
    confirmReDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmReDelivery();
      }
    });
  }

  @Override
  public void unbind() {
    ReDeliveryDialog target = this.target;
    // A second call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are cleared through the local copy, since this.target is already null.
    target.tvRepeatTimes = null;
    target.tvStayDay = null;
    target.tvStayHour = null;

    cancelReDeliveryView.setOnClickListener(null);
    cancelReDeliveryView = null;
    confirmReDeliveryView.setOnClickListener(null);
    confirmReDeliveryView = null;
  }
}
