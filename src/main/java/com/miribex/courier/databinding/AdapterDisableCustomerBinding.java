/*
 * Gives typed access to the adapter_disable_customer layout: a LinearLayout root, an inner
 * LinearLayout, three MarqueeTextViews and one TextView. inflate builds the layout and passes its
 * root to bind. bind finds each child by ID and builds the instance, or throws naming the first ID
 * it could not find.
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
import com.miribex.courier.ui.view.MarqueeTextView;

public final class AdapterDisableCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * bind casts this view, and also tvName and tvRemark, to MarqueeTextView, so a view of an
   * unrelated class at these IDs throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvMobile;

  @NonNull
  public final MarqueeTextView tvName;

  /**
   * Unlike the fields around it, this is a plain TextView.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MarqueeTextView tvRemark;

  private AdapterDisableCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull MarqueeTextView tvMobile,
      @NonNull MarqueeTextView tvName, @NonNull TextView tvNum,
      @NonNull MarqueeTextView tvRemark) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDisableCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it.
   */
  @NonNull
  public static AdapterDisableCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_disable_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDisableCustomerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the first view that was not found.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      MarqueeTextView tvMobile = (MarqueeTextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueeTextView tvName = (MarqueeTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MarqueeTextView tvRemark = (MarqueeTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new AdapterDisableCustomerBinding((LinearLayout) rootView, llTop, tvMobile, tvName,
          tvNum, tvRemark);
    }
    // Example: if tv_mobile is missing, ll_top is found, the break leaves id at R.id.tv_mobile,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
