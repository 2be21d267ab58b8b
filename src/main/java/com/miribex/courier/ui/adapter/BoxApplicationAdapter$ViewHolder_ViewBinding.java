/*
 * Fills the four TextView fields of a box-application row holder from its view, and clears them
 * again on unbind. Each lookup throws if the row layout lacks the id or the view is not a
 * TextView. A layout change therefore surfaces when the holder is created, not later in setData.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class BoxApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoxApplicationAdapter.ViewHolder target;

  @UiThread
  public BoxApplicationAdapter$ViewHolder_ViewBinding(BoxApplicationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCabinetAddress = Utils.findRequiredViewAsType(source, R.id.cabinet_address, "field 'tvCabinetAddress'", TextView.class);
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.post_count, "field 'tvPostCount'", TextView.class);
    target.tvAddCount = Utils.findRequiredViewAsType(source, R.id.add_count, "field 'tvAddCount'", TextView.class);
  }

  @Override
  public void unbind() {
    BoxApplicationAdapter.ViewHolder target = this.target;
    // Clearing target makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvCabinetAddress = null;
    target.tvPostCount = null;
    target.tvAddCount = null;
  }
}
