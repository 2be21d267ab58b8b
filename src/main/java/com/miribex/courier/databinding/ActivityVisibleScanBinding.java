/*
 * Holds direct references to the views of the activity_visible_scan layout, including a camera
 * PreviewView, a ZBarView, visible and hidden EditText pairs and several buttons, as public final
 * fields. Callers get an instance from an inflate method, which inflates the layout and then calls
 * bind, or by passing an already inflated root straight to bind. bind looks up each view by ID in
 * a fixed order and throws if any is absent, so a built instance never holds a null field. The
 * object keeps no other state and never reassigns its fields.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.miribex.courier.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and each one reflects one inflated root.
 */
public final class ActivityVisibleScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearBillNo;

  @NonNull
  public final ImageView clearMobile;

  @NonNull
  public final Button confirmDelivery;

  @NonNull
  public final LinearLayout deliveryInfo;

  @NonNull
  public final EditText etBillCode;

  @NonNull
  public final EditText etReceiverMobile;

  @NonNull
  public final TextView expressName;

  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final EditText hiddenEtBillCode;

  @NonNull
  public final EditText hiddenEtReceiverMobile;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final LinearLayout llFlashLight;

  @NonNull
  public final TextView loginDeviceNo;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView receiverPhoneTitle;

  /**
   * Not found by ID: bind takes this straight from the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ZBarView zbarview;

  /**
   * Stores the views exactly as bind passes them, with no checks of its own; non-nullness rests on
   * bind having tested each lookup first.
   */
  private ActivityVisibleScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clearBillNo, @NonNull ImageView clearMobile,
      @NonNull Button confirmDelivery, @NonNull LinearLayout deliveryInfo,
      @NonNull EditText etBillCode, @NonNull EditText etReceiverMobile,
      @NonNull TextView expressName, @NonNull ImageView flashlightButton,
      @NonNull GridLayout gridLayout, @NonNull EditText hiddenEtBillCode,
      @NonNull EditText hiddenEtReceiverMobile, @NonNull ImageView ivFlashLight,
      @NonNull LinearLayout llFlashLight, @NonNull TextView loginDeviceNo,
      @NonNull PreviewView previewView, @NonNull TextView receiverPhoneTitle,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout topBar,
      @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.back = back;
    this.clearBillNo = clearBillNo;
    this.clearMobile = clearMobile;
    this.confirmDelivery = confirmDelivery;
    this.deliveryInfo = deliveryInfo;
    this.etBillCode = etBillCode;
    this.etReceiverMobile = etReceiverMobile;
    this.expressName = expressName;
    this.flashlightButton = flashlightButton;
    this.gridLayout = gridLayout;
    this.hiddenEtBillCode = hiddenEtBillCode;
    this.hiddenEtReceiverMobile = hiddenEtReceiverMobile;
    this.ivFlashLight = ivFlashLight;
    this.llFlashLight = llFlashLight;
    this.loginDeviceNo = loginDeviceNo;
    this.previewView = previewView;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.rlRoot = rlRoot;
    this.topBar = topBar;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisibleScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the XML layout_
    // attributes on the root are not applied until some later parent supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisibleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_visible_scan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisibleScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the most recently requested ID, so after a break it names the view that was
    // not found. Because the lookups run in a fixed order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and all its descendants. If a view with this ID has another
      // type, the cast throws ClassCastException instead of breaking out.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_bill_no;
      ImageView clearBillNo = (ImageView) rootView.findViewById(id);
      if (clearBillNo == null) {
        break missingId;
      }

      id = R.id.clear_mobile;
      ImageView clearMobile = (ImageView) rootView.findViewById(id);
      if (clearMobile == null) {
        break missingId;
      }

      id = R.id.confirm_delivery;
      Button confirmDelivery = (Button) rootView.findViewById(id);
      if (confirmDelivery == null) {
        break missingId;
      }

      id = R.id.delivery_info;
      LinearLayout deliveryInfo = (LinearLayout) rootView.findViewById(id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.et_bill_code;
      EditText etBillCode = (EditText) rootView.findViewById(id);
      if (etBillCode == null) {
        break missingId;
      }

      id = R.id.et_receiver_mobile;
      EditText etReceiverMobile = (EditText) rootView.findViewById(id);
      if (etReceiverMobile == null) {
        break missingId;
      }

      id = R.id.express_name;
      TextView expressName = (TextView) rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.flashlight_button;
      ImageView flashlightButton = (ImageView) rootView.findViewById(id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = (GridLayout) rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.hidden_et_bill_code;
      EditText hiddenEtBillCode = (EditText) rootView.findViewById(id);
      if (hiddenEtBillCode == null) {
        break missingId;
      }

      id = R.id.hidden_et_receiver_mobile;
      EditText hiddenEtReceiverMobile = (EditText) rootView.findViewById(id);
      if (hiddenEtReceiverMobile == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      ImageView ivFlashLight = (ImageView) rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ll_flash_light;
      LinearLayout llFlashLight = (LinearLayout) rootView.findViewById(id);
      if (llFlashLight == null) {
        break missingId;
      }

      id = R.id.login_device_no;
      TextView loginDeviceNo = (TextView) rootView.findViewById(id);
      if (loginDeviceNo == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = (PreviewView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.receiver_phone_title;
      TextView receiverPhoneTitle = (TextView) rootView.findViewById(id);
      if (receiverPhoneTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before top_bar or zbarview are looked up.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZBarView zbarview = (ZBarView) rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument passed to the constructor
      // is null.
      return new ActivityVisibleScanBinding((RelativeLayout) rootView, back, clearBillNo,
          clearMobile, confirmDelivery, deliveryInfo, etBillCode, etReceiverMobile, expressName,
          flashlightButton, gridLayout, hiddenEtBillCode, hiddenEtReceiverMobile, ivFlashLight,
          llFlashLight, loginDeviceNo, previewView, receiverPhoneTitle, rlRoot, topBar, zbarview);
    }
    // getResourceName returns the package:type/entry form, so a missing top_bar gives a message
    // ending in "com.miribex.courier:id/top_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
