/*
 * Binds the cabinet-login screen's layout, rooted at a ConstraintLayout, to ten typed views, among
 * them several layout containers and text views. inflate loads R.layout.activity_cabinet_login and
 * hands the root to bind, which looks up each id in a fixed order and throws NullPointerException
 * naming the first one missing. Because every field is final and set once in the private
 * constructor, a binding either holds all ten views or is never created.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityCabinetLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deliveryPackage;

  @NonNull
  public final TextView inPackage;

  @NonNull
  public final LinearLayout line1Func;

  @NonNull
  public final TextView loginCabinet;

  /**
   * A ConstraintLayout separate from rootView; bind finds it by id, unlike rootView, which is the
   * inflated root itself.
   */
  @NonNull
  public final ConstraintLayout loginFunctionArea;

  @NonNull
  public final RelativeLayout loginSuccessArea;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView visibleDelivery;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityCabinetLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView deliveryPackage, @NonNull TextView inPackage,
      @NonNull LinearLayout line1Func, @NonNull TextView loginCabinet,
      @NonNull ConstraintLayout loginFunctionArea, @NonNull RelativeLayout loginSuccessArea,
      @NonNull TextView titleInfo, @NonNull RelativeLayout topBar,
      @NonNull TextView visibleDelivery) {
    this.rootView = rootView;
    this.back = back;
    this.deliveryPackage = deliveryPackage;
    this.inPackage = inPackage;
    this.line1Func = line1Func;
    this.loginCabinet = loginCabinet;
    this.loginFunctionArea = loginFunctionArea;
    this.loginSuccessArea = loginSuccessArea;
    this.titleInfo = titleInfo;
    this.topBar = topBar;
    this.visibleDelivery = visibleDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabinetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects; when
    // attachToParent is true, addView attaches it and a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_cabinet_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinetLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delivery_package;
      TextView deliveryPackage = rootView.findViewById(id);
      if (deliveryPackage == null) {
        break missingId;
      }

      id = R.id.in_package;
      TextView inPackage = rootView.findViewById(id);
      if (inPackage == null) {
        break missingId;
      }

      id = R.id.line_1_func;
      LinearLayout line1Func = rootView.findViewById(id);
      if (line1Func == null) {
        break missingId;
      }

      id = R.id.login_cabinet;
      TextView loginCabinet = rootView.findViewById(id);
      if (loginCabinet == null) {
        break missingId;
      }

      id = R.id.login_function_area;
      // findViewById searches the whole tree beneath rootView, so this finds the view even if it
      // is nested inside another container.
      ConstraintLayout loginFunctionArea = rootView.findViewById(id);
      if (loginFunctionArea == null) {
        break missingId;
      }

      id = R.id.login_success_area;
      RelativeLayout loginSuccessArea = rootView.findViewById(id);
      if (loginSuccessArea == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.visible_delivery;
      TextView visibleDelivery = rootView.findViewById(id);
      if (visibleDelivery == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCabinetLoginBinding((ConstraintLayout) rootView, back, deliveryPackage,
          inPackage, line1Func, loginCabinet, loginFunctionArea, loginSuccessArea, titleInfo,
          topBar, visibleDelivery);
    }
    // Only the first missing id in lookup order is named: if login_cabinet and visible_delivery
    // are both absent, the block exits at login_cabinet and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
