/*
 * Binds the dialog_finish_delivery layout, giving typed fields for three text views and two
 * buttons. inflate creates the view tree and bind looks up each child. bind builds the binding
 * only when all five are present and otherwise throws a NullPointerException with the missing
 * view's resource name.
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

public final class DialogFinishDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billNo;

  @NonNull
  public final Button cancelDelivery;

  @NonNull
  public final Button continueDelivery;

  @NonNull
  public final TextView leaveTip;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Only bind constructs this, which keeps every public field non-null.
   */
  private DialogFinishDeliveryBinding(@NonNull RelativeLayout rootView, @NonNull TextView billNo,
      @NonNull Button cancelDelivery, @NonNull Button continueDelivery,
      @NonNull TextView leaveTip, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.billNo = billNo;
    this.cancelDelivery = cancelDelivery;
    this.continueDelivery = continueDelivery;
    this.leaveTip = leaveTip;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so root is the layout's own top view and bind can
   * cast it. The optional addView attaches it afterwards and needs a non-null parent.
   */
  @NonNull
  public static DialogFinishDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_finish_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishDeliveryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups follow field order: bill_no, cancel_delivery, continue_delivery, leave_tip,
    // tips_title. The first null one stops the block with id set to it.
    missingId: {
      id = R.id.bill_no;
      TextView billNo = rootView.findViewById(id);
      if (billNo == null) {
        break missingId;
      }

      id = R.id.cancel_delivery;
      Button cancelDelivery = rootView.findViewById(id);
      if (cancelDelivery == null) {
        break missingId;
      }

      id = R.id.continue_delivery;
      Button continueDelivery = rootView.findViewById(id);
      if (continueDelivery == null) {
        break missingId;
      }

      id = R.id.leave_tip;
      TextView leaveTip = rootView.findViewById(id);
      if (leaveTip == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new DialogFinishDeliveryBinding((RelativeLayout) rootView, billNo, cancelDelivery,
          continueDelivery, leaveTip, tipsTitle);
    }
    // getResourceName turns the int id into package:type/entry text and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
