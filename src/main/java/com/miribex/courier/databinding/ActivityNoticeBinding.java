/*
 * Gives typed access to the views of the notice layout: a back image, a tab layout, a view pager
 * and a top bar under a ConstraintLayout root. inflate builds the layout and hands its root to
 * bind. bind looks up the four children by id, throws at the first absent one, and otherwise
 * builds the binding through the private constructor.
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

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager2 messageViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager2 messageViewPager, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.messageViewPager = messageViewPager;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind receives the layout root rather than the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error: with message_viewPager and top_bar both absent,
    // message_viewPager is the one named.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.message_viewPager;
      ViewPager2 messageViewPager = rootView.findViewById(id);
      if (messageViewPager == null) {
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

      // Reached only once all four lookups succeed; a root of a class other than ConstraintLayout
      // throws ClassCastException here.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, back, messageViewPager,
          tabLayout, topBar);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
