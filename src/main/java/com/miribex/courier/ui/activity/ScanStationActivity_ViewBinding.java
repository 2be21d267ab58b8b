/*
 * Looks up the flashlight button and the back view under the given root, assigns the button to the
 * activity field and routes back clicks to target.back().
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * Binds the flashlight button and the back click; unbind() nulls the field and detaches the
 * listener.
 */
public class ScanStationActivity_ViewBinding implements Unbinder {
  private ScanStationActivity target;

  private View backView;

  public ScanStationActivity_ViewBinding(ScanStationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ScanStationActivity_ViewBinding(final ScanStationActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails with an exception naming the field when the view or its
    // type is missing.
    target.flashlightButton = Utils.findRequiredViewAsType(source, R.id.flashlight_button, "field 'flashlightButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The debouncing listener drops further clicks until it re-enables, so rapid taps call back()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ScanStationActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashlightButton = null;

    // Detaching the listener stops the view from keeping the anonymous listener, and through it
    // the activity, reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
