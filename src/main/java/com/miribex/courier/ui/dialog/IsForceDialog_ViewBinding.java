/*
 * Attaches an IsForceDialog to its layout: it stores the is_force_reason TextView in the dialog's
 * field and sends taps on continue_delivery and cancel_delivery to the matching methods. Lookups
 * run on the dialog window's decor view, so the layout must be set first. unbind clears the field
 * and both listeners, and it may run once.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class IsForceDialog_ViewBinding implements Unbinder {
  private IsForceDialog target;

  private View continueDeliveryView;

  private View cancelDeliveryView;

  @UiThread
  public IsForceDialog_ViewBinding(IsForceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsForceDialog_ViewBinding(final IsForceDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, naming the field in the message.
    target.isForceReason = Utils.findRequiredViewAsType(source, R.id.is_force_reason, "field 'isForceReason'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_delivery, "method 'continueDelivery'");
    continueDeliveryView = view;
    // Repeat taps in quick succession are ignored, which matters because each tap dismisses and
    // calls the listener.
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
  @CallSuper
  public void unbind() {
    IsForceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the check above and throws.
    this.target = null;

    // Drops the dialog's reference to the old view.
    target.isForceReason = null;

    continueDeliveryView.setOnClickListener(null);
    continueDeliveryView = null;
    cancelDeliveryView.setOnClickListener(null);
    cancelDeliveryView = null;
  }
}
