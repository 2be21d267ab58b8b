/*
 * Binds the activity_combo layout, finding its root RelativeLayout and five named children
 * (including a ViewPager2 and a TabLayout) once in bind and keeping them in final fields. Both
 * inflate overloads create the tree and delegate to bind, which throws on the first child it
 * cannot find.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public final class ActivityComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager2 boxViewPager;

  @NonNull
  public final TextView buyCombo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Called only from bind once all five views are found; the parameters follow the field order.
   */
  private ActivityComboBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager2 boxViewPager, @NonNull TextView buyCombo, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.boxViewPager = boxViewPager;
    this.buyCombo = buyCombo;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when asked, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComboBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // If this lookup returns null, id still holds R.id.box_viewPager, so the error names it even
      // though back was already found.
      id = R.id.box_viewPager;
      ViewPager2 boxViewPager = rootView.findViewById(id);
      if (boxViewPager == null) {
        break missingId;
      }

      id = R.id.buy_combo;
      TextView buyCombo = rootView.findViewById(id);
      if (buyCombo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new ActivityComboBinding((RelativeLayout) rootView, back, boxViewPager, buyCombo,
          tabLayout, topBar);
    }
    // Builds the message from the resource name of whichever id the block broke on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
