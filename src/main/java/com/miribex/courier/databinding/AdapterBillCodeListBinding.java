/*
 * Binds the adapter_bill_code_list layout, whose RelativeLayout root holds one MarqueeTextView.
 * The layout is inflated and then passed to bind, which finds the view by ID and throws, naming
 * its ID, if it is absent.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;
import com.miribex.courier.ui.view.MarqueeTextView;

public final class AdapterBillCodeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView tvBillCode;

  /**
   * Private, so instances come only from bind after its lookup has succeeded.
   */
  private AdapterBillCodeListBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView tvBillCode) {
    this.rootView = rootView;
    this.tvBillCode = tvBillCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params. When attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_bill_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillCodeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_bill_code;
      // A view with this ID that is not a MarqueeTextView causes a ClassCastException here instead
      // of the missing-view error.
      MarqueeTextView tvBillCode = (MarqueeTextView) rootView.findViewById(id);
      if (tvBillCode == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws even though tv_bill_code was
      // found.
      return new AdapterBillCodeListBinding((RelativeLayout) rootView, tvBillCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
