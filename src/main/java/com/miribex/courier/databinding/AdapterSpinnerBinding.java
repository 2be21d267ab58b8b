/*
 * Wraps the adapter_spinner layout, whose whole content is one TextView, so the root and
 * tvExpressCompany are the same view object. Both inflate methods end in bind, which does no id
 * lookups.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvExpressCompany;

  private AdapterSpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvExpressCompany) {
    this.rootView = rootView;
    this.tvExpressCompany = tvExpressCompany;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null root, reported with the message
    // rootView, and a root that is not a TextView, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvExpressCompany = (TextView) rootView;

    return new AdapterSpinnerBinding((TextView) rootView, tvExpressCompany);
  }
}
