/*
 * Binds the activity_pick layout, whose root is a RelativeLayout with four required children, to
 * final fields. Callers get an instance from inflate, which inflates and optionally attaches the
 * layout, or from bind on an existing root. bind searches the tree for each child and either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public final class ActivityPickBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout recordTabLayout;

  @NonNull
  public final ViewPager2 recordViewPager;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityPickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TabLayout recordTabLayout, @NonNull ViewPager2 recordViewPager,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.recordTabLayout = recordTabLayout;
    this.recordViewPager = recordViewPager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the addView step below attaches only when asked, and then needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is back, record_tab_layout, record_viewPager, top_bar. Each ID is written to id
    // before its lookup, so leaving early keeps the ID of the first missing view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.record_tab_layout;
      TabLayout recordTabLayout = rootView.findViewById(id);
      if (recordTabLayout == null) {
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

      // Reached only after all four lookups return non-null views.
      return new ActivityPickBinding((RelativeLayout) rootView, back, recordTabLayout,
          recordViewPager, topBar);
    }
    // Maps the leftover ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
