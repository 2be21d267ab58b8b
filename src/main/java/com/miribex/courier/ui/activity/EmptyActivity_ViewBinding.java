/*
 * Binds the empty screen's tab layout and ViewPager2 into the activity through ids prefixed empty_
 * and wires a debounced tap on back; unbind undoes both field bindings and removes the listener.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public class EmptyActivity_ViewBinding implements Unbinder {
  public EmptyActivity target;

  public View viewBack;

  public EmptyActivity_ViewBinding(final EmptyActivity target, View source) {
    this.target = target;

    View view;
    // empty_tab_layout and empty_viewPager must be present under source with exactly these types,
    // or construction throws before the back listener is set.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.empty_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.empty_viewPager, "field 'viewPager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EmptyActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
