/*
 * Binds the package-log row layout to typed references for its point container and its text views.
 * The inflate overloads create the layout and pass its root to bind, and bind can also be given a
 * view inflated elsewhere. Either way, the object is built only after every lookup has succeeded,
 * and the first missing view stops the call with an exception naming its id.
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

public final class AdapterPackageLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and bind is its only caller, so every field of an instance was found non-null.
   */
  private AdapterPackageLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPoint,
      @NonNull TextView tvCount, @NonNull TextView tvOperator, @NonNull TextView tvRemark,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.tvCount = tvCount;
    this.tvOperator = tvOperator;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPackageLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout params and attaches by hand, so bind gets the row
   * root and not the parent; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static AdapterPackageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_package_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPackageLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the missing view, e.g.
    // R.id.tv_remark when only that view is absent.
    missingId: {
      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed; a non-LinearLayout root throws
      // ClassCastException.
      return new AdapterPackageLogBinding((LinearLayout) rootView, llPoint, tvCount, tvOperator,
          tvRemark, tvTime);
    }
    // getResourceName converts the integer id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
