/*
 * Binds the adapter_transaction_detail layout, a RelativeLayout with a nested RelativeLayout body,
 * an image and four text views. Both inflate overloads end in bind. bind finds the six children by
 * id in a fixed order and throws with the first missing id's resource name, so a returned binding
 * never holds a null view.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView afterBalanceMoney;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView moneyDetail;

  /**
   * A second RelativeLayout inside the root, distinct from the one getRoot returns; bind looks it
   * up by rl_main_body.
   */
  @NonNull
  public final RelativeLayout rlMainBody;

  @NonNull
  public final TextView tradeDetail;

  @NonNull
  public final TextView tradeTime;

  private AdapterTransactionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afterBalanceMoney, @NonNull ImageView imageView3,
      @NonNull TextView moneyDetail, @NonNull RelativeLayout rlMainBody,
      @NonNull TextView tradeDetail, @NonNull TextView tradeTime) {
    this.rootView = rootView;
    this.afterBalanceMoney = afterBalanceMoney;
    this.imageView3 = imageView3;
    this.moneyDetail = moneyDetail;
    this.rlMainBody = rlMainBody;
    this.tradeDetail = tradeDetail;
    this.tradeTime = tradeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root instead of parent;
    // attaching happens below only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup. If after_balance_money and imageView3 are found but
    // money_detail is not, the break leaves id on money_detail.
    missingId: {
      id = R.id.after_balance_money;
      TextView afterBalanceMoney = rootView.findViewById(id);
      if (afterBalanceMoney == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.money_detail;
      TextView moneyDetail = rootView.findViewById(id);
      if (moneyDetail == null) {
        break missingId;
      }

      id = R.id.rl_main_body;
      RelativeLayout rlMainBody = rootView.findViewById(id);
      if (rlMainBody == null) {
        break missingId;
      }

      id = R.id.trade_detail;
      TextView tradeDetail = rootView.findViewById(id);
      if (tradeDetail == null) {
        break missingId;
      }

      id = R.id.trade_time;
      TextView tradeTime = rootView.findViewById(id);
      if (tradeTime == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout top view; any other class throws
      // ClassCastException.
      return new AdapterTransactionDetailBinding((RelativeLayout) rootView, afterBalanceMoney,
          imageView3, moneyDetail, rlMainBody, tradeDetail, tradeTime);
    }
    // The resource name comes back in package:type/entry form, ending for example in
    // id/trade_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
