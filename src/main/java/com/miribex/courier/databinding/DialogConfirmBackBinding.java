/*
 * Wraps the dialog_confirm_back layout, a RelativeLayout root holding two buttons and two text
 * views, as typed fields. The inflate overloads build the view tree and pass it to bind. bind
 * checks each of the four child IDs in turn and constructs the binding only when none is missing.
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

public final class DialogConfirmBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child fields all point into this same tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelReDelivery;

  @NonNull
  public final Button confirmReDelivery;

  @NonNull
  public final TextView infoTips;

  @NonNull
  public final TextView tipsTitle;

  private DialogConfirmBackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelReDelivery, @NonNull Button confirmReDelivery,
      @NonNull TextView infoTips, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.cancelReDelivery = cancelReDelivery;
    this.confirmReDelivery = confirmReDelivery;
    this.infoTips = infoTips;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps one attach path; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBackBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, in the order cancel_re_delivery, confirm_re_delivery,
    // info_tips, tips_title, so the error names the first absent one.
    missingId: {
      id = R.id.cancel_re_delivery;
      Button cancelReDelivery = rootView.findViewById(R.id.cancel_re_delivery);
      if (cancelReDelivery == null) {
        break missingId;
      }

      id = R.id.confirm_re_delivery;
      Button confirmReDelivery = rootView.findViewById(R.id.confirm_re_delivery);
      if (confirmReDelivery == null) {
        break missingId;
      }

      id = R.id.info_tips;
      TextView infoTips = rootView.findViewById(R.id.info_tips);
      if (infoTips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(R.id.tips_title);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogConfirmBackBinding((RelativeLayout) rootView, cancelReDelivery,
          confirmReDelivery, infoTips, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
