package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * ButterKnife binder for ExpressCompanyAdapter.ViewHolder. It assigns the checkbox and the belongs
 * label.
 */
public class ExpressCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpressCompanyAdapter.ViewHolder target;

  @UiThread
  public ExpressCompanyAdapter$ViewHolder_ViewBinding(ExpressCompanyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or has the wrong view class.
    target.cbCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'cbCheckBox'", CheckBox.class);
    target.tvBelongExpressCompany = Utils.findRequiredViewAsType(source, R.id.belong_express_company, "field 'tvBelongExpressCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the IllegalStateException above.
    this.target = null;

    target.cbCheckBox = null;
    target.tvBelongExpressCompany = null;
  }
}
