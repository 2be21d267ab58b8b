/*
 * Gives typed access to five TextViews in the adapter_delivery_charge layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up
 * apply_again, apply_status, cancel_cooperation, charge_info and express_company in that order,
 * and returns an instance only if all five are found.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterDeliveryChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyAgain;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView cancelCooperation;

  @NonNull
  public final TextView chargeInfo;

  @NonNull
  public final TextView expressCompany;

  /**
   * Only bind calls this, after every lookup has passed, so each argument is non-null.
   */
  private AdapterDeliveryChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyAgain, @NonNull TextView applyStatus,
      @NonNull TextView cancelCooperation, @NonNull TextView chargeInfo,
      @NonNull TextView expressCompany) {
    this.rootView = rootView;
    this.applyAgain = applyAgain;
    this.applyStatus = applyStatus;
    this.cancelCooperation = cancelCooperation;
    this.chargeInfo = chargeInfo;
    this.expressCompany = expressCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeliveryChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it.
   */
  @NonNull
  public static AdapterDeliveryChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_delivery_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeliveryChargeBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so that a break leaves it on the first missing ID.
    int id;
    missingId: {
      id = R.id.apply_again;
      TextView applyAgain = (TextView) rootView.findViewById(id);
      if (applyAgain == null) {
        break missingId;
      }

      id = R.id.apply_status;
      TextView applyStatus = (TextView) rootView.findViewById(id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.cancel_cooperation;
      TextView cancelCooperation = (TextView) rootView.findViewById(id);
      if (cancelCooperation == null) {
        break missingId;
      }

      id = R.id.charge_info;
      TextView chargeInfo = (TextView) rootView.findViewById(id);
      if (chargeInfo == null) {
        break missingId;
      }

      id = R.id.express_company;
      TextView expressCompany = (TextView) rootView.findViewById(id);
      if (expressCompany == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new AdapterDeliveryChargeBinding((ConstraintLayout) rootView, applyAgain, applyStatus,
          cancelCooperation, chargeInfo, expressCompany);
    }
    // Example: if both charge_info and express_company are missing, the break at charge_info comes
    // first, so only charge_info is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
