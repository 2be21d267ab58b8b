/*
 * Binds the views of one withdrawal list row to the row holder's fields. The constructor looks up
 * each view by id inside the row view and stores it on the holder. It also gives the show_more and
 * hide_more views debounced click listeners that call the holder's showMore and hideMore. Those
 * two clicked views are kept so unbind can detach their listeners. unbind works once: it nulls
 * target, so a second call throws IllegalStateException.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class WithdrawalListAdapter$InnerHolder_ViewBinding implements Unbinder {
  private WithdrawalListAdapter.InnerHolder target;

  /**
   * The show_more view, kept only so unbind can remove the click listener set on it; the same view
   * is also stored in target.showMore.
   */
  private View view7f090402;

  private View view7f0901e9;

  @UiThread
  public WithdrawalListAdapter$InnerHolder_ViewBinding(final WithdrawalListAdapter.InnerHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast if the row layout lacks the id or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvWithdrawType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_type, "field 'tvWithdrawType'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time, "field 'tvWithdrawTime'", TextView.class);
    // One lookup serves both the field and the click handler, so castView checks the type of the
    // same view that gets the listener.
    view = Utils.findRequiredView(source, R.id.show_more, "field 'showMore' and method 'showMore'");
    target.showMore = Utils.castView(view, R.id.show_more, "field 'showMore'", TextView.class);
    view7f090402 = view;
    // The debouncing listener drops a second click that arrives while the previous one is still
    // being handled, so a double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    target.moreInfoArea = Utils.findRequiredViewAsType(source, R.id.more_info_area, "field 'moreInfoArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hide_more, "field 'hideMore' and method 'hideMore'");
    target.hideMore = Utils.castView(view, R.id.hide_more, "field 'hideMore'", TextView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalListAdapter.InnerHolder target = this.target;
    // Guards against a second unbind; target is read into a local first so the fields can still be
    // cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvWithdrawAmount = null;
    target.tvWithdrawType = null;
    target.tvAccountNo = null;
    target.tvApplyTime = null;
    target.tvStatus = null;
    target.tvWithdrawTime = null;
    target.showMore = null;
    target.moreInfoArea = null;
    target.hideMore = null;

    // Removing the listeners breaks the reference from each view back to target through the
    // anonymous listener, so the holder can be released while the views live on.
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
