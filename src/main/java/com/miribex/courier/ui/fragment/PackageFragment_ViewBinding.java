/*
 * Connects PackageFragment's four view fields to views looked up by id in the inflated layout, and
 * sets them back to null on unbind. Each lookup is required and must match the expected view type.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class PackageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private PackageFragment target;

  @UiThread
  public PackageFragment_ViewBinding(PackageFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.record_scroll, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.record_fragment, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.search_record, "field 'etSearchRecord'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed views be collected while the fragment itself
    // lives on.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.noData = null;
    target.etSearchRecord = null;
  }
}
