/*
 * Wraps the dialog_delivery_choose layout so callers reach its two buttons and three text views
 * through typed fields instead of repeated findViewById calls. Either inflate method builds the
 * view tree and hands it to bind. bind looks up each child by id and calls the private constructor
 * only after all lookups succeed, so every binding that exists holds non-null views. getRoot
 * returns the top RelativeLayout for the caller to place in a dialog or container.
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

public final class DialogDeliveryChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button doorAlreadyOpen;

  @NonNull
  public final Button doorNotOpen;

  @NonNull
  public final TextView notInBoundReason;

  @NonNull
  public final TextView notOpenCancel;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private so that bind is the only way in, and only after every lookup has succeeded.
   */
  private DialogDeliveryChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button doorAlreadyOpen, @NonNull Button doorNotOpen,
      @NonNull TextView notInBoundReason, @NonNull TextView notOpenCancel,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.doorAlreadyOpen = doorAlreadyOpen;
    this.doorNotOpen = doorNotOpen;
    this.notInBoundReason = notInBoundReason;
    this.notOpenCancel = notOpenCancel;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the returned view is the layout's
   * own root. parent still supplies layout params, and attaching is done by addView afterwards.
   * With attachToParent true, parent must not be null.
   */
  @NonNull
  public static DialogDeliveryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delivery_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryChooseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. If door_already_open exists
    // but door_not_open does not, id holds R.id.door_not_open when the break lands below.
    missingId: {
      id = R.id.door_already_open;
      Button doorAlreadyOpen = rootView.findViewById(id);
      if (doorAlreadyOpen == null) {
        break missingId;
      }

      id = R.id.door_not_open;
      Button doorNotOpen = rootView.findViewById(id);
      if (doorNotOpen == null) {
        break missingId;
      }

      id = R.id.not_in_bound_reason;
      TextView notInBoundReason = rootView.findViewById(id);
      if (notInBoundReason == null) {
        break missingId;
      }

      id = R.id.not_open_cancel;
      TextView notOpenCancel = rootView.findViewById(id);
      if (notOpenCancel == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // RelativeLayout.
      return new DialogDeliveryChooseBinding((RelativeLayout) rootView, doorAlreadyOpen,
          doorNotOpen, notInBoundReason, notOpenCancel, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
