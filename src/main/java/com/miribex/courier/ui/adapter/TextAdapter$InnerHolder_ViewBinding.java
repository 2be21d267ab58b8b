/*
 * Binds the single barcode TextView of a TextAdapter row to tvBarcodeInfo and nulls it on
 * unbind(), which throws if called twice.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class TextAdapter$InnerHolder_ViewBinding implements Unbinder {
  private TextAdapter.InnerHolder target;

  @UiThread
  public TextAdapter$InnerHolder_ViewBinding(TextAdapter.InnerHolder target, View source) {
    this.target = target;

    // Fails with an error naming tvBarcodeInfo if the row layout has no view with this id.
    target.tvBarcodeInfo = Utils.findRequiredViewAsType(source, R.id.barcode_info, "field 'tvBarcodeInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextAdapter.InnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarcodeInfo = null;
  }
}
