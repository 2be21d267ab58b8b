/*
 * Binds the activity_empty layout, whose root is a ConstraintLayout, to five typed view fields,
 * among them a TabLayout and a ViewPager2. The inflate overloads build the tree and pass its root
 * to bind. bind resolves each id in order and throws an exception naming the first one that is
 * absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout emptyTabLayout;

  /**
   * Typed as the AndroidX ViewPager2. If the view found for empty_viewPager is another type,
   * assigning the generic findViewById result throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 emptyViewPager;

  @NonNull
  public final TextView messageImg;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TabLayout emptyTabLayout, @NonNull ViewPager2 emptyViewPager,
      @NonNull TextView messageImg, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.emptyTabLayout = emptyTabLayout;
    this.emptyViewPager = emptyViewPager;
    this.messageImg = messageImg;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly
   * after the detached inflate.
   */
  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are scoped to rootView and its descendants, so ids shared with other layouts, such as
   * back and top_bar, resolve only within this tree. If both empty_tab_layout and message_img are
   * missing, the message names empty_tab_layout, because it is checked first.
   */
  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_tab_layout;
      TabLayout emptyTabLayout = rootView.findViewById(id);
      if (emptyTabLayout == null) {
        break missingId;
      }

      id = R.id.empty_viewPager;
      ViewPager2 emptyViewPager = rootView.findViewById(id);
      if (emptyViewPager == null) {
        break missingId;
      }

      id = R.id.message_img;
      TextView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a root of another type fails
      // here with ClassCastException.
      return new ActivityEmptyBinding((ConstraintLayout) rootView, back, emptyTabLayout,
          emptyViewPager, messageImg, topBar);
    }
    // Reached only through a break, with id holding the failed lookup; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
