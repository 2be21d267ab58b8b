/*
 * Binds the RecyclerView and count TextView of DisableCustomerDialog, and routes its cancel and
 * continue buttons to onBtnCancelDeliveryClick and onBtnContinueDeliveryClick.
 * ButterKnife.bind(this) in the dialog's onCreate builds this object, and unbind reverses every
 * assignment.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class DisableCustomerDialog_ViewBinding implements Unbinder {
  private DisableCustomerDialog target;

  private View btnCancelDeliveryView;

  private View btnContinueDeliveryView;

  public DisableCustomerDialog_ViewBinding(DisableCustomerDialog target) {
    // Looks views up from the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DisableCustomerDialog_ViewBinding(final DisableCustomerDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time when an id is absent from the layout or is not of the named type.
    target.rvDisableCustomers = Utils.findRequiredViewAsType(source, R.id.rv_disable_customers, "field 'rvDisableCustomers'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_delivery, "method 'onBtnCancelDeliveryClick'");
    btnCancelDeliveryView = view;
    // Debounced, so a quick double tap does not notify the delivery listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelDeliveryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue_delivery, "method 'onBtnContinueDeliveryClick'");
    btnContinueDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnContinueDeliveryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the dialog's fields be cleared after this.target is nulled, and a second
    // unbind throws.
    DisableCustomerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDisableCustomers = null;
    target.tvCount = null;

    btnCancelDeliveryView.setOnClickListener(null);
    btnCancelDeliveryView = null;
    btnContinueDeliveryView.setOnClickListener(null);
    btnContinueDeliveryView = null;
  }
}
