/*
 * Wires ConfirmBackDialog's cancel and confirm re-delivery buttons to cancelReDelivery() and
 * confirmReDelivery() through debouncing listeners found in the dialog window. unbind removes both
 * listeners and rejects a second call.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class ConfirmBackDialog_ViewBinding implements Unbinder {
  private ConfirmBackDialog target;

  private View cancelReDelivery;
  private View confirmReDelivery;

  @UiThread
  public ConfirmBackDialog_ViewBinding(ConfirmBackDialog target) {
    // The decor-view root works because ConfirmBackDialog sets its layout in the constructor
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmBackDialog_ViewBinding(final ConfirmBackDialog target, View source) {
    this.target = target;

    View view;
    // The button must exist in the layout, or binding throws with a message naming
    // cancelReDelivery.
    view = Utils.findRequiredView(source, R.id.cancel_re_delivery, "method 'cancelReDelivery'");
    cancelReDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelReDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_re_delivery, "method 'confirmReDelivery'");
    confirmReDelivery = view;
    // Debouncing drops a click that follows right after another, so the listener is not asked to
    // confirm twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmReDelivery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Using the binding after it has been cleared is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The click listeners are removed so the views no longer reach back into the dialog.
    cancelReDelivery.setOnClickListener(null);
    cancelReDelivery = null;
    confirmReDelivery.setOnClickListener(null);
    confirmReDelivery = null;
  }
}
