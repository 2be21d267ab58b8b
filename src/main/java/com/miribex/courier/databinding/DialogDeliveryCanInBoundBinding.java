/*
 * Wraps the dialog_delivery_can_in_bound layout, a RelativeLayout root with two buttons and two
 * text views, as typed fields. inflate builds the tree and passes it to bind. bind resolves each
 * of the four child IDs in a fixed order and returns a binding whose fields are all non-null, or
 * throws on the first ID not found.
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

public final class DialogDeliveryCanInBoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelDelivery;

  @NonNull
  public final Button continueDelivery;

  @NonNull
  public final TextView notInBoundReason;

  @NonNull
  public final TextView tipsTitle;

  private DialogDeliveryCanInBoundBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelDelivery, @NonNull Button continueDelivery,
      @NonNull TextView notInBoundReason, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.cancelDelivery = cancelDelivery;
    this.continueDelivery = continueDelivery;
    this.notInBoundReason = notInBoundReason;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryCanInBoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryCanInBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attach path is the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delivery_can_in_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryCanInBoundBinding bind(@NonNull View rootView) {
    int id;
    // Order is cancel_delivery, continue_delivery, not_in_bound_reason, tips_title; id keeps the
    // ID of the current lookup for the message after the block.
    missingId: {
      id = R.id.cancel_delivery;
      Button cancelDelivery = rootView.findViewById(R.id.cancel_delivery);
      if (cancelDelivery == null) {
        break missingId;
      }

      id = R.id.continue_delivery;
      Button continueDelivery = rootView.findViewById(R.id.continue_delivery);
      if (continueDelivery == null) {
        break missingId;
      }

      id = R.id.not_in_bound_reason;
      TextView notInBoundReason = rootView.findViewById(R.id.not_in_bound_reason);
      if (notInBoundReason == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(R.id.tips_title);
      if (tipsTitle == null) {
        break missingId;
      }

      return new DialogDeliveryCanInBoundBinding((RelativeLayout) rootView, cancelDelivery,
          continueDelivery, notInBoundReason, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without not_in_bound_reason fails with a message ending in
    // id/not_in_bound_reason, and tips_title is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
