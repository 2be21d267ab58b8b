/*
 * Wires CancelDeliveryDialog's two package buttons to packageNotTake() and packageAlreadyTake()
 * with debouncing click listeners. The views are searched in the dialog window unless another root
 * is given, and unbind detaches both listeners.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CancelDeliveryDialog_ViewBinding implements Unbinder {
  private CancelDeliveryDialog target;

  private View packageNotTake;
  private View packageAlreadyTake;

  @UiThread
  public CancelDeliveryDialog_ViewBinding(CancelDeliveryDialog target) {
    // The window's decor view is the search root, so setContentView must run before binding, as it
    // does in the dialog's constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelDeliveryDialog_ViewBinding(final CancelDeliveryDialog target, View source) {
    this.target = target;

    View view;
    // Each button is required, so binding fails with an exception naming the method if the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.package_not_take, "method 'packageNotTake'");
    packageNotTake = view;
    // Debouncing ignores a click that follows right after another, which keeps the listener from
    // being called twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packageNotTake();
      }
    });
    view = Utils.findRequiredView(source, R.id.package_already_take, "method 'packageAlreadyTake'");
    packageAlreadyTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packageAlreadyTake();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a double unbind, which throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners lets the dialog be collected even if the button views outlive this
    // binding.
    packageNotTake.setOnClickListener(null);
    packageNotTake = null;
    packageAlreadyTake.setOnClickListener(null);
    packageAlreadyTake = null;
  }
}
