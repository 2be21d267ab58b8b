/*
 * Binds the self-apply layout, whose root is a ConstraintLayout, to its TabLayout, back icon,
 * ViewPager2 and top bar. inflate builds R.layout.activity_self_apply, and bind resolves the four
 * children by id. If one is absent, bind throws with that id's resource name.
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

public final class ActivitySelfApplyBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, not a RelativeLayout, so the layout's root must be one or
   * the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout applyTabLayout;

  @NonNull
  public final ImageView back;

  /**
   * bind only finds this pager and applyTabLayout; it sets no adapter and does not link the two.
   */
  @NonNull
  public final ViewPager2 recordViewPager;

  @NonNull
  public final RelativeLayout topBar;

  private ActivitySelfApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout applyTabLayout, @NonNull ImageView back,
      @NonNull ViewPager2 recordViewPager, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.applyTabLayout = applyTabLayout;
    this.back = back;
    this.recordViewPager = recordViewPager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached afterwards by addView
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_self_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.apply_tab_layout;
      TabLayout applyTabLayout = rootView.findViewById(id);
      if (applyTabLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.record_viewPager;
      ViewPager2 recordViewPager = rootView.findViewById(id);
      if (recordViewPager == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySelfApplyBinding((ConstraintLayout) rootView, applyTabLayout, back,
          recordViewPager, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
