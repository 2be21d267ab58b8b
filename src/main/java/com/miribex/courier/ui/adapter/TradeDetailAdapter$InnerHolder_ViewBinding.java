/*
 * Connects the four text views of a trade-detail row holder to their views in the row layout, and
 * releases them again. The constructor looks up each id in the source view and throws if the view
 * is missing or has the wrong type. unbind nulls the fields and can run only once.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class TradeDetailAdapter$InnerHolder_ViewBinding implements Unbinder {
  private TradeDetailAdapter.InnerHolder target;

  public TradeDetailAdapter$InnerHolder_ViewBinding(TradeDetailAdapter.InnerHolder target,
      View source) {
    this.target = target;

    target.tvTradeDetail = Utils.findRequiredViewAsType(source, R.id.trade_detail, "field 'tvTradeDetail'", TextView.class);
    target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.trade_time, "field 'tvTradeTime'", TextView.class);
    target.tvMoneyDetail = Utils.findRequiredViewAsType(source, R.id.money_detail, "field 'tvMoneyDetail'", TextView.class);
    target.tvAfterBalanceMoney = Utils.findRequiredViewAsType(source, R.id.after_balance_money, "field 'tvAfterBalanceMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeDetailAdapter.InnerHolder target = this.target;
    // The target is cleared first, so a second unbind call finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeDetail = null;
    target.tvTradeTime = null;
    target.tvMoneyDetail = null;
    target.tvAfterBalanceMoney = null;
  }
}
