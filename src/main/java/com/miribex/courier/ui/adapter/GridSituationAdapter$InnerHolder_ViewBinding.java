/*
 * Stores the situation_item TextView of a GridSituationAdapter item into its InnerHolder and nulls
 * it on unbind; the lookup throws if that id is missing or not a TextView.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class GridSituationAdapter$InnerHolder_ViewBinding implements Unbinder {
  private GridSituationAdapter.InnerHolder target;

  @UiThread
  public GridSituationAdapter$InnerHolder_ViewBinding(GridSituationAdapter.InnerHolder target, View source) {
    this.target = target;

    target.tvSituationItem = Utils.findRequiredViewAsType(source, R.id.situation_item, "field 'tvSituationItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridSituationAdapter.InnerHolder target = this.target;
    // Because target is nulled first, only the first unbind succeeds and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSituationItem = null;
  }
}
