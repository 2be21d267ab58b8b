/*
 * Collects the activity_package_recycle layout's root and its four required children into final
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and then hand
 * the root to bind. bind looks each child up by ID and constructs the binding only when all of
 * them exist; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ActivityPackageRecycleBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout, so the layout's root element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tabPackageStatus;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ViewPager2 vp2PackageFragment;

  private ActivityPackageRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TabLayout tabPackageStatus, @NonNull RelativeLayout topBar,
      @NonNull ViewPager2 vp2PackageFragment) {
    this.rootView = rootView;
    this.back = back;
    this.tabPackageStatus = tabPackageStatus;
    this.topBar = topBar;
    this.vp2PackageFragment = vp2PackageFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false here, and the addView below does the attaching; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go back, tab_package_status, top_bar, vp2_package_fragment. A missing view breaks
    // out with id still set to its ID, and no later view is searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab_package_status;
      TabLayout tabPackageStatus = rootView.findViewById(id);
      if (tabPackageStatus == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp2_package_fragment;
      ViewPager2 vp2PackageFragment = rootView.findViewById(id);
      if (vp2PackageFragment == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new ActivityPackageRecycleBinding((ConstraintLayout) rootView, back, tabPackageStatus,
          topBar, vp2PackageFragment);
    }
    // Converts the ID left in id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
