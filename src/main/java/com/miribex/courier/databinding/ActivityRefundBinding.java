/*
 * Binds the refund screen's layout, which holds a pull-to-refresh list, an empty-data label and a
 * confirm button, to typed references. The inflate overloads create the hierarchy and hand its
 * root to bind. bind resolves seven required children in a set order and builds the instance only
 * when all are present; otherwise it throws and names the first missing id. The root must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirmRefund;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView payRecordList;

  @NonNull
  public final TextView refundRecord;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Only bind calls this, so every field it sets is non-null.
   */
  private ActivityRefundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button confirmRefund, @NonNull TextView noData, @NonNull RecyclerView payRecordList,
      @NonNull TextView refundRecord, @NonNull SwipeRefreshLayout swipe,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.confirmRefund = confirmRefund;
    this.noData = noData;
    this.payRecordList = payRecordList;
    this.refundRecord = refundRecord;
    this.swipe = swipe;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller is responsible for putting getRoot() into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; attaching here would
    // return the parent instead, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the id whose view
    // was null. Order matters only for which id the message names when several views are missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_refund;
      Button confirmRefund = rootView.findViewById(id);
      if (confirmRefund == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pay_record_list;
      RecyclerView payRecordList = rootView.findViewById(id);
      if (payRecordList == null) {
        break missingId;
      }

      id = R.id.refund_record;
      TextView refundRecord = rootView.findViewById(id);
      if (refundRecord == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityRefundBinding((ConstraintLayout) rootView, back, confirmRefund, noData,
          payRecordList, refundRecord, swipe, topBar);
    }
    // Converts the numeric id into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
