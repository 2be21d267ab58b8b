/*
 * Gives typed access to the intercept screen's views. inflate creates the tree from
 * R.layout.activity_scan_intercept. bind then checks that bill_no_area, bill_no_info,
 * clear_bill_no, the confirm_intercept Button, the tips text and the top bar all exist under the
 * root before building the binding. Every reference is final, so a binding stays tied to the one
 * view tree it was bound from.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityScanInterceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout billNoArea;

  @NonNull
  public final EditText billNoInfo;

  @NonNull
  public final ImageView clearBillNo;

  @NonNull
  public final Button confirmIntercept;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityScanInterceptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout billNoArea, @NonNull EditText billNoInfo,
      @NonNull ImageView clearBillNo, @NonNull Button confirmIntercept, @NonNull TextView tips,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.billNoArea = billNoArea;
    this.billNoInfo = billNoInfo;
    this.clearBillNo = clearBillNo;
    this.confirmIntercept = confirmIntercept;
    this.tips = tips;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanInterceptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the remaining
    // lookups and the constructor and falls through to the throw, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.bill_no_area;
      RelativeLayout billNoArea = rootView.findViewById(id);
      if (billNoArea == null) {
        break missingId;
      }

      id = R.id.bill_no_info;
      EditText billNoInfo = rootView.findViewById(id);
      if (billNoInfo == null) {
        break missingId;
      }

      id = R.id.clear_bill_no;
      ImageView clearBillNo = rootView.findViewById(id);
      if (clearBillNo == null) {
        break missingId;
      }

      id = R.id.confirm_intercept;
      Button confirmIntercept = rootView.findViewById(id);
      if (confirmIntercept == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type ends in ClassCastException
      // rather than the missing-view message.
      return new ActivityScanInterceptBinding((RelativeLayout) rootView, billNoArea, billNoInfo,
          clearBillNo, confirmIntercept, tips, topBar);
    }
    // getResourceName turns the int id into its package:type/name string, so an absent
    // confirm_intercept is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
