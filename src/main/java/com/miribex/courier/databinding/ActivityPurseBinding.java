/*
 * Wraps the activity_purse layout, whose root must be a ConstraintLayout, in an object exposing
 * its twelve required children as public final fields. inflate turns the layout into views and
 * delegates to bind. bind searches the tree for each id in turn and either returns a fully filled
 * binding or throws, naming the first id it could not find. None of these views is optional, so a
 * layout change that drops or renames any of the ids makes bind throw instead of leaving a null
 * field for later.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityPurseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountMoney;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so any widget class with this id passes the lookup; the other fields need
   * their exact class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View backgroundArea;

  @NonNull
  public final LinearLayout intoTopUp;

  @NonNull
  public final LinearLayout intoWithdraw;

  @NonNull
  public final LinearLayout moneyInfo;

  @NonNull
  public final TextView outMoney;

  @NonNull
  public final TextView refund;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topUpMoney;

  @NonNull
  public final TextView tradeDetail;

  @NonNull
  public final TextView userMoney;

  private ActivityPurseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountMoney, @NonNull ImageView back, @NonNull View backgroundArea,
      @NonNull LinearLayout intoTopUp, @NonNull LinearLayout intoWithdraw,
      @NonNull LinearLayout moneyInfo, @NonNull TextView outMoney, @NonNull TextView refund,
      @NonNull RelativeLayout topBar, @NonNull TextView topUpMoney, @NonNull TextView tradeDetail,
      @NonNull TextView userMoney) {
    this.rootView = rootView;
    this.accountMoney = accountMoney;
    this.back = back;
    this.backgroundArea = backgroundArea;
    this.intoTopUp = intoTopUp;
    this.intoWithdraw = intoWithdraw;
    this.moneyInfo = moneyInfo;
    this.outMoney = outMoney;
    this.refund = refund;
    this.topBar = topBar;
    this.topUpMoney = topUpMoney;
    this.tradeDetail = tradeDetail;
    this.userMoney = userMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the explicit addView below does it instead
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one exit for all twelve checks: any null jumps past the return to the
    // error path, with id still holding the id that was just searched.
    missingId: {
      id = R.id.account_money;
      TextView accountMoney = rootView.findViewById(id);
      if (accountMoney == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background_area;
      View backgroundArea = rootView.findViewById(id);
      if (backgroundArea == null) {
        break missingId;
      }

      id = R.id.into_top_up;
      LinearLayout intoTopUp = rootView.findViewById(id);
      if (intoTopUp == null) {
        break missingId;
      }

      id = R.id.into_withdraw;
      LinearLayout intoWithdraw = rootView.findViewById(id);
      if (intoWithdraw == null) {
        break missingId;
      }

      id = R.id.money_info;
      LinearLayout moneyInfo = rootView.findViewById(id);
      if (moneyInfo == null) {
        break missingId;
      }

      id = R.id.out_money;
      TextView outMoney = rootView.findViewById(id);
      if (outMoney == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_up_money;
      TextView topUpMoney = rootView.findViewById(id);
      if (topUpMoney == null) {
        break missingId;
      }

      id = R.id.trade_detail;
      TextView tradeDetail = rootView.findViewById(id);
      if (tradeDetail == null) {
        break missingId;
      }

      id = R.id.user_money;
      TextView userMoney = rootView.findViewById(id);
      if (userMoney == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new ActivityPurseBinding((ConstraintLayout) rootView, accountMoney, back,
          backgroundArea, intoTopUp, intoWithdraw, moneyInfo, outMoney, refund, topBar, topUpMoney,
          tradeDetail, userMoney);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/trade_detail when only that view is missing; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
