/*
 * Attaches the bill-code row's TextView to the InnerHolder field and detaches it again on unbind.
 * The constructor must run on the UI thread and throws if the row layout lacks that id.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class BillCodeListAdapter$InnerHolder_ViewBinding implements Unbinder {
  private BillCodeListAdapter.InnerHolder target;

  @UiThread
  public BillCodeListAdapter$InnerHolder_ViewBinding(BillCodeListAdapter.InnerHolder target,
      View source) {
    this.target = target;

    target.tvBillCode = Utils.findRequiredViewAsType(source, R.id.tv_bill_code, "field 'tvBillCode'", TextView.class);
  }

  @Override
  public void unbind() {
    BillCodeListAdapter.InnerHolder target = this.target;
    // Clearing target after the first call makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillCode = null;
  }
}
