/*
 * Collects the sixteen views of the activity_withdraw layout into public final fields under a
 * ConstraintLayout root. These include text fields, a CheckBox, an EditText for an amount, and
 * clickable rows and labels. Both inflate overloads end in bind, which checks every view by ID
 * before building the object and throws naming the first one missing. After construction, every
 * field is non-null and fixed.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Instances come only from bind, because the constructor is private, and each instance wraps
 * exactly one inflated root.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Unlike the scan layout, it is not also
   * exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final RelativeLayout alipayBind;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bindStatus;

  @NonNull
  public final CheckBox checkAlipay;

  @NonNull
  public final TextView confirmWithdraw;

  @NonNull
  public final TextView dollarIcon;

  @NonNull
  public final LinearLayout moneyInfo;

  @NonNull
  public final TextView toBind;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView unbindAccount;

  @NonNull
  public final EditText withdrawMoney;

  @NonNull
  public final TextView withdrawRecord;

  @NonNull
  public final LinearLayout withdrawRule;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Takes the views in the same order that bind finds them and assigns them without checks.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAmount, @NonNull TextView accountNo,
      @NonNull RelativeLayout alipayBind, @NonNull ImageView back, @NonNull TextView bindStatus,
      @NonNull CheckBox checkAlipay, @NonNull TextView confirmWithdraw,
      @NonNull TextView dollarIcon, @NonNull LinearLayout moneyInfo, @NonNull TextView toBind,
      @NonNull RelativeLayout topBar, @NonNull TextView unbindAccount,
      @NonNull EditText withdrawMoney, @NonNull TextView withdrawRecord,
      @NonNull LinearLayout withdrawRule, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountNo = accountNo;
    this.alipayBind = alipayBind;
    this.back = back;
    this.bindStatus = bindStatus;
    this.checkAlipay = checkAlipay;
    this.confirmWithdraw = confirmWithdraw;
    this.dollarIcon = dollarIcon;
    this.moneyInfo = moneyInfo;
    this.toBind = toBind;
    this.topBar = topBar;
    this.unbindAccount = unbindAccount;
    this.withdrawMoney = withdrawMoney;
    this.withdrawRecord = withdrawRecord;
    this.withdrawRule = withdrawRule;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent, when present, only provides layout params. The
    // attach itself happens below and only when asked for.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id tracks the last ID requested. A break leaves it pointing at the missing view, and later
    // views in the order are never checked.
    missingId: {
      id = R.id.account_amount;
      TextView accountAmount = (TextView) rootView.findViewById(id);
      if (accountAmount == null) {
        break missingId;
      }

      id = R.id.account_no;
      TextView accountNo = (TextView) rootView.findViewById(id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.alipay_bind;
      RelativeLayout alipayBind = (RelativeLayout) rootView.findViewById(id);
      if (alipayBind == null) {
        break missingId;
      }

      // The same R.id.back constant is used in other layouts, but findViewById searches only under
      // this root, so the match comes from this layout.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bind_status;
      TextView bindStatus = (TextView) rootView.findViewById(id);
      if (bindStatus == null) {
        break missingId;
      }

      id = R.id.check_alipay;
      // If the view with this ID is not a CheckBox, the cast throws ClassCastException rather than
      // breaking out to the missing-view error.
      CheckBox checkAlipay = (CheckBox) rootView.findViewById(id);
      if (checkAlipay == null) {
        break missingId;
      }

      id = R.id.confirm_withdraw;
      TextView confirmWithdraw = (TextView) rootView.findViewById(id);
      if (confirmWithdraw == null) {
        break missingId;
      }

      id = R.id.dollar_icon;
      TextView dollarIcon = (TextView) rootView.findViewById(id);
      if (dollarIcon == null) {
        break missingId;
      }

      id = R.id.money_info;
      LinearLayout moneyInfo = (LinearLayout) rootView.findViewById(id);
      if (moneyInfo == null) {
        break missingId;
      }

      id = R.id.to_bind;
      TextView toBind = (TextView) rootView.findViewById(id);
      if (toBind == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.unbind_account;
      TextView unbindAccount = (TextView) rootView.findViewById(id);
      if (unbindAccount == null) {
        break missingId;
      }

      id = R.id.withdraw_money;
      EditText withdrawMoney = (EditText) rootView.findViewById(id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_record;
      TextView withdrawRecord = (TextView) rootView.findViewById(id);
      if (withdrawRecord == null) {
        break missingId;
      }

      id = R.id.withdraw_rule;
      LinearLayout withdrawRule = (LinearLayout) rootView.findViewById(id);
      if (withdrawRule == null) {
        break missingId;
      }

      id = R.id.withdraw_title;
      TextView withdrawTitle = (TextView) rootView.findViewById(id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException even though every view was found.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, accountAmount, accountNo,
          alipayBind, back, bindStatus, checkAlipay, confirmWithdraw, dollarIcon, moneyInfo, toBind,
          topBar, unbindAccount, withdrawMoney, withdrawRecord, withdrawRule, withdrawTitle);
    }
    // For example, a missing withdraw_money gives the text "Missing required view with ID:
    // com.miribex.courier:id/withdraw_money" in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
