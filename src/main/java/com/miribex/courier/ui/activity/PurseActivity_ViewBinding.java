/*
 * Binds the purse layout to a PurseActivity, filling three TextView fields and routing clicks on
 * four views to tradeDetail(), back(), intoTopUp() and intoWithdraw(). unbind() nulls the text
 * fields and detaches each listener, and it throws if called a second time.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class PurseActivity_ViewBinding implements Unbinder {
  public PurseActivity target;

  /**
   * The four clickable views are kept only so unbind() can remove their listeners. None of them
   * has a field on the activity.
   */
  public View viewTradeDetail;

  public View viewBack;

  public View viewIntoTopUp;

  public View viewIntoWithdraw;

  public PurseActivity_ViewBinding(final PurseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view is not a TextView.
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    target.topUpMoney = Utils.findRequiredViewAsType(source, R.id.top_up_money, "field 'topUpMoney'", TextView.class);
    target.tvOutMoney = Utils.findRequiredViewAsType(source, R.id.out_money, "field 'tvOutMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trade_detail, "method 'tradeDetail'");
    viewTradeDetail = view;
    // The debounced listener turns a rapid double tap into a single tradeDetail() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradeDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.into_top_up, "method 'intoTopUp'");
    viewIntoTopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoTopUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.into_withdraw, "method 'intoWithdraw'");
    viewIntoWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoWithdraw();
      }
    });
  }

  @Override
  public void unbind() {
    PurseActivity target = this.target;
    // A second unbind() lands here with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userMoney = null;
    target.topUpMoney = null;
    target.tvOutMoney = null;

    // Clearing each listener drops the anonymous listener that holds the activity.
    viewTradeDetail.setOnClickListener(null);
    viewTradeDetail = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIntoTopUp.setOnClickListener(null);
    viewIntoTopUp = null;
    viewIntoWithdraw.setOnClickListener(null);
    viewIntoWithdraw = null;
  }
}
