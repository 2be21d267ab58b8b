/*
 * Inflates or binds the dialog_second_pick_up_code_hint layout, the largest binding here, with ten
 * child fields: two buttons, two LinearLayouts, one RelativeLayout and five text views, plus the
 * RelativeLayout root. inflate always delegates to bind, which looks the children up in a fixed
 * order and throws on the first absent id, so adding a required view to the layout means adding a
 * field, a constructor argument and a lookup step in matching positions.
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

public final class DialogSecondPickUpCodeHintBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final LinearLayout llBillNo;

  @NonNull
  public final LinearLayout llPickUpCode;

  /**
   * Typed RelativeLayout despite its ll prefix; bind's findViewById call infers this type, so the
   * view with id ll_text must be a RelativeLayout or assigning it throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llText;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvHintP1;

  @NonNull
  public final TextView tvHintP2;

  @NonNull
  public final TextView tvPickUpCode;

  @NonNull
  public final TextView tvTitle;

  private DialogSecondPickUpCodeHintBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnCopyCode, @NonNull LinearLayout llBillNo,
      @NonNull LinearLayout llPickUpCode, @NonNull RelativeLayout llText,
      @NonNull TextView tvBillNo, @NonNull TextView tvHintP1, @NonNull TextView tvHintP2,
      @NonNull TextView tvPickUpCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyCode = btnCopyCode;
    this.llBillNo = llBillNo;
    this.llPickUpCode = llPickUpCode;
    this.llText = llText;
    this.tvBillNo = tvBillNo;
    this.tvHintP1 = tvHintP1;
    this.tvHintP2 = tvHintP2;
    this.tvPickUpCode = tvPickUpCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondPickUpCodeHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondPickUpCodeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params, and the addView below
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_second_pick_up_code_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondPickUpCodeHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Ten lookups run in the order the fields are declared; the first null skips the rest, so a
      // layout missing both tv_hint_p1 and tv_title reports only tv_hint_p1.
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy_code;
      Button btnCopyCode = rootView.findViewById(id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.ll_bill_no;
      LinearLayout llBillNo = rootView.findViewById(id);
      if (llBillNo == null) {
        break missingId;
      }

      id = R.id.ll_pick_up_code;
      LinearLayout llPickUpCode = rootView.findViewById(id);
      if (llPickUpCode == null) {
        break missingId;
      }

      id = R.id.ll_text;
      // Generic findViewById infers RelativeLayout from the local's type, so a different view
      // class under ll_text fails here with ClassCastException, not with the missing-view message.
      RelativeLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_hint_p1;
      TextView tvHintP1 = rootView.findViewById(id);
      if (tvHintP1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_p2;
      TextView tvHintP2 = rootView.findViewById(id);
      if (tvHintP2 == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_code;
      TextView tvPickUpCode = rootView.findViewById(id);
      if (tvPickUpCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; a reorder must match the constructor's
      // parameter list, since several share the TextView type and would be silently swapped.
      return new DialogSecondPickUpCodeHintBinding((RelativeLayout) rootView, btnClose,
          btnCopyCode, llBillNo, llPickUpCode, llText, tvBillNo, tvHintP1, tvHintP2, tvPickUpCode,
          tvTitle);
    }
    // Only reachable via break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
