/*
 * Ties the confirmation screen's layout to its activity: four text views for the parcel details
 * are placed in the target's fields, and five views get debounced listeners that call back,
 * reportError, confirmFinish, chooseBox and cancelDelivery. The binding keeps each clickable view
 * so unbind can detach its listener; unbind also nulls the four text fields. A second unbind
 * throws IllegalStateException because the first call clears the target reference.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
  public ConfirmActivity target;

  public View viewBack;

  public View viewReportError;

  public View viewConfirmFinish;

  public View viewChooseBox;

  public View viewCancelDelivery;

  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The text fields are looked up before any listener is set, so a missing text view fails
    // construction before any handler is attached.
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvBillCode = Utils.findRequiredViewAsType(source, R.id.tv_bill_code, "field 'tvBillCode'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvBoxInfo = Utils.findRequiredViewAsType(source, R.id.tv_box_info, "field 'tvBoxInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_error, "method 'reportError'");
    viewReportError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reportError();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_finish, "method 'confirmFinish'");
    viewConfirmFinish = view;
    // While confirmFinish is being handled, the debounced listener ignores further clicks on this
    // and the other debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_box, "method 'chooseBox'");
    viewChooseBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_delivery, "method 'cancelDelivery'");
    viewCancelDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelDelivery();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is captured locally so the activity's fields can still be cleared after this.target
    // is nulled.
    ConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpressName = null;
    target.tvBillCode = null;
    target.tvReceiverPhone = null;
    target.tvBoxInfo = null;

    // Each stored view is non-null only after a completed constructor, so these calls rely on
    // unbind following successful construction.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReportError.setOnClickListener(null);
    viewReportError = null;
    viewConfirmFinish.setOnClickListener(null);
    viewConfirmFinish = null;
    viewChooseBox.setOnClickListener(null);
    viewChooseBox = null;
    viewCancelDelivery.setOnClickListener(null);
    viewCancelDelivery = null;
  }
}
