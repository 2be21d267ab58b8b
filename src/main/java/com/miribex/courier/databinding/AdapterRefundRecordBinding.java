/*
 * Binds the four text views of the adapter_refund_record layout, whose top view is a
 * ConstraintLayout, into one object for a list item. Both inflate methods funnel into bind. bind
 * finds each child by id, stops at the first one missing and throws with that id's resource name;
 * otherwise it hands all four views to the private constructor.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterRefundRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundMethod;

  @NonNull
  public final TextView refundStatus;

  private AdapterRefundRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTime, @NonNull TextView refundAmount, @NonNull TextView refundMethod,
      @NonNull TextView refundStatus) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.refundAmount = refundAmount;
    this.refundMethod = refundMethod;
    this.refundStatus = refundStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_refund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order here decides which id is reported: with refund_amount and refund_status both
      // missing, only refund_amount is named.
      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = rootView.findViewById(id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_method;
      TextView refundMethod = rootView.findViewById(id);
      if (refundMethod == null) {
        break missingId;
      }

      id = R.id.refund_status;
      TextView refundStatus = rootView.findViewById(id);
      if (refundStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterRefundRecordBinding((ConstraintLayout) rootView, applyTime, refundAmount,
          refundMethod, refundStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
