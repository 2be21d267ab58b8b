/*
 * Binds the box_instance LinearLayout of a given row view into BoxAdapter's llBoxInstance field.
 * BoxAdapter runs this again for each row it inflates, so the field ends up holding the latest
 * row's section.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class BoxAdapter_ViewBinding implements Unbinder {
  private BoxAdapter target;

  @UiThread
  public BoxAdapter_ViewBinding(BoxAdapter target, View source) {
    this.target = target;

    target.llBoxInstance = Utils.findRequiredViewAsType(source, R.id.box_instance, "field 'llBoxInstance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxAdapter target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBoxInstance = null;
  }
}
