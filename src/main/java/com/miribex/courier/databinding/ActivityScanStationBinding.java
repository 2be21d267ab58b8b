/*
 * Binds the scan-station layout to four required children under a RelativeLayout root: the back
 * and flashlight ImageViews, the CameraX PreviewView and the top bar. inflate creates
 * R.layout.activity_scan_station and passes its root to bind. bind either returns a complete
 * binding or throws; it never returns a partly filled one.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityScanStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityScanStationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView flashlightButton, @NonNull PreviewView previewView,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.flashlightButton = flashlightButton;
    this.previewView = previewView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but attached later, so a true flag needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scan_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before calling findViewById, so a null result breaks out with id
    // naming that view; a layout lacking preview_view stops after back and flashlight_button and
    // reports preview_view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flashlight_button;
      ImageView flashlightButton = rootView.findViewById(id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout rather than found by id, so a root of another type
      // throws ClassCastException.
      return new ActivityScanStationBinding((RelativeLayout) rootView, back, flashlightButton,
          previewView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
