/*
 * Connects the five TextView fields of a DeliveryChargeAdapter.InnerHolder to views found by id in
 * one row view, and clears them on unbind. All lookups run in the constructor, and a binding can
 * be unbound only once.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class DeliveryChargeAdapter$InnerHolder_ViewBinding implements Unbinder {
  private DeliveryChargeAdapter.InnerHolder target;

  public DeliveryChargeAdapter$InnerHolder_ViewBinding(DeliveryChargeAdapter.InnerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails and names the quoted field if the row lacks this id or the view
    // is not a TextView.
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvChargeInfo = Utils.findRequiredViewAsType(source, R.id.charge_info, "field 'tvChargeInfo'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvCancelCooperation = Utils.findRequiredViewAsType(source, R.id.cancel_cooperation, "field 'tvCancelCooperation'", TextView.class);
    target.tvApplyAgain = Utils.findRequiredViewAsType(source, R.id.apply_again, "field 'tvApplyAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryChargeAdapter.InnerHolder target = this.target;
    // target becomes null on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpressCompany = null;
    target.tvChargeInfo = null;
    target.tvApplyStatus = null;
    target.tvCancelCooperation = null;
    target.tvApplyAgain = null;
  }
}
