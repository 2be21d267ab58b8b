/*
 * Binds the scan-login layout. inflate builds R.layout.activity_scan_login, and bind resolves the
 * back_area and flashlight ImageViews, the CameraX PreviewView, the scan_tip text and the
 * scanner_line View. If a lookup fails, bind throws with the name of the first missing id. The
 * root RelativeLayout serves as both the private rootView returned by getRoot and the public root
 * field.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArea;

  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView scanTip;

  /**
   * Typed as plain View, so whatever view class the layout declares under scanner_line satisfies
   * the lookup.
   */
  @NonNull
  public final View scannerLine;

  private ActivityScanLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArea,
      @NonNull ImageView flashlightButton, @NonNull PreviewView previewView,
      @NonNull RelativeLayout root, @NonNull TextView scanTip, @NonNull View scannerLine) {
    this.rootView = rootView;
    this.backArea = backArea;
    this.flashlightButton = flashlightButton;
    this.previewView = previewView;
    this.root = root;
    this.scanTip = scanTip;
    this.scannerLine = scannerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // inflated view itself; letting the inflater attach would make it return the parent, which
    // bind could not cast to this layout's root.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_area;
      ImageView backArea = rootView.findViewById(id);
      if (backArea == null) {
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

      // No lookup for root: the cast reuses the inflated root, so the root field equals getRoot(),
      // and a non-RelativeLayout root throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scan_tip;
      TextView scanTip = rootView.findViewById(id);
      if (scanTip == null) {
        break missingId;
      }

      id = R.id.scanner_line;
      View scannerLine = rootView.findViewById(id);
      if (scannerLine == null) {
        break missingId;
      }

      return new ActivityScanLoginBinding((RelativeLayout) rootView, backArea, flashlightButton,
          previewView, root, scanTip, scannerLine);
    }
    // id still names the failed lookup; lookups run back_area, flashlight_button, preview_view,
    // scan_tip, scanner_line, so if scan_tip and scanner_line are both missing, scan_tip is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
