/*
 * Wires an AgreementDialog to its inflated layout. The constructor finds one required text view
 * and two buttons in the source view, stores the text view on the dialog, and sends each button's
 * clicks to a dialog method. The buttons are kept here so unbind can detach their listeners.
 * unbind may run only once, and afterwards the dialog's text view field is null.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  public AgreementDialog target;

  public View btnCancelAgree;

  public View btnConfirmAgree;

  public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
    this.target = target;

    target.tvAgreementHintTips5 = Utils.findRequiredViewAsType(source, R.id.tv_agreement_hint_tips_5, "field 'tvAgreementHintTips5'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel_agree, "method 'onClickBtnCancelAgree'");
    btnCancelAgree = view;
    // The listener captures the constructor's target parameter, not the field, so it keeps calling
    // the dialog until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnCancelAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_agree, "method 'onClickBtnConfirmAgree'");
    btnConfirmAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnConfirmAgree();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreementHintTips5 = null;

    btnCancelAgree.setOnClickListener(null);
    btnCancelAgree = null;
    btnConfirmAgree.setOnClickListener(null);
    btnConfirmAgree = null;
  }
}
