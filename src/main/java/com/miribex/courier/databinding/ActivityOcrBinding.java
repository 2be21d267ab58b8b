/*
 * Gives typed, ready-made references to the views of the activity_ocr layout, so callers reach
 * each widget without their own id lookups. Both inflate overloads build the view tree from that
 * layout and pass its top view to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind resolves every required child by id and only then calls the private constructor,
 * so a binding either holds all twenty views or is never created. All fields are final and are set
 * once, so the binding keeps pointing at the tree it was built from.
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

public final class ActivityOcrBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind requires it to be a RelativeLayout, and the
   * same object is also stored in the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final ImageView clearBillNo;

  @NonNull
  public final ImageView clearMobile;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout deliveryInfo;

  @NonNull
  public final TextView expressName;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final EditText hiddenPackageNum;

  @NonNull
  public final EditText hiddenReceiverPhone;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final LinearLayout llFlashLight;

  @NonNull
  public final TextView loginDeviceNo;

  @NonNull
  public final EditText packageNum;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final EditText receiverPhone;

  @NonNull
  public final TextView receiverPhoneTitle;

  /**
   * Not found by id: bind fills it with the top view itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView scanTip;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ZBarView zbarview;

  /**
   * Only bind calls this, after every lookup has succeeded. The constructor stores the references
   * without checking them, so the non-null promise rests entirely on bind.
   */
  private ActivityOcrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout buttonArea, @NonNull ImageView clearBillNo,
      @NonNull ImageView clearMobile, @NonNull Button confirmButton,
      @NonNull LinearLayout deliveryInfo, @NonNull TextView expressName,
      @NonNull GridLayout gridLayout, @NonNull EditText hiddenPackageNum,
      @NonNull EditText hiddenReceiverPhone, @NonNull ImageView ivFlashLight,
      @NonNull LinearLayout llFlashLight, @NonNull TextView loginDeviceNo,
      @NonNull EditText packageNum, @NonNull PreviewView previewView,
      @NonNull EditText receiverPhone, @NonNull TextView receiverPhoneTitle,
      @NonNull RelativeLayout root, @NonNull TextView scanTip, @NonNull RelativeLayout topBar,
      @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.back = back;
    this.buttonArea = buttonArea;
    this.clearBillNo = clearBillNo;
    this.clearMobile = clearMobile;
    this.confirmButton = confirmButton;
    this.deliveryInfo = deliveryInfo;
    this.expressName = expressName;
    this.gridLayout = gridLayout;
    this.hiddenPackageNum = hiddenPackageNum;
    this.hiddenReceiverPhone = hiddenReceiverPhone;
    this.ivFlashLight = ivFlashLight;
    this.llFlashLight = llFlashLight;
    this.loginDeviceNo = loginDeviceNo;
    this.packageNum = packageNum;
    this.previewView = previewView;
    this.receiverPhone = receiverPhone;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.root = root;
    this.scanTip = scanTip;
    this.topBar = topBar;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's top view gets no layout parameters from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view rather than the parent, so
    // bind always receives the RelativeLayout. The parent, when given, still supplies the layout
    // parameters, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // On the first view that is not found, control leaves the block with its id set.
    int id;
    // findViewById searches rootView and its descendants. Its generic result is cast to the
    // declared type on assignment, so a view of the wrong class fails with ClassCastException
    // instead of the missing-view error.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_area;
      LinearLayout buttonArea = rootView.findViewById(id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.clear_bill_no;
      ImageView clearBillNo = rootView.findViewById(id);
      if (clearBillNo == null) {
        break missingId;
      }

      id = R.id.clear_mobile;
      ImageView clearMobile = rootView.findViewById(id);
      if (clearMobile == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.delivery_info;
      LinearLayout deliveryInfo = rootView.findViewById(id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.express_name;
      TextView expressName = rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.hidden_package_num;
      EditText hiddenPackageNum = rootView.findViewById(id);
      if (hiddenPackageNum == null) {
        break missingId;
      }

      id = R.id.hidden_receiver_phone;
      EditText hiddenReceiverPhone = rootView.findViewById(id);
      if (hiddenReceiverPhone == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      ImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ll_flash_light;
      LinearLayout llFlashLight = rootView.findViewById(id);
      if (llFlashLight == null) {
        break missingId;
      }

      id = R.id.login_device_no;
      TextView loginDeviceNo = rootView.findViewById(id);
      if (loginDeviceNo == null) {
        break missingId;
      }

      id = R.id.package_num;
      EditText packageNum = rootView.findViewById(id);
      if (packageNum == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      EditText receiverPhone = rootView.findViewById(id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.receiver_phone_title;
      TextView receiverPhoneTitle = rootView.findViewById(id);
      if (receiverPhoneTitle == null) {
        break missingId;
      }

      // The top view needs no lookup and cannot be missing. This cast, like the one in the
      // constructor call, throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scan_tip;
      TextView scanTip = rootView.findViewById(id);
      if (scanTip == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZBarView zbarview = rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. rootView is passed twice, as the
      // private rootView and as the public root field.
      return new ActivityOcrBinding((RelativeLayout) rootView, back, buttonArea, clearBillNo,
          clearMobile, confirmButton, deliveryInfo, expressName, gridLayout, hiddenPackageNum,
          hiddenReceiverPhone, ivFlashLight, llFlashLight, loginDeviceNo, packageNum, previewView,
          receiverPhone, receiverPhoneTitle, root, scanTip, topBar, zbarview);
    }
    // Converts the numeric id into its full resource name for the message. For example, if back is
    // found but button_area is absent, the exception names the button_area id, and no later view
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
