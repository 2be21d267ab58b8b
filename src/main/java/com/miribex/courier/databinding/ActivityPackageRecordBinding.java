/*
 * Binds the activity_package_record layout: its ConstraintLayout root and seven required children
 * become public final fields. Callers get an instance from inflate, which inflates the layout and
 * can add it to a parent, or from bind, which works on a view tree that is already inflated. bind
 * searches the tree once per child. If any child is absent, it stops at that child and throws,
 * naming its resource ID. No other state is kept.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public final class ActivityPackageRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; whoever displays the binding uses this view as the content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToPackageInquiry;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TabLayout tabRecordStatus;

  @NonNull
  public final TextView tvToPackageInquiry;

  @NonNull
  public final ViewPager2 vp2PackageFragment;

  private ActivityPackageRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivToPackageInquiry,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlTopBar,
      @NonNull TabLayout tabRecordStatus, @NonNull TextView tvToPackageInquiry,
      @NonNull ViewPager2 vp2PackageFragment) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivToPackageInquiry = ivToPackageInquiry;
    this.llSearch = llSearch;
    this.rlTopBar = rlTopBar;
    this.tabRecordStatus = tabRecordStatus;
    this.tvToPackageInquiry = tvToPackageInquiry;
    this.vp2PackageFragment = vp2PackageFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here and attaches afterwards through addView, so
    // attachToParent only has an effect when parent is non-null; a null parent with true throws.
    View root = inflater.inflate(R.layout.activity_package_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run from iv_back to vp2_package_fragment in declaration order. Each writes
    // its ID to id first, so leaving the block early keeps the ID of the view that could not be
    // found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_to_package_inquiry;
      ImageView ivToPackageInquiry = rootView.findViewById(id);
      if (ivToPackageInquiry == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tab_record_status;
      TabLayout tabRecordStatus = rootView.findViewById(id);
      if (tabRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_package_inquiry;
      TextView tvToPackageInquiry = rootView.findViewById(id);
      if (tvToPackageInquiry == null) {
        break missingId;
      }

      id = R.id.vp2_package_fragment;
      ViewPager2 vp2PackageFragment = rootView.findViewById(id);
      if (vp2PackageFragment == null) {
        break missingId;
      }

      // Built only after all seven views are found; the cast needs the root passed to bind to be a
      // ConstraintLayout.
      return new ActivityPackageRecordBinding((ConstraintLayout) rootView, ivBack,
          ivToPackageInquiry, llSearch, rlTopBar, tabRecordStatus, tvToPackageInquiry,
          vp2PackageFragment);
    }
    // For example, if iv_back and iv_to_package_inquiry are found but ll_search is not, id holds
    // R.id.ll_search and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
