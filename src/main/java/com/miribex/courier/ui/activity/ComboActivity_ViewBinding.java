/*
 * Binds the combo screen's two clickable views to its activity, routing debounced taps to buyCombo
 * and back, and removes both listeners on unbind.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class ComboActivity_ViewBinding implements Unbinder {
  public ComboActivity target;

  public View viewBuyCombo;

  public View viewBack;

  public ComboActivity_ViewBinding(final ComboActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buy_combo, "method 'buyCombo'");
    viewBuyCombo = view;
    // The debounced listener ignores further clicks on any debounced view until the main thread
    // has finished handling this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyCombo();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ComboActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No target fields are bound in this class, so unbind only guards against a repeat call and
    // detaches the two listeners.
    this.target = null;


    viewBuyCombo.setOnClickListener(null);
    viewBuyCombo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
