/*
 * Wraps the dialog_cancel_delivery layout, a RelativeLayout root with two text views and two
 * buttons, as typed fields. inflate builds the view tree and hands it to bind. bind may also be
 * called on a root inflated elsewhere, and it returns a binding only when all four child IDs
 * resolve.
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

public final class DialogCancelDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoTips;

  @NonNull
  public final Button packageAlreadyTake;

  @NonNull
  public final Button packageNotTake;

  @NonNull
  public final TextView tipsTitle;

  private DialogCancelDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoTips, @NonNull Button packageAlreadyTake,
      @NonNull Button packageNotTake, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.infoTips = infoTips;
    this.packageAlreadyTake = packageAlreadyTake;
    this.packageNotTake = packageNotTake;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. When attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cancel_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Checks go info_tips, package_already_take, package_not_take, tips_title. id holds the ID
    // being tried, so a break reports the first gap.
    missingId: {
      id = R.id.info_tips;
      TextView infoTips = rootView.findViewById(R.id.info_tips);
      if (infoTips == null) {
        break missingId;
      }

      id = R.id.package_already_take;
      Button packageAlreadyTake = rootView.findViewById(R.id.package_already_take);
      if (packageAlreadyTake == null) {
        break missingId;
      }

      id = R.id.package_not_take;
      Button packageNotTake = rootView.findViewById(R.id.package_not_take);
      if (packageNotTake == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(R.id.tips_title);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns; a different root
      // element would throw ClassCastException.
      return new DialogCancelDeliveryBinding((RelativeLayout) rootView, infoTips,
          packageAlreadyTake, packageNotTake, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
