/*
 * Sends taps on cancel_delivery and continue_delivery in a FinishDeliveryDialog to its
 * cancelDelivery and continueDelivery methods. It keeps both views so unbind can detach their
 * listeners. Lookups search the dialog window's decor view, so the layout must be set first.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class FinishDeliveryDialog_ViewBinding implements Unbinder {
  private FinishDeliveryDialog target;

  private View cancelDeliveryView;

  private View continueDeliveryView;

  @UiThread
  public FinishDeliveryDialog_ViewBinding(FinishDeliveryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishDeliveryDialog_ViewBinding(final FinishDeliveryDialog target, View source) {
    this.target = target;

    // One local serves both lookups; each view is also kept in its own field for unbind.
    View view;
    // Throws if the id is not in the layout, naming the quoted method in the message.
    view = Utils.findRequiredView(source, R.id.cancel_delivery, "method 'cancelDelivery'");
    cancelDeliveryView = view;
    // Taps that follow too quickly on the previous one are ignored by the debouncing listener.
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
    FinishDeliveryDialog target = this.target;
    // target is cleared right after this check, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelDeliveryView.setOnClickListener(null);
    cancelDeliveryView = null;
    continueDeliveryView.setOnClickListener(null);
    continueDeliveryView = null;
  }
}
