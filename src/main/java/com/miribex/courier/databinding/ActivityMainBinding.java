/*
 * Gives typed access to the views of the main layout, whose RelativeLayout root holds a bottom
 * navigation view, a coordinator layout, a scan image and a frame layout. inflate builds the
 * layout and passes its root to bind. bind looks up the four children by id, throws at the first
 * one absent, and otherwise returns a binding holding them.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miribex.courier.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomMenu;

  @NonNull
  public final CoordinatorLayout bottomNavigation;

  @NonNull
  public final ImageView fabScan;

  @NonNull
  public final FrameLayout mainFragment;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomMenu, @NonNull CoordinatorLayout bottomNavigation,
      @NonNull ImageView fabScan, @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.bottomNavigation = bottomNavigation;
    this.fabScan = fabScan;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, so if both fab_scan and main_fragment are absent the exception
    // names fab_scan.
    missingId: {
      id = R.id.bottom_menu;
      BottomNavigationView bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      CoordinatorLayout bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fab_scan;
      ImageView fabScan = rootView.findViewById(id);
      if (fabScan == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomMenu, bottomNavigation,
          fabScan, mainFragment);
    }
    // Names the missing view by its resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
