/*
 * Finds CheckBillCodeDialog's RecyclerView in the dialog window and stores it in the dialog's
 * field; unbind clears that field once.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CheckBillCodeDialog_ViewBinding implements Unbinder {
  private CheckBillCodeDialog target;

  @UiThread
  public CheckBillCodeDialog_ViewBinding(CheckBillCodeDialog target) {
    // Requires the content view to be set already, since it searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBillCodeDialog_ViewBinding(CheckBillCodeDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvBillCodeList = Utils.findRequiredViewAsType(source, R.id.rv_bill_code_list, "field 'rvBillCodeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBillCodeDialog target = this.target;
    // The local copy lets the field be nulled before the dialog's view field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBillCodeList = null;
  }
}
