/*
 * Inflates or wraps the activity_topup layout and exposes its root ConstraintLayout and
 * twenty-eight child views as final fields for the calling code. The inflate overloads build the
 * tree and call bind. bind looks up each ID in turn, checks it is non-null, and only at the end
 * passes everything to the private constructor. The lookups follow alphabetical ID order, so the
 * first missing ID in that order is the one reported. Where several views share a concrete type,
 * such as the CheckBox, FrameLayout and amount TextView groups, the binding only exposes them and
 * adds no logic that links them.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityTopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accountInfo;

  @NonNull
  public final TextView accountPhone;

  @NonNull
  public final TextView accountTitle;

  /**
   * aliPay, balancePay and wechatPay are independent CheckBox references. Nothing in this class
   * keeps them mutually exclusive.
   */
  @NonNull
  public final CheckBox aliPay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox balancePay;

  @NonNull
  public final Button confirmPay;

  /**
   * emptyFragment, messageFragment, pickFragment, recordFragment and stationFragment are typed
   * only as FrameLayout. The binding does not know what is placed inside them.
   */
  @NonNull
  public final FrameLayout emptyFragment;

  /**
   * The framework android.widget.GridLayout, not the androidx class. A layout that uses a
   * different GridLayout class fails in bind with a ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView ivIconAliPay;

  @NonNull
  public final ImageView ivIconWechatPay;

  @NonNull
  public final LinearLayout llPaymentSelect;

  @NonNull
  public final FrameLayout messageFragment;

  /**
   * money100 through money500 are TextViews named by amount. Fields are declared in alphabetical
   * ID order, so 100 comes before 30, and 300 before 50.
   */
  @NonNull
  public final TextView money100;

  @NonNull
  public final TextView money30;

  @NonNull
  public final TextView money300;

  @NonNull
  public final TextView money50;

  @NonNull
  public final TextView money500;

  /**
   * The only EditText here. It sits alongside the fixed-amount TextViews.
   */
  @NonNull
  public final EditText moneyOther;

  @NonNull
  public final FrameLayout pickFragment;

  @NonNull
  public final FrameLayout recordFragment;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final FrameLayout stationFragment;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvHintAmountSet;

  @NonNull
  public final TextView tvHintPaymentSelect;

  @NonNull
  public final CheckBox wechatPay;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check. The values are stored unchanged.
   */
  private ActivityTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accountInfo, @NonNull TextView accountPhone,
      @NonNull TextView accountTitle, @NonNull CheckBox aliPay, @NonNull ImageView back,
      @NonNull CheckBox balancePay, @NonNull Button confirmPay,
      @NonNull FrameLayout emptyFragment, @NonNull GridLayout gridLayout,
      @NonNull ImageView ivIconAliPay, @NonNull ImageView ivIconWechatPay,
      @NonNull LinearLayout llPaymentSelect, @NonNull FrameLayout messageFragment,
      @NonNull TextView money100, @NonNull TextView money30, @NonNull TextView money300,
      @NonNull TextView money50, @NonNull TextView money500, @NonNull EditText moneyOther,
      @NonNull FrameLayout pickFragment, @NonNull FrameLayout recordFragment,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWechatPay,
      @NonNull FrameLayout stationFragment, @NonNull RelativeLayout topBar,
      @NonNull TextView tvHintAmountSet, @NonNull TextView tvHintPaymentSelect,
      @NonNull CheckBox wechatPay) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.accountPhone = accountPhone;
    this.accountTitle = accountTitle;
    this.aliPay = aliPay;
    this.back = back;
    this.balancePay = balancePay;
    this.confirmPay = confirmPay;
    this.emptyFragment = emptyFragment;
    this.gridLayout = gridLayout;
    this.ivIconAliPay = ivIconAliPay;
    this.ivIconWechatPay = ivIconWechatPay;
    this.llPaymentSelect = llPaymentSelect;
    this.messageFragment = messageFragment;
    this.money100 = money100;
    this.money30 = money30;
    this.money300 = money300;
    this.money50 = money50;
    this.money500 = money500;
    this.moneyOther = moneyOther;
    this.pickFragment = pickFragment;
    this.recordFragment = recordFragment;
    this.rlAliPay = rlAliPay;
    this.rlWechatPay = rlWechatPay;
    this.stationFragment = stationFragment;
    this.topBar = topBar;
    this.tvHintAmountSet = tvHintAmountSet;
    this.tvHintPaymentSelect = tvHintPaymentSelect;
    this.wechatPay = wechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the ancestor of every other field's view.
    return rootView;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attachToRoot false.
    // When attachToParent is true, the view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the tree under the new root, so it does not depend on the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before calling findViewById. A break therefore leaves id
      // pointing at the missing view.
      id = R.id.account_info;
      RelativeLayout accountInfo = rootView.findViewById(id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.account_phone;
      TextView accountPhone = rootView.findViewById(id);
      if (accountPhone == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      CheckBox aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balance_pay;
      CheckBox balancePay = rootView.findViewById(id);
      if (balancePay == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      Button confirmPay = rootView.findViewById(id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.empty_fragment;
      FrameLayout emptyFragment = rootView.findViewById(id);
      if (emptyFragment == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_ali_pay;
      ImageView ivIconAliPay = rootView.findViewById(id);
      if (ivIconAliPay == null) {
        break missingId;
      }

      id = R.id.iv_icon_wechat_pay;
      ImageView ivIconWechatPay = rootView.findViewById(id);
      if (ivIconWechatPay == null) {
        break missingId;
      }

      id = R.id.ll_payment_select;
      LinearLayout llPaymentSelect = rootView.findViewById(id);
      if (llPaymentSelect == null) {
        break missingId;
      }

      id = R.id.message_fragment;
      FrameLayout messageFragment = rootView.findViewById(id);
      if (messageFragment == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order. If money_30 and money_500 were both missing,
      // money_30 would be reported, because the check stops at the first gap.
      id = R.id.money_100;
      TextView money100 = rootView.findViewById(id);
      if (money100 == null) {
        break missingId;
      }

      id = R.id.money_30;
      TextView money30 = rootView.findViewById(id);
      if (money30 == null) {
        break missingId;
      }

      id = R.id.money_300;
      TextView money300 = rootView.findViewById(id);
      if (money300 == null) {
        break missingId;
      }

      id = R.id.money_50;
      TextView money50 = rootView.findViewById(id);
      if (money50 == null) {
        break missingId;
      }

      id = R.id.money_500;
      TextView money500 = rootView.findViewById(id);
      if (money500 == null) {
        break missingId;
      }

      id = R.id.money_other;
      EditText moneyOther = rootView.findViewById(id);
      if (moneyOther == null) {
        break missingId;
      }

      id = R.id.pick_fragment;
      FrameLayout pickFragment = rootView.findViewById(id);
      if (pickFragment == null) {
        break missingId;
      }

      id = R.id.record_fragment;
      FrameLayout recordFragment = rootView.findViewById(id);
      if (recordFragment == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = rootView.findViewById(id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.station_fragment;
      FrameLayout stationFragment = rootView.findViewById(id);
      if (stationFragment == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_hint_amount_set;
      TextView tvHintAmountSet = rootView.findViewById(id);
      if (tvHintAmountSet == null) {
        break missingId;
      }

      id = R.id.tv_hint_payment_select;
      TextView tvHintPaymentSelect = rootView.findViewById(id);
      if (tvHintPaymentSelect == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      CheckBox wechatPay = rootView.findViewById(id);
      if (wechatPay == null) {
        break missingId;
      }

      // Reached only after all twenty-eight checks pass. The root cast here throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ActivityTopupBinding((ConstraintLayout) rootView, accountInfo, accountPhone,
          accountTitle, aliPay, back, balancePay, confirmPay, emptyFragment, gridLayout, ivIconAliPay,
          ivIconWechatPay, llPaymentSelect, messageFragment, money100, money30, money300, money50,
          money500, moneyOther, pickFragment, recordFragment, rlAliPay, rlWechatPay, stationFragment,
          topBar, tvHintAmountSet, tvHintPaymentSelect, wechatPay);
    }
    // Converts the numeric ID into an entry name, for example com.miribex.courier:id/wechat_pay,
    // so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
