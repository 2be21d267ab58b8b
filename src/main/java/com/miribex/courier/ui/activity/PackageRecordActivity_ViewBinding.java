/*
 * Connects PackageRecordActivity to its layout by finding the tab strip and the pager by id and
 * storing them in the activity's fields. It also wires three clickable views to the activity's
 * back and inquiry handlers. Lookups start from the window's decor view unless a source view is
 * given. unbind undoes all of this and may be called only once.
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

public class PackageRecordActivity_ViewBinding implements Unbinder {
  private PackageRecordActivity target;

  /**
   * Kept so unbind can detach the listener; the two view fields below serve the same purpose.
   */
  private View ivBackView;

  private View tvToPackageInquiryView;

  private View ivToPackageInquiryView;

  @UiThread
  public PackageRecordActivity_ViewBinding(PackageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageRecordActivity_ViewBinding(final PackageRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // mismatched layout fails at bind time rather than later.
    target.tabRecordStatus = Utils.findRequiredViewAsType(source, R.id.tab_record_status, "field 'tabRecordStatus'", TabLayout.class);
    target.vp2PackageFragment = Utils.findRequiredViewAsType(source, R.id.vp2_package_fragment, "field 'vp2PackageFragment'", ViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackIvClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handled and the main thread moves on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_package_inquiry, "method 'onToPackageInquiryTvClick'");
    tvToPackageInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPackageInquiryTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_package_inquiry, "method 'onToPackageInquiryIvClick'");
    ivToPackageInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPackageInquiryIvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageRecordActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecordStatus = null;
    target.vp2PackageFragment = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvToPackageInquiryView.setOnClickListener(null);
    tvToPackageInquiryView = null;
    ivToPackageInquiryView.setOnClickListener(null);
    ivToPackageInquiryView = null;
  }
}
