/*
 * Binds the popup_window_common layout, a FrameLayout root holding a plain view and a linear
 * layout. inflate loads it and passes the root to bind, which looks up both views by ID. bind
 * returns a binding holding them, or throws naming the first one not found.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class PopupWindowCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class under this ID passes the lookup; only a missing view
   * makes bind fail.
   */
  @NonNull
  public final View dimmingOverlay;

  @NonNull
  public final LinearLayout popupWindowCommon;

  private PopupWindowCommonBinding(@NonNull FrameLayout rootView, @NonNull View dimmingOverlay,
      @NonNull LinearLayout popupWindowCommon) {
    this.rootView = rootView;
    this.dimmingOverlay = dimmingOverlay;
    this.popupWindowCommon = popupWindowCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. Attaching by hand below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_window_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If dimming_overlay is missing, the break leaves id at R.id.dimming_overlay and
    // popup_window_common is never searched.
    missingId: {
      id = R.id.dimming_overlay;
      View dimmingOverlay = rootView.findViewById(id);
      if (dimmingOverlay == null) {
        break missingId;
      }

      id = R.id.popup_window_common;
      LinearLayout popupWindowCommon = rootView.findViewById(id);
      if (popupWindowCommon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new PopupWindowCommonBinding((FrameLayout) rootView, dimmingOverlay,
          popupWindowCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
