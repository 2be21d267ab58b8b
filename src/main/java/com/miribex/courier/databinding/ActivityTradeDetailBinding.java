/*
 * Inflates or wraps the activity_trade_detail layout and exposes its root ConstraintLayout and
 * thirteen required child views through final fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up every child by ID in alphabetical order and calls the private
 * constructor only when all thirteen were found. The first missing ID stops the chain and is
 * reported in a NullPointerException, so callers never receive a binding with a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityTradeDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buyCombo;

  /**
   * An androidx CardView. The root element's children include views from the androidx libraries as
   * well as framework widgets.
   */
  @NonNull
  public final CardView cvMoneyStatistics;

  /**
   * Typed as RecyclerView. Code that fills it must supply the list machinery RecyclerView uses.
   */
  @NonNull
  public final RecyclerView detailFragment;

  @NonNull
  public final TextView detailInfo;

  @NonNull
  public final LinearLayout moneyStatistics;

  @NonNull
  public final TextView monthIncome;

  @NonNull
  public final TextView monthInfo;

  @NonNull
  public final TextView monthPayment;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView outCount;

  /**
   * Kept under the layout's own ID textView2, like every other field here, which is named from its
   * ID.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so bind is the only path to an instance. Each argument has already been checked for
   * null there.
   */
  private ActivityTradeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView buyCombo, @NonNull CardView cvMoneyStatistics,
      @NonNull RecyclerView detailFragment, @NonNull TextView detailInfo,
      @NonNull LinearLayout moneyStatistics, @NonNull TextView monthIncome,
      @NonNull TextView monthInfo, @NonNull TextView monthPayment, @NonNull TextView noData,
      @NonNull TextView outCount, @NonNull TextView textView2, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.buyCombo = buyCombo;
    this.cvMoneyStatistics = cvMoneyStatistics;
    this.detailFragment = detailFragment;
    this.detailInfo = detailInfo;
    this.moneyStatistics = moneyStatistics;
    this.monthIncome = monthIncome;
    this.monthInfo = monthInfo;
    this.monthPayment = monthPayment;
    this.noData = noData;
    this.outCount = outCount;
    this.textView2 = textView2;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always happens on the new root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is assigned before each findViewById. After a break it holds the ID of the first view
      // that returned null.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy_combo;
      TextView buyCombo = rootView.findViewById(id);
      if (buyCombo == null) {
        break missingId;
      }

      id = R.id.cv_money_statistics;
      CardView cvMoneyStatistics = rootView.findViewById(id);
      if (cvMoneyStatistics == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so a required view can be nested at
      // any depth.
      id = R.id.detail_fragment;
      RecyclerView detailFragment = rootView.findViewById(id);
      if (detailFragment == null) {
        break missingId;
      }

      id = R.id.detail_info;
      TextView detailInfo = rootView.findViewById(id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.money_statistics;
      LinearLayout moneyStatistics = rootView.findViewById(id);
      if (moneyStatistics == null) {
        break missingId;
      }

      id = R.id.month_income;
      TextView monthIncome = rootView.findViewById(id);
      if (monthIncome == null) {
        break missingId;
      }

      id = R.id.month_info;
      TextView monthInfo = rootView.findViewById(id);
      if (monthInfo == null) {
        break missingId;
      }

      id = R.id.month_payment;
      TextView monthPayment = rootView.findViewById(id);
      if (monthPayment == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.out_count;
      TextView outCount = rootView.findViewById(id);
      if (outCount == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Runs only after all thirteen checks pass. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityTradeDetailBinding((ConstraintLayout) rootView, back, buyCombo,
          cvMoneyStatistics, detailFragment, detailInfo, moneyStatistics, monthIncome, monthInfo,
          monthPayment, noData, outCount, textView2, topBar);
    }
    // getResourceName gives the entry name of the failing ID, for example
    // com.miribex.courier:id/out_count, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
