/*
 * Turns the dialog_no_receiver_mobile layout, a RelativeLayout with cancel and continue buttons
 * plus a tip and a title text, into a binding object. The inflate overloads produce the view tree
 * and hand its root to bind, which checks for the four children in a fixed order, stops at the
 * first absent one and reports it by resource name; otherwise it returns a binding whose fields
 * never change.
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

public final class DialogNoReceiverMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelDelivery;

  @NonNull
  public final Button continueDelivery;

  @NonNull
  public final TextView infoTips;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Takes views already checked for null in bind; the constructor itself does no checks.
   */
  private DialogNoReceiverMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelDelivery, @NonNull Button continueDelivery,
      @NonNull TextView infoTips, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.cancelDelivery = cancelDelivery;
    this.continueDelivery = continueDelivery;
    this.infoTips = infoTips;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoReceiverMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoReceiverMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_receiver_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoReceiverMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_delivery;
      // The lookup's type is inferred from the variable, so a view with this id that is not a
      // Button throws ClassCastException instead of taking the null path.
      Button cancelDelivery = rootView.findViewById(id);
      if (cancelDelivery == null) {
        break missingId;
      }

      id = R.id.continue_delivery;
      Button continueDelivery = rootView.findViewById(id);
      if (continueDelivery == null) {
        break missingId;
      }

      id = R.id.info_tips;
      TextView infoTips = rootView.findViewById(id);
      if (infoTips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point.
      return new DialogNoReceiverMobileBinding((RelativeLayout) rootView, cancelDelivery,
          continueDelivery, infoTips, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
