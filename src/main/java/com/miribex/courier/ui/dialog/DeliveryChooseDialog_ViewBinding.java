/*
 * Wires the two buttons of DeliveryChooseDialog to doorAlreadyOpen and doorNotOpen, and removes
 * those click listeners on unbind. No fields are bound, so only the two button views are kept.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class DeliveryChooseDialog_ViewBinding implements Unbinder {
  private DeliveryChooseDialog target;

  private View doorAlreadyOpenView;

  private View doorNotOpenView;

  public DeliveryChooseDialog_ViewBinding(DeliveryChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryChooseDialog_ViewBinding(final DeliveryChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.door_already_open, "method 'doorAlreadyOpen'");
    doorAlreadyOpenView = view;
    // The debouncing listener ignores a further click until the main thread's next pass, so a
    // quick double tap does not reach the delivery listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doorAlreadyOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.door_not_open, "method 'doorNotOpen'");
    doorNotOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doorNotOpen();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, and after the first call the buttons no longer respond.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    doorAlreadyOpenView.setOnClickListener(null);
    doorAlreadyOpenView = null;
    doorNotOpenView.setOnClickListener(null);
    doorNotOpenView = null;
  }
}
