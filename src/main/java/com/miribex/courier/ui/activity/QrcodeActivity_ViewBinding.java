/*
 * Wires the QR code screen's back and refresh views to `QrcodeActivity.back()` and
 * `refreshQrcode()`. It finds both views under a root view, keeps references so `unbind` can
 * detach the listeners, and clears the target so a second unbind throws.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class QrcodeActivity_ViewBinding implements Unbinder {
  private QrcodeActivity target;

  private View backView;

  private View refreshQrcodeView;

  public QrcodeActivity_ViewBinding(QrcodeActivity target) {
    // With no root given, views are looked up from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QrcodeActivity_ViewBinding(final QrcodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // `DebouncingOnClickListener` ignores a second click that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_qrcode, "method 'refreshQrcode'");
    refreshQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshQrcode();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing `target` first makes any repeat call fail fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    refreshQrcodeView.setOnClickListener(null);
    refreshQrcodeView = null;
  }
}
