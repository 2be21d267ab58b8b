/*
 * Looks up the activity's views by id and stores them in its fields, failing with a message that
 * names the field if one is missing, and wires the back view to call back(). unbind sets those
 * fields to null and detaches the click listener; a second call throws.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  private TradeDetailActivity target;

  private View backView;

  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'tvNoData'", TextView.class);
    target.tvMonthInfo = Utils.findRequiredViewAsType(source, R.id.month_info, "field 'tvMonthInfo'", TextView.class);
    target.tvMonthPayment = Utils.findRequiredViewAsType(source, R.id.month_payment, "field 'tvMonthPayment'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.month_income, "field 'tvMonthIncome'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_fragment, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TradeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first so that a repeat call fails the check above.
    this.target = null;

    target.tvNoData = null;
    target.tvMonthInfo = null;
    target.tvMonthPayment = null;
    target.tvMonthIncome = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
