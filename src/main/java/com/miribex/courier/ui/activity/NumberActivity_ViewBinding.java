/*
 * Connects NumberActivity to its layout under ButterKnife's Unbinder contract. The constructor
 * finds the add_express and back views, throwing if either is absent, and routes debounced taps to
 * the activity's addExpress and back methods. unbind removes both listeners and drops the
 * references, and it can run only once.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class NumberActivity_ViewBinding implements Unbinder {
  private NumberActivity target;

  private View addExpressView;

  private View backView;

  public NumberActivity_ViewBinding(NumberActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NumberActivity_ViewBinding(final NumberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_express, "method 'addExpress'");
    addExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addExpress();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addExpressView.setOnClickListener(null);
    addExpressView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
