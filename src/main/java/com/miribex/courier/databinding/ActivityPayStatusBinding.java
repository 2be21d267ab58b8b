/*
 * Turns an inflated activity_pay_status layout into a binding with eight typed fields for its
 * required children and a RelativeLayout root. The inflate overloads inflate and optionally attach
 * the layout, then defer to bind. bind looks up each child by ID in field order and builds the
 * object only when every lookup succeeds; the first missing ID stops the search and is reported in
 * a NullPointerException. The binding holds no state beyond these references.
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

public final class ActivityPayStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmPaySuccess;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView imagePay;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView payMoneyCount;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView productName;

  private ActivityPayStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmPaySuccess, @NonNull TextView createTime, @NonNull ImageView imagePay,
      @NonNull TextView line, @NonNull TextView orderNo, @NonNull TextView payMoneyCount,
      @NonNull TextView payStatus, @NonNull TextView productName) {
    this.rootView = rootView;
    this.confirmPaySuccess = confirmPaySuccess;
    this.createTime = createTime;
    this.imagePay = imagePay;
    this.line = line;
    this.orderNo = orderNo;
    this.payMoneyCount = payMoneyCount;
    this.payStatus = payStatus;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from confirm_pay_success through product_name. Each stores its ID in id first, so
    // a break leaves id on the missing view.
    missingId: {
      id = R.id.confirm_pay_success;
      Button confirmPaySuccess = rootView.findViewById(id);
      if (confirmPaySuccess == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.image_pay;
      ImageView imagePay = rootView.findViewById(id);
      if (imagePay == null) {
        break missingId;
      }

      // The view with ID line is looked up as a TextView, so the layout must give that ID a
      // TextView or a subclass of it.
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pay_money_count;
      TextView payMoneyCount = rootView.findViewById(id);
      if (payMoneyCount == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = rootView.findViewById(id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityPayStatusBinding((RelativeLayout) rootView, confirmPaySuccess, createTime,
          imagePay, line, orderNo, payMoneyCount, payStatus, productName);
    }
    // For example, if every view up to pay_money_count is found but pay_status is not, id holds
    // R.id.pay_status and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
