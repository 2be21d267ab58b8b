/*
 * Binds PackageRecycleActivity's pager and tab strip by id and routes debounced clicks on the back
 * view to the activity's back method. unbind may run once: it clears the activity's view fields
 * and the listener, and a second call throws IllegalStateException.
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

public class PackageRecycleActivity_ViewBinding implements Unbinder {
  private PackageRecycleActivity target;

  private View backView;

  @UiThread
  public PackageRecycleActivity_ViewBinding(PackageRecycleActivity target) {
    // Lookups start from the window's decor view, so ButterKnife.bind must run after
    // setContentView or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageRecycleActivity_ViewBinding(final PackageRecycleActivity target, View source) {
    this.target = target;

    target.vp2PackageFragment = Utils.findRequiredViewAsType(source, R.id.vp2_package_fragment, "field 'vp2PackageFragment'", ViewPager2.class);
    target.tabPackageStatus = Utils.findRequiredViewAsType(source, R.id.tab_package_status, "field 'tabPackageStatus'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageRecycleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp2PackageFragment = null;
    target.tabPackageStatus = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
