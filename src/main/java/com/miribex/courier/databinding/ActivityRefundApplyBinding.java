/*
 * Binds the refund-application screen's layout to typed view references, so callers use fields
 * instead of searching the view tree. Either inflate overload builds the hierarchy from the layout
 * resource and passes its root to bind. bind looks up each required child in a fixed order and
 * stops at the first one that is absent, so it either returns a fully filled instance or throws.
 * The seventeen public view fields are final, and one of them (recordArea) is the root itself
 * rather than a child.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityRefundApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout applyArea;

  @NonNull
  public final RelativeLayout applyFinishArea;

  @NonNull
  public final EditText applyMoney;

  @NonNull
  public final LinearLayout applyRefundArea;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button getCode;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Button queryDetail;

  @NonNull
  public final ConstraintLayout recordArea;

  @NonNull
  public final TextView refundTip;

  @NonNull
  public final Button submitRefund;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tradeNo;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * is ever null.
   */
  private ActivityRefundApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout applyArea, @NonNull RelativeLayout applyFinishArea,
      @NonNull EditText applyMoney, @NonNull LinearLayout applyRefundArea, @NonNull ImageView back,
      @NonNull EditText code, @NonNull Button getCode, @NonNull LinearLayout infoArea,
      @NonNull TextView payMethod, @NonNull TextView payTime, @NonNull TextView phone,
      @NonNull Button queryDetail, @NonNull ConstraintLayout recordArea,
      @NonNull TextView refundTip, @NonNull Button submitRefund, @NonNull RelativeLayout topBar,
      @NonNull TextView tradeNo) {
    this.rootView = rootView;
    this.applyArea = applyArea;
    this.applyFinishArea = applyFinishArea;
    this.applyMoney = applyMoney;
    this.applyRefundArea = applyRefundArea;
    this.back = back;
    this.code = code;
    this.getCode = getCode;
    this.infoArea = infoArea;
    this.payMethod = payMethod;
    this.payTime = payTime;
    this.phone = phone;
    this.queryDetail = queryDetail;
    this.recordArea = recordArea;
    this.refundTip = refundTip;
    this.submitRefund = submitRefund;
    this.topBar = topBar;
    this.tradeNo = tradeNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is requested. LayoutInflater returns
    // the parent, not the inflated view, when it attaches, so bind would get the wrong root. The
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_refund_apply, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id before the lookup, so a break leaves id naming the view
    // that was not found. Success returns from inside the block, so the code after it runs only on
    // a miss. The checks run top to bottom: if both apply_area and back are missing, only
    // apply_area is reported.
    missingId: {
      id = R.id.apply_area;
      // findViewById is generic, so the assignment casts to RelativeLayout. A view of another type
      // under this id throws ClassCastException rather than breaking out.
      RelativeLayout applyArea = rootView.findViewById(id);
      if (applyArea == null) {
        break missingId;
      }

      id = R.id.apply_finish_area;
      RelativeLayout applyFinishArea = rootView.findViewById(id);
      if (applyFinishArea == null) {
        break missingId;
      }

      id = R.id.apply_money;
      EditText applyMoney = rootView.findViewById(id);
      if (applyMoney == null) {
        break missingId;
      }

      id = R.id.apply_refund_area;
      LinearLayout applyRefundArea = rootView.findViewById(id);
      if (applyRefundArea == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.get_code;
      Button getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = rootView.findViewById(id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.pay_method;
      TextView payMethod = rootView.findViewById(id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.query_detail;
      Button queryDetail = rootView.findViewById(id);
      if (queryDetail == null) {
        break missingId;
      }

      // recordArea is the root itself, cast rather than searched, so there is no null check. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout recordArea = (ConstraintLayout) rootView;

      id = R.id.refund_tip;
      TextView refundTip = rootView.findViewById(id);
      if (refundTip == null) {
        break missingId;
      }

      id = R.id.submit_refund;
      Button submitRefund = rootView.findViewById(id);
      if (submitRefund == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trade_no;
      TextView tradeNo = rootView.findViewById(id);
      if (tradeNo == null) {
        break missingId;
      }

      return new ActivityRefundApplyBinding((ConstraintLayout) rootView, applyArea,
          applyFinishArea, applyMoney, applyRefundArea, back, code, getCode, infoArea, payMethod,
          payTime, phone, queryDetail, recordArea, refundTip, submitRefund, topBar, tradeNo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
