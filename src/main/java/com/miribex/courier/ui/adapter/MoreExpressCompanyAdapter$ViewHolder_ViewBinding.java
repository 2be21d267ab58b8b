/*
 * Fills the two view fields of a MoreExpressCompanyAdapter.ViewHolder from its row by resource id,
 * and unbind sets them back to null. unbind may run only once: it clears target, and a repeat call
 * throws.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class MoreExpressCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreExpressCompanyAdapter.ViewHolder target;

  @UiThread
  public MoreExpressCompanyAdapter$ViewHolder_ViewBinding(MoreExpressCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type.
    target.llExpressArea = Utils.findRequiredViewAsType(source, R.id.express_area, "field 'llExpressArea'", LinearLayout.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'expressName'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreExpressCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llExpressArea = null;
    target.expressName = null;
  }
}
