/*
 * Gives typed access to the RelativeLayout root of popup_window_recycler along with its dimming
 * overlay, drawer container and list. inflate builds the tree and hands its root to bind, which
 * looks up the three children and passes them to the private constructor. bind on its own can wrap
 * a tree that is already inflated. The fields are final, so each binding refers to one tree.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class PopupWindowRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dimmingOverlay;

  @NonNull
  public final LinearLayout drawerContainer;

  @NonNull
  public final RecyclerView popupWindow;

  private PopupWindowRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull View dimmingOverlay, @NonNull LinearLayout drawerContainer,
      @NonNull RecyclerView popupWindow) {
    this.rootView = rootView;
    this.dimmingOverlay = dimmingOverlay;
    this.drawerContainer = drawerContainer;
    this.popupWindow = popupWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false, so the returned view is the layout root and not the parent. The
    // separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // With popup_window missing, id already holds R.id.popup_window when the break leaves the
    // block, so that name is the one reported.
    missingId: {
      id = R.id.dimming_overlay;
      View dimmingOverlay = rootView.findViewById(id);
      if (dimmingOverlay == null) {
        break missingId;
      }

      id = R.id.drawer_container;
      LinearLayout drawerContainer = rootView.findViewById(id);
      if (drawerContainer == null) {
        break missingId;
      }

      id = R.id.popup_window;
      RecyclerView popupWindow = rootView.findViewById(id);
      if (popupWindow == null) {
        break missingId;
      }

      // Casts the root, and a root of any other type throws ClassCastException.
      return new PopupWindowRecyclerBinding((RelativeLayout) rootView, dimmingOverlay,
          drawerContainer, popupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
