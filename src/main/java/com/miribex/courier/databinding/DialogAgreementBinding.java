/*
 * Gives typed access to an agreement dialog layout: cancel and confirm buttons, a text container,
 * one hint text and a title. The inflate overloads inflate the layout and call bind. bind resolves
 * the five children by id in order, throws on the first absent one, and otherwise returns a holder
 * with a RelativeLayout root.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelAgree;

  @NonNull
  public final Button btnConfirmAgree;

  /**
   * The container is typed as LinearLayout, so the view with id ll_text must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvAgreementHintTips5;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two Button parameters are adjacent. Swapping them here or in bind's call would compile yet
   * attach cancel and confirm to each other's fields.
   */
  private DialogAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelAgree, @NonNull Button btnConfirmAgree,
      @NonNull LinearLayout llText, @NonNull TextView tvAgreementHintTips5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelAgree = btnCancelAgree;
    this.btnConfirmAgree = btnConfirmAgree;
    this.llText = llText;
    this.tvAgreementHintTips5 = tvAgreementHintTips5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params. attachToParent true with a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel_agree;
      Button btnCancelAgree = rootView.findViewById(id);
      if (btnCancelAgree == null) {
        break missingId;
      }

      id = R.id.btn_confirm_agree;
      Button btnConfirmAgree = rootView.findViewById(id);
      if (btnConfirmAgree == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      // The resource id keeps the underscore before the digit, while the field name does not.
      // Searches for this view need both spellings.
      id = R.id.tv_agreement_hint_tips_5;
      TextView tvAgreementHintTips5 = rootView.findViewById(id);
      if (tvAgreementHintTips5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the bound root to be a RelativeLayout.
      return new DialogAgreementBinding((RelativeLayout) rootView, btnCancelAgree, btnConfirmAgree,
          llText, tvAgreementHintTips5, tvTitle);
    }
    // With only tv_title missing, every earlier lookup passes, and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
