/*
 * Gives typed fields for the dialog_pick_package layout: a RelativeLayout root with open and pick
 * buttons, a tip text and a title. The inflate overloads create the views and hand the root to
 * bind; bind checks each of the four children in a fixed order and builds the binding only when
 * every one is present.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogPickPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button packageOpen;

  @NonNull
  public final Button packagePick;

  @NonNull
  public final TextView pickTip;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private DialogPickPackageBinding(@NonNull RelativeLayout rootView, @NonNull Button packageOpen,
      @NonNull Button packagePick, @NonNull TextView pickTip, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.packageOpen = packageOpen;
    this.packagePick = packagePick;
    this.pickTip = pickTip;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here; attaching happens in the next step so the
    // returned root is the layout's own view.
    View root = inflater.inflate(R.layout.dialog_pick_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.package_open;
      // If package_open is absent, id stays on it and none of the other three lookups run.
      Button packageOpen = rootView.findViewById(id);
      if (packageOpen == null) {
        break missingId;
      }

      id = R.id.package_pick;
      Button packagePick = rootView.findViewById(id);
      if (packagePick == null) {
        break missingId;
      }

      id = R.id.pick_tip;
      TextView pickTip = rootView.findViewById(id);
      if (pickTip == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // No lookup checks the root's type; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new DialogPickPackageBinding((RelativeLayout) rootView, packageOpen, packagePick,
          pickTip, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
