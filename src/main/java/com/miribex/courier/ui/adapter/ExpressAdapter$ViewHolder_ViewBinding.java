/*
 * Connects an ExpressAdapter.ViewHolder to its row view. The constructor looks up express_area as
 * a LinearLayout and check_box as a CheckBox and stores them in the holder, and unbind nulls them
 * again; a lookup throws when the view is absent or of another type.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class ExpressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpressAdapter.ViewHolder target;

  @UiThread
  public ExpressAdapter$ViewHolder_ViewBinding(ExpressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llExpressArea = Utils.findRequiredViewAsType(source, R.id.express_area, "field 'llExpressArea'", LinearLayout.class);
    target.cbCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'cbCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAdapter.ViewHolder target = this.target;
    // A binding can be released once: target is nulled before the fields, so a second unbind
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llExpressArea = null;
    target.cbCheckBox = null;
  }
}
