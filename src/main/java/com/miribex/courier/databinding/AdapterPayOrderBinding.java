/*
 * Binds the payment-order row layout, whose root is a ConstraintLayout, to typed references for
 * its text views, a radio button and the record area. The inflate overloads inflate the layout and
 * pass the root to bind, and bind can also wrap a view inflated elsewhere. bind resolves each view
 * by id and builds the object only after all lookups succeed. The first view it cannot find raises
 * an exception that names its id.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterPayOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyRefund;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView rechargeTitle;

  /**
   * Filled by bind from the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout recordArea;

  @NonNull
  public final TextView tradeNum;

  /**
   * Private, and bind is its only caller, so every instance holds non-null views.
   */
  private AdapterPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyRefund, @NonNull TextView payMethod, @NonNull TextView payMoney,
      @NonNull TextView payTime, @NonNull RadioButton radio, @NonNull TextView rechargeTitle,
      @NonNull ConstraintLayout recordArea, @NonNull TextView tradeNum) {
    this.rootView = rootView;
    this.alreadyRefund = alreadyRefund;
    this.payMethod = payMethod;
    this.payMoney = payMoney;
    this.payTime = payTime;
    this.radio = radio;
    this.rechargeTitle = rechargeTitle;
    this.recordArea = recordArea;
    this.tradeNum = tradeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout params but attaches by hand afterwards, so bind receives the row root
   * rather than the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id into id, so a break leaves the exact missing view's id for
    // the message below.
    missingId: {
      id = R.id.already_refund;
      TextView alreadyRefund = rootView.findViewById(id);
      if (alreadyRefund == null) {
        break missingId;
      }

      id = R.id.pay_method;
      TextView payMethod = rootView.findViewById(id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.radio;
      // Typed as RadioButton: a view with this id but another class fails the implicit cast with
      // ClassCastException, not the missing-id path.
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      TextView rechargeTitle = rootView.findViewById(id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // Casts the root before trade_num is looked up, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if trade_num is also absent; id is left unchanged.
      ConstraintLayout recordArea = (ConstraintLayout) rootView;

      id = R.id.trade_num;
      TextView tradeNum = rootView.findViewById(id);
      if (tradeNum == null) {
        break missingId;
      }

      return new AdapterPayOrderBinding((ConstraintLayout) rootView, alreadyRefund, payMethod,
          payMoney, payTime, radio, rechargeTitle, recordArea, tradeNum);
    }
    // Reached only through a break; getResourceName renders the id as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
