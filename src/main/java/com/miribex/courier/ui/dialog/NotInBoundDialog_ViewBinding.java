/*
 * Connects a NotInBoundDialog to its views. The constructor finds the reason TextView and the two
 * delivery buttons inside a source view, puts the TextView into the dialog's field, and sends each
 * button's click to the matching dialog method. The clicked views are kept so unbind can remove
 * their listeners and clear the field, and unbind may run only once.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class NotInBoundDialog_ViewBinding implements Unbinder {
  private NotInBoundDialog target;

  private View continueDeliveryView;

  private View cancelDeliveryView;

  public NotInBoundDialog_ViewBinding(NotInBoundDialog target) {
    // With no source given, the search runs over the dialog window's decor view, so the dialog's
    // layout must already contain these ids.
    this(target, target.getWindow().getDecorView());
  }

  public NotInBoundDialog_ViewBinding(final NotInBoundDialog target, View source) {
    this.target = target;

    target.notInBoundReason = Utils.findRequiredViewAsType(source, R.id.not_in_bound_reason, "field 'notInBoundReason'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_delivery, "method 'continueDelivery'");
    continueDeliveryView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one tap cannot start
    // continueDelivery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_delivery, "method 'cancelDelivery'");
    cancelDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDelivery();
      }
    });
  }

  @Override
  public void unbind() {
    NotInBoundDialog target = this.target;
    // A second unbind throws here, so a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notInBoundReason = null;

    // Removing the listeners means the views no longer hold the dialog through the anonymous
    // listener classes.
    continueDeliveryView.setOnClickListener(null);
    continueDeliveryView = null;
    cancelDeliveryView.setOnClickListener(null);
    cancelDeliveryView = null;
  }
}
