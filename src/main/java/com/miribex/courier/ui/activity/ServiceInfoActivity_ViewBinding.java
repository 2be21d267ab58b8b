/*
 * Looks up the service text view and the back view under the given root, stores the text view in
 * the activity field and sends back clicks to target.back().
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * Fills the agreement text view and wires the back click; unbind() undoes both.
 */
public class ServiceInfoActivity_ViewBinding implements Unbinder {
  private ServiceInfoActivity target;

  private View viewBack;

  public ServiceInfoActivity_ViewBinding(ServiceInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceInfoActivity_ViewBinding(final ServiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails with an exception naming the field when the view or its
    // type is missing.
    target.tvServiceText = Utils.findRequiredViewAsType(source, R.id.service_text, "field 'tvServiceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // Repeated taps before the debouncer re-enables are dropped, so back() runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceInfoActivity target = this.target;
    // Clearing target first makes a second unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceText = null;

    // Removing the listener releases its reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
