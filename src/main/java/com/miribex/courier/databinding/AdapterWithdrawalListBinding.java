/*
 * Gives typed access to the views of one withdrawal record row: show and hide texts, a details
 * container, and eight text fields for account, times, order number, status, amount and type.
 * Inflating goes through bind, which looks up all ten children by id in a fixed order. bind throws
 * on the first one missing, and otherwise builds the holder around a LinearLayout root.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterWithdrawalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hideMore;

  @NonNull
  public final LinearLayout moreInfoArea;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawType;

  /**
   * Every argument except moreInfoArea is a TextView. Swapping two positions here or in bind's
   * call still compiles but wires text to the wrong field, so the order must match exactly.
   */
  private AdapterWithdrawalListBinding(@NonNull LinearLayout rootView, @NonNull TextView hideMore,
      @NonNull LinearLayout moreInfoArea, @NonNull TextView showMore,
      @NonNull TextView tvAccountNo, @NonNull TextView tvApplyTime, @NonNull TextView tvOrderNo,
      @NonNull TextView tvStatus, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.hideMore = hideMore;
    this.moreInfoArea = moreInfoArea;
    this.showMore = showMore;
    this.tvAccountNo = tvAccountNo;
    this.tvApplyTime = tvApplyTime;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. If attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_withdrawal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from hide_more through tv_withdraw_type, which sets the reporting priority.
      // With tv_status and tv_withdraw_time both absent, the message names tv_status.
      id = R.id.hide_more;
      TextView hideMore = rootView.findViewById(id);
      if (hideMore == null) {
        break missingId;
      }

      id = R.id.more_info_area;
      // If the view with this id is not a LinearLayout, the typed assignment throws
      // ClassCastException instead of breaking out.
      LinearLayout moreInfoArea = rootView.findViewById(id);
      if (moreInfoArea == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = rootView.findViewById(id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root. The arguments follow the constructor's parameter
      // order one for one.
      return new AdapterWithdrawalListBinding((LinearLayout) rootView, hideMore, moreInfoArea,
          showMore, tvAccountNo, tvApplyTime, tvOrderNo, tvStatus, tvWithdrawAmount, tvWithdrawTime,
          tvWithdrawType);
    }
    // id was last set by the failed lookup, so the name in the exception points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
