/*
 * Wires the name, address and distance labels, each compartment-count TextView and the follow
 * toggle of a BoxAdapter row into the InnerHolder's fields. The toggle view is looked up once. It
 * serves both as a field and as the click source that calls the holder's isCollected method.
 * unbind is meant to follow the constructor once: it nulls every field and detaches the click
 * listener.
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

public class BoxAdapter$InnerHolder_ViewBinding implements Unbinder {
  private BoxAdapter.InnerHolder target;

  /**
   * Kept so that unbind can remove the click listener installed on this same view.
   */
  private View view7f09021f;

  @UiThread
  public BoxAdapter$InnerHolder_ViewBinding(final BoxAdapter.InnerHolder target, View source) {
    this.target = target;

    target.cabinetName = Utils.findRequiredViewAsType(source, R.id.cabinet_name, "field 'cabinetName'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.distanceInfo = Utils.findRequiredViewAsType(source, R.id.distance_info, "field 'distanceInfo'", TextView.class);
    target.largeNum = Utils.findRequiredViewAsType(source, R.id.large_num, "field 'largeNum'", TextView.class);
    target.hugeNum = Utils.findRequiredViewAsType(source, R.id.huge_num, "field 'hugeNum'", TextView.class);
    target.bigNum = Utils.findRequiredViewAsType(source, R.id.big_num, "field 'bigNum'", TextView.class);
    target.middleNum = Utils.findRequiredViewAsType(source, R.id.middle_num, "field 'middleNum'", TextView.class);
    target.smallNum = Utils.findRequiredViewAsType(source, R.id.small_num, "field 'smallNum'", TextView.class);
    target.miniNum = Utils.findRequiredViewAsType(source, R.id.mini_num, "field 'miniNum'", TextView.class);
    target.ultraSmallNum = Utils.findRequiredViewAsType(source, R.id.ultra_small_num, "field 'ultraSmallNum'", TextView.class);
    view7f09021f = Utils.findRequiredView(source, R.id.is_collected, "field 'isCollected' and method 'isCollected'");
    target.isCollected = Utils.castView(view7f09021f, R.id.is_collected, "field 'isCollected'", TextView.class);
    // The debouncing listener drops a rapid second tap, so one quick double tap does not fire two
    // follow or unfollow requests.
    view7f09021f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isCollected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxAdapter.InnerHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cabinetName = null;
    target.detailAddress = null;
    target.distanceInfo = null;
    target.largeNum = null;
    target.hugeNum = null;
    target.bigNum = null;
    target.middleNum = null;
    target.smallNum = null;
    target.miniNum = null;
    target.ultraSmallNum = null;
    target.isCollected = null;

    // Detaching the listener before dropping the reference stops the view from keeping this holder
    // reachable through the anonymous listener.
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
  }
}
