/*
 * Inflates or binds the dialog_recycle_package layout, holding one confirm button, an image, two
 * text views and the RelativeLayout root. Inflation always flows into bind, which resolves every
 * child by id under the root and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogRecyclePackageBinding implements ViewBinding {
  /**
   * The layout root; getRoot hands it back for use as dialog content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmRecyclePackage;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final TextView recycleInfo;

  @NonNull
  public final TextView tipsTitle;

  private DialogRecyclePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmRecyclePackage, @NonNull ImageView imageTips,
      @NonNull TextView recycleInfo, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.confirmRecyclePackage = confirmRecyclePackage;
    this.imageTips = imageTips;
    this.recycleInfo = recycleInfo;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout params without adding the
    // view; the explicit addView below then requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_recycle_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclePackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm_recycle_package;
      // Checked in order confirm button, image, info text, title; a null at any step skips the
      // remaining lookups, so only the first absent id is reported.
      Button confirmRecyclePackage = rootView.findViewById(id);
      if (confirmRecyclePackage == null) {
        break missingId;
      }

      id = R.id.image_tips;
      ImageView imageTips = rootView.findViewById(id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.recycle_info;
      TextView recycleInfo = rootView.findViewById(id);
      if (recycleInfo == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new DialogRecyclePackageBinding((RelativeLayout) rootView, confirmRecyclePackage,
          imageTips, recycleInfo, tipsTitle);
    }
    // Converts the failing id to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
