/*
 * Binds the three text views of a StationItemAdapter row to the holder's fields by id, and
 * unbind() nulls them again. A second unbind() call throws, because the target is cleared on the
 * first.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class StationItemAdapter$InnerHolder_ViewBinding implements Unbinder {
  private StationItemAdapter.InnerHolder target;

  @UiThread
  public StationItemAdapter$InnerHolder_ViewBinding(StationItemAdapter.InnerHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks that id or the view is
    // not a TextView.
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressPost = Utils.findRequiredViewAsType(source, R.id.express_post, "field 'tvExpressPost'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationItemAdapter.InnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpressName = null;
    target.tvExpressPost = null;
    target.tvStatus = null;
  }
}
