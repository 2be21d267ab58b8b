/*
 * Stores the situation_item TextView of a GridDeliveryAdapter item into its InnerHolder and nulls
 * it on unbind; the lookup throws if the layout lacks that id or it is not a TextView.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class GridDeliveryAdapter$InnerHolder_ViewBinding implements Unbinder {
  private GridDeliveryAdapter.InnerHolder target;

  @UiThread
  public GridDeliveryAdapter$InnerHolder_ViewBinding(GridDeliveryAdapter.InnerHolder target, View source) {
    this.target = target;

    target.tvSituationItem = Utils.findRequiredViewAsType(source, R.id.situation_item, "field 'tvSituationItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridDeliveryAdapter.InnerHolder target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSituationItem = null;
  }
}
