/*
 * Finds the RecyclerView with id recycler_view in a source view and puts it in the dialog's
 * recyclerView field; unbind sets that field and the target back to null.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * Binds only the barcode list view. The rows take their taps in TextAdapter.
 */
public class MultiplyBarcodeDialog_ViewBinding implements Unbinder {
  private MultiplyBarcodeDialog target;

  @UiThread
  public MultiplyBarcodeDialog_ViewBinding(MultiplyBarcodeDialog target) {
    // Without a source view the dialog window's decor view is searched, so the dialog's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiplyBarcodeDialog_ViewBinding(MultiplyBarcodeDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiplyBarcodeDialog target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
