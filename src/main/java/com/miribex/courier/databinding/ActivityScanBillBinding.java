/*
 * Binds the scan-bill layout to typed view references. inflate builds R.layout.activity_scan_bill
 * and passes its root to bind. bind looks up each required child by id and throws, naming the
 * missing id, if any lookup fails. The result holds the RelativeLayout root plus the flashlight
 * button, the CameraX PreviewView, the top bar and the ZBarView from the imported qrcode library,
 * all set once at construction.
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

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.miribex.courier.R;

public final class ActivityScanBillBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; the public root field below is the same object, since
   * bind passes the cast rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ZBarView zbarview;

  private ActivityScanBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flashlightButton, @NonNull PreviewView previewView,
      @NonNull RelativeLayout root, @NonNull RelativeLayout topBar, @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.flashlightButton = flashlightButton;
    this.previewView = previewView;
    this.root = root;
    this.topBar = topBar;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens in the next step, so a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_scan_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Casting rather than looking up means a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZBarView zbarview = rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      return new ActivityScanBillBinding((RelativeLayout) rootView, flashlightButton, previewView,
          root, topBar, zbarview);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; lookups
    // run flashlight_button, preview_view, top_bar, zbarview, so with top_bar and zbarview both
    // absent the message names top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
