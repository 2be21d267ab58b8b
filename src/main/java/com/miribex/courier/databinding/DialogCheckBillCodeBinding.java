/*
 * Wraps the dialog_check_bill_code layout, a RelativeLayout root with a RecyclerView and a hint
 * text view, as typed fields. inflate produces the tree and bind resolves both children by ID, so
 * a returned binding either holds non-null views or bind throws.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogCheckBillCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBillCodeList;

  @NonNull
  public final TextView tvHintCheck;

  private DialogCheckBillCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBillCodeList, @NonNull TextView tvHintCheck) {
    this.rootView = rootView;
    this.rvBillCodeList = rvBillCodeList;
    this.tvHintCheck = tvHintCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBillCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckBillCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so any attaching goes through the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_bill_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBillCodeBinding bind(@NonNull View rootView) {
    int id;
    // rv_bill_code_list is tried first, then tv_hint_check; id names whichever lookup failed
    // first.
    missingId: {
      id = R.id.rv_bill_code_list;
      RecyclerView rvBillCodeList = rootView.findViewById(R.id.rv_bill_code_list);
      if (rvBillCodeList == null) {
        break missingId;
      }

      id = R.id.tv_hint_check;
      TextView tvHintCheck = rootView.findViewById(R.id.tv_hint_check);
      if (tvHintCheck == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogCheckBillCodeBinding((RelativeLayout) rootView, rvBillCodeList, tvHintCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
