/*
 * Connects SelfApplyActivity to its views. The constructor finds the tab layout, the pager and the
 * back view under a root view and stores them in the activity's fields. It also attaches a click
 * listener that calls back(). unbind undoes all of this and may run only once.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public class SelfApplyActivity_ViewBinding implements Unbinder {
  private SelfApplyActivity target;

  private View view7f090088;

  public SelfApplyActivity_ViewBinding(SelfApplyActivity target) {
    // With no explicit root, the search starts at the window's decor view, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SelfApplyActivity_ViewBinding(final SelfApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.apply_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.record_viewPager, "field 'viewPager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090088 = view;
    // The debouncing listener ignores taps that come before it re-enables itself, so a fast double
    // tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SelfApplyActivity target = this.target;
    // Because target is cleared here, a second unbind fails at once instead of nulling fields on
    // an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;

    // Removing the listener drops the view's reference, through the anonymous listener, to the
    // activity.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
