/*
 * Exposes the four required children of the activity_package_inquiry layout as typed final fields,
 * along with its root. Both inflate overloads run the layout through bind, which looks up each
 * child by ID in a fixed order. It either builds the binding from all of them or throws, naming
 * the first missing ID. The object holds only view references, taken once when it is built.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public final class ActivityPackageInquiryBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, so a layout with any other outermost type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TabLayout tabInquiryMode;

  @NonNull
  public final ViewPager2 vp2PackageFragment;

  private ActivityPackageInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar,
      @NonNull TabLayout tabInquiryMode, @NonNull ViewPager2 vp2PackageFragment) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
    this.tabInquiryMode = tabInquiryMode;
    this.vp2PackageFragment = vp2PackageFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is a separate step, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_package_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order: iv_back, rl_top_bar, tab_inquiry_mode, then vp2_package_fragment.
    // id is updated before each one, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tab_inquiry_mode;
      TabLayout tabInquiryMode = rootView.findViewById(id);
      if (tabInquiryMode == null) {
        break missingId;
      }

      id = R.id.vp2_package_fragment;
      ViewPager2 vp2PackageFragment = rootView.findViewById(id);
      if (vp2PackageFragment == null) {
        break missingId;
      }

      // This line is reached only when all four lookups return non-null views, so every field of
      // the new binding is set.
      return new ActivityPackageInquiryBinding((ConstraintLayout) rootView, ivBack, rlTopBar,
          tabInquiryMode, vp2PackageFragment);
    }
    // getResourceName turns the leftover numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
