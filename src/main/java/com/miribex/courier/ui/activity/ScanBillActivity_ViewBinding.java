/*
 * Binds the ImageView with ID flashlight_button into ScanBillActivity. It attaches no click
 * handlers, so unbind() only clears that one field.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class ScanBillActivity_ViewBinding implements Unbinder {
  public ScanBillActivity target;

  public ScanBillActivity_ViewBinding(ScanBillActivity target, View source) {
    this.target = target;

    target.flashlightButton = Utils.findRequiredViewAsType(source, R.id.flashlight_button, "field 'flashlightButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanBillActivity target = this.target;
    // This check makes a repeated unbind() fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashlightButton = null;
  }
}
