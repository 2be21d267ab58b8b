/*
 * Wires MainActivity's scan button: the constructor looks up the required fab_scan view, stores it
 * in the activity's ivFabScan field and sends its debounced clicks to fabScanLogin. unbind undoes
 * this once; a second call finds target already null and throws IllegalStateException.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * cleared.
   */
  public View viewFabScan;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_scan, "field 'ivFabScan' and method 'fabScanLogin'");
    target.ivFabScan = Utils.castView(view, R.id.fab_scan, "field 'ivFabScan'", ImageView.class);
    viewFabScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabScanLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFabScan = null;

    viewFabScan.setOnClickListener(null);
    viewFabScan = null;
  }
}
