/*
 * Wraps the adapter_text layout, which consists of a single TextView stored both as the root and
 * as barcodeInfo. inflate always ends in bind, which does no id lookups.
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

public final class AdapterTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView barcodeInfo;

  private AdapterTextBinding(@NonNull TextView rootView, @NonNull TextView barcodeInfo) {
    this.rootView = rootView;
    this.barcodeInfo = barcodeInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root itself is the field; a root of another class
    // throws ClassCastException here, and a null root is caught just above.
    TextView barcodeInfo = (TextView) rootView;

    return new AdapterTextBinding((TextView) rootView, barcodeInfo);
  }
}
