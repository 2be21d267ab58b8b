/*
 * Connects TopUpActivity's annotated fields and click methods to views in its layout. The
 * constructor finds each required view by id, fills the eleven fields, and attaches debouncing
 * click listeners that call confirmPay, back, onWechatPayRlClick and onAliPayRlClick. unbind
 * reverses this by nulling the target's fields and detaching the four listeners, and a second call
 * throws.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  /**
   * The four click-target views are kept so unbind can detach their listeners.
   */
  private View confirmPayView;

  private View backView;

  private View wechatPayRlView;

  private View aliPayRlView;

  /**
   * Looks up views in the window's decor view, so the content view must already be set.
   */
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the description names the field in
    // that error.
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.account_phone, "field 'accountPhone'", TextView.class);
    target.money30 = Utils.findRequiredViewAsType(source, R.id.money_30, "field 'money30'", TextView.class);
    target.money50 = Utils.findRequiredViewAsType(source, R.id.money_50, "field 'money50'", TextView.class);
    target.money100 = Utils.findRequiredViewAsType(source, R.id.money_100, "field 'money100'", TextView.class);
    target.money300 = Utils.findRequiredViewAsType(source, R.id.money_300, "field 'money300'", TextView.class);
    target.money500 = Utils.findRequiredViewAsType(source, R.id.money_500, "field 'money500'", TextView.class);
    target.moneyOther = Utils.findRequiredViewAsType(source, R.id.money_other, "field 'moneyOther'", EditText.class);
    target.wechatPay = Utils.findRequiredViewAsType(source, R.id.wechat_pay, "field 'wechatPay'", CheckBox.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPay'", CheckBox.class);
    target.balancePay = Utils.findRequiredViewAsType(source, R.id.balance_pay, "field 'balancePay'", CheckBox.class);
    // confirm_pay is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.confirm_pay, "field 'confirmPay' and method 'confirmPay'");
    target.confirmPay = Utils.castView(view, R.id.confirm_pay, "field 'confirmPay'", Button.class);
    confirmPayView = view;
    // The debouncing listener suppresses a second click in the same quick burst, so a double tap
    // calls confirmPay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onWechatPayRlClick'");
    wechatPayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatPayRlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onAliPayRlClick'");
    aliPayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAliPayRlClick();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    // A second call throws, which is why TopUpActivity nulls its unbinder after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountPhone = null;
    target.money30 = null;
    target.money50 = null;
    target.money100 = null;
    target.money300 = null;
    target.money500 = null;
    target.moneyOther = null;
    target.wechatPay = null;
    target.aliPay = null;
    target.balancePay = null;
    target.confirmPay = null;

    // Detaching the listeners drops the views' references to the activity.
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
    backView.setOnClickListener(null);
    backView = null;
    wechatPayRlView.setOnClickListener(null);
    wechatPayRlView = null;
    aliPayRlView.setOnClickListener(null);
    aliPayRlView = null;
  }
}
