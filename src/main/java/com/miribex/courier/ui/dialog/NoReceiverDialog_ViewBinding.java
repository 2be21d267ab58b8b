/*
 * Connects cancel_delivery and continue_delivery in a NoReceiverDialog to cancelDelivery and
 * continueDelivery, searching the dialog window's decor view. It keeps both views so unbind can
 * remove their click listeners, and a second unbind throws.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class NoReceiverDialog_ViewBinding implements Unbinder {
  private NoReceiverDialog target;

  private View cancelDeliveryView;

  private View continueDeliveryView;

  @UiThread
  public NoReceiverDialog_ViewBinding(NoReceiverDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoReceiverDialog_ViewBinding(final NoReceiverDialog target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the quoted method if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.cancel_delivery, "method 'cancelDelivery'");
    cancelDeliveryView = view;
    // Taps in quick succession are ignored, which matters because each tap dismisses and calls the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_delivery, "method 'continueDelivery'");
    continueDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueDelivery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoReceiverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the null check above catches any later call.
    this.target = null;

    cancelDeliveryView.setOnClickListener(null);
    cancelDeliveryView = null;
    continueDeliveryView.setOnClickListener(null);
    continueDeliveryView = null;
  }
}
