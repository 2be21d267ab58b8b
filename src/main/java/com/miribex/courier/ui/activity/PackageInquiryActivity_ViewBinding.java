/*
 * Assigns PackageInquiryActivity's pager and tab views from a root view and routes debounced taps
 * on iv_back to onBackIvClick, under ButterKnife's Unbinder contract. Both field lookups throw if
 * the id is absent or the view type differs. unbind clears the two fields and the back listener
 * once; a second call throws IllegalStateException.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public class PackageInquiryActivity_ViewBinding implements Unbinder {
  private PackageInquiryActivity target;

  private View ivBackView;

  public PackageInquiryActivity_ViewBinding(PackageInquiryActivity target) {
    // The decor view is the search root, so setContentView must already have run; onCreate calls
    // it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PackageInquiryActivity_ViewBinding(final PackageInquiryActivity target, View source) {
    this.target = target;

    View view;
    target.vp2PackageFragment = Utils.findRequiredViewAsType(source, R.id.vp2_package_fragment, "field 'vp2PackageFragment'", ViewPager2.class);
    target.tabInquiryMode = Utils.findRequiredViewAsType(source, R.id.tab_inquiry_mode, "field 'tabInquiryMode'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackIvClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    PackageInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp2PackageFragment = null;
    target.tabInquiryMode = null;

    // The back icon is the only click target, so it is the only listener detached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
