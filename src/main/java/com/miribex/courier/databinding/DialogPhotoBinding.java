/*
 * Binds the dialog_photo layout, a RelativeLayout holding a close button and a card with a
 * ZoomableImageView, and exposes the root a second time as rlRootView. inflate creates the tree
 * and calls bind, which looks the three children up in order and throws naming the first absent
 * one, so no field of a returned binding is null.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;
import com.miribex.courier.ui.view.ZoomableImageView;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final CardView cvPhoto;

  /**
   * Typed as ZoomableImageView, so the layout's iv_photo view must be that class or a subclass;
   * bind throws ClassCastException otherwise.
   */
  @NonNull
  public final ZoomableImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlRootView;

  private DialogPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCloseDialog,
      @NonNull CardView cvPhoto, @NonNull ZoomableImageView ivPhoto,
      @NonNull RelativeLayout rlRootView) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.cvPhoto = cvPhoto;
    this.ivPhoto = ivPhoto;
    this.rlRootView = rlRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where getRoot is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.cv_photo;
      CardView cvPhoto = rootView.findViewById(id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ZoomableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Taken from the root by cast after all lookups; it is never searched for and never triggers
      // the error path.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      return new DialogPhotoBinding((RelativeLayout) rootView, btnCloseDialog, cvPhoto, ivPhoto,
          rlRootView);
    }
    // id names whichever lookup broke out: btn_close_dialog, cv_photo or iv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
