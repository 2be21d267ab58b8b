/*
 * Connects NoticeActivity to its layout. The tab strip and the ViewPager2 go straight into the
 * activity's fields. The back view has no field of its own, so it is kept here so that its
 * debounced click handler, which calls back(), can be removed later. unbind must run at most once,
 * since it nulls target first and throws on a repeat call.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  public NoticeActivity target;

  public View viewBack;

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.message_viewPager, "field 'viewPager2'", ViewPager2.class);
    // The description string names the binding in the error Butter Knife raises when the layout
    // has no view with this id.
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
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
