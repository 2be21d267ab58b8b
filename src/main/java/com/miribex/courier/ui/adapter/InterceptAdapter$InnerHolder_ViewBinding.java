/*
 * Binds an InterceptAdapter.InnerHolder to its row: three TextViews for bill number, company and
 * intercept time are stored in the holder, and a click on del_intercept calls the holder's
 * delIntercept. unbind clears the fields and takes the click listener off again.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class InterceptAdapter$InnerHolder_ViewBinding implements Unbinder {
  private InterceptAdapter.InnerHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View delInterceptView;

  @UiThread
  public InterceptAdapter$InnerHolder_ViewBinding(final InterceptAdapter.InnerHolder target, View source) {
    this.target = target;

    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'tvBillNo'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.express_company, "field 'tvExpressName'", TextView.class);
    target.tvInterceptTime = Utils.findRequiredViewAsType(source, R.id.intercept_time, "field 'tvInterceptTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.del_intercept, "method 'delIntercept'");
    delInterceptView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a fast double tap calls delIntercept once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delIntercept();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterceptAdapter.InnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillNo = null;
    target.tvExpressName = null;
    target.tvInterceptTime = null;

    // Without this the view would still call into a holder whose fields are now null.
    delInterceptView.setOnClickListener(null);
    delInterceptView = null;
  }
}
