/*
 * Connects WithdrawActivity's annotated fields and click methods to the views under a given root.
 * The constructor looks up each required id and casts it into the matching target field. For each
 * of the five clickable ids, it also installs a DebouncingOnClickListener that calls the matching
 * method. The views that carry listeners are kept in fields so that unbind can detach them. unbind
 * then nulls every view field on the target and can run only once.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Each of these five fields holds one clicked view from construction until unbind, so that its
   * listener can be removed.
   */
  private View view2131296360;

  private View view2131296392;

  private View view2131296546;

  private View view2131297508;

  private View view2131297567;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The one-argument form binds against the window's decor view, so every id is searched across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the field types must stay in step.
    target.bindStatus = Utils.findRequiredViewAsType(source, R.id.bind_status, "field 'bindStatus'", TextView.class);
    target.accountNo = Utils.findRequiredViewAsType(source, R.id.account_no, "field 'accountNo'", TextView.class);
    // An id that backs both a field and a click method is looked up once, cast into the field and
    // kept for unbind. The description names both so an error message points at each.
    view = Utils.findRequiredView(source, R.id.unbind_account, "field 'unBindAccount' and method 'unbindAccount'");
    target.unBindAccount = Utils.castView(view, R.id.unbind_account, "field 'unBindAccount'", TextView.class);
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unbindAccount();
      }
    });
    target.toBind = Utils.findRequiredViewAsType(source, R.id.to_bind, "field 'toBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_withdraw, "field 'confirmWithdraw' and method 'confirmWithdraw'");
    target.confirmWithdraw = Utils.castView(view, R.id.confirm_withdraw, "field 'confirmWithdraw'", TextView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmWithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_bind, "field 'alipayBind' and method 'bindAlipay'");
    target.alipayBind = Utils.castView(view, R.id.alipay_bind, "field 'alipayBind'", RelativeLayout.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindAlipay();
      }
    });
    target.accountAmount = Utils.findRequiredViewAsType(source, R.id.account_amount, "field 'accountAmount'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", EditText.class);
    // back and withdraw_record only get listeners; no field on the target receives these views.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record, "method 'withdrawRecord'");
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawRecord();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindStatus = null;
    target.accountNo = null;
    target.unBindAccount = null;
    target.toBind = null;
    target.confirmWithdraw = null;
    target.alipayBind = null;
    target.accountAmount = null;
    target.withdrawMoney = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners capture.
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
  }
}
