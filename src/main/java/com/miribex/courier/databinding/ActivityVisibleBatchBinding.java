/*
 * Binds the activity_visible_batch layout. The two inflate overloads create the view tree and pass
 * its root to bind, which resolves twenty-seven child views by ID in a fixed order and hands them
 * to the private constructor. The layout mixes plain widgets with a CameraX PreviewView and a
 * ZBarView scanner, and their types are checked only through casts. The rlRoot field is the root
 * view itself rather than a looked-up child, so it and getRoot refer to one object. Every field is
 * final and set once.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

// 可见批次Activity的ViewBinding生成类
public final class ActivityVisibleBatchBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout. bind casts rootView to it twice, once for this field and
   * once for rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;  // 根视图（相对布局）

  @NonNull
  public final ImageView back;  // 返回按钮图标

  @NonNull
  public final Button cancelDelivery;  // 取消配送按钮

  @NonNull
  public final ImageView clearBillNo;  // 清除单号图片视图

  @NonNull
  public final ImageView clearMobile;  // 清除手机号图片视图

  @NonNull
  public final Button confirmDelivery;  // 确认配送按钮

  @NonNull
  public final LinearLayout deliveryInfo;  // 配送信息布局

  @NonNull
  public final TextView expressName;  // 快递公司名称文本框

  @NonNull
  public final Button finishDelivery;  // 完成配送按钮

  @NonNull
  public final EditText hiddenPackageNum;  // 隐藏的包裹号编辑文本框

  @NonNull
  public final EditText hiddenReceiverPhone;  // 隐藏的收件人手机号编辑文本框

  @NonNull
  public final ImageView ivFlashLight;  // 闪光灯图标图片视图

  @NonNull
  public final TextView loginDeviceNo;  // 登录设备号文本框

  @NonNull
  public final EditText packageNum;  // 包裹号编辑文本框

  @NonNull
  public final TextView packageTitle;  // 包裹标题文本框

  @NonNull
  public final TextView pastBillNo;  // 历史单号文本框

  @NonNull
  public final TextView pastBoxNo;  // 历史箱号文本框

  @NonNull
  public final TextView pastCancelLeftTime;  // 过去取消剩余时间的文本框

  @NonNull
  public final TextView pastExpressName;  // 历史快递公司名称文本框

  @NonNull
  public final LinearLayout pastPackageArea;  // 历史包裹区域布局

  @NonNull
  public final TextView pastReceiverMobile;  // 历史收件人手机号文本框

  @NonNull
  public final PreviewView previewView;  // 相机预览视图

  @NonNull
  public final TextView receiverMobileTitle;  // 收件人手机号标题文本框

  @NonNull
  public final EditText receiverPhone;  // 收件人手机号编辑文本框

  @NonNull
  public final TextView receiverPhoneTitle;  // 收件人手机号标题文本框

  /**
   * Not found through findViewById. bind assigns the root view itself, so this is the same object
   * as rootView and as the result of getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;  // 根布局（相对布局）

  @NonNull
  public final TextView scanTip;  // 扫描提示文本框

  @NonNull
  public final RelativeLayout topBar;  // 顶部栏布局

  @NonNull
  public final ZBarView zbarview;  // 二维码扫描视图

  /**
   * Private; each argument comes from bind after its null check. The exceptions are rootView and
   * rlRoot, which are both the root passed to bind.
   */
  private ActivityVisibleBatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button cancelDelivery, @NonNull ImageView clearBillNo,
      @NonNull ImageView clearMobile, @NonNull Button confirmDelivery,
      @NonNull LinearLayout deliveryInfo, @NonNull TextView expressName,
      @NonNull Button finishDelivery, @NonNull EditText hiddenPackageNum,
      @NonNull EditText hiddenReceiverPhone, @NonNull ImageView ivFlashLight,
      @NonNull TextView loginDeviceNo, @NonNull EditText packageNum,
      @NonNull TextView packageTitle, @NonNull TextView pastBillNo, @NonNull TextView pastBoxNo,
      @NonNull TextView pastCancelLeftTime, @NonNull TextView pastExpressName,
      @NonNull LinearLayout pastPackageArea, @NonNull TextView pastReceiverMobile,
      @NonNull PreviewView previewView, @NonNull TextView receiverMobileTitle,
      @NonNull EditText receiverPhone, @NonNull TextView receiverPhoneTitle,
      @NonNull RelativeLayout rlRoot, @NonNull TextView scanTip, @NonNull RelativeLayout topBar,
      @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.back = back;
    this.cancelDelivery = cancelDelivery;
    this.clearBillNo = clearBillNo;
    this.clearMobile = clearMobile;
    this.confirmDelivery = confirmDelivery;
    this.deliveryInfo = deliveryInfo;
    this.expressName = expressName;
    this.finishDelivery = finishDelivery;
    this.hiddenPackageNum = hiddenPackageNum;
    this.hiddenReceiverPhone = hiddenReceiverPhone;
    this.ivFlashLight = ivFlashLight;
    this.loginDeviceNo = loginDeviceNo;
    this.packageNum = packageNum;
    this.packageTitle = packageTitle;
    this.pastBillNo = pastBillNo;
    this.pastBoxNo = pastBoxNo;
    this.pastCancelLeftTime = pastCancelLeftTime;
    this.pastExpressName = pastExpressName;
    this.pastPackageArea = pastPackageArea;
    this.pastReceiverMobile = pastReceiverMobile;
    this.previewView = previewView;
    this.receiverMobileTitle = receiverMobileTitle;
    this.receiverPhone = receiverPhone;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.rlRoot = rlRoot;
    this.scanTip = scanTip;
    this.topBar = topBar;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, which is also the object held in rlRoot.
    return rootView;
  }

  // 静态方法：用传入的LayoutInflater膨胀布局
  @NonNull
  public static ActivityVisibleBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's LayoutParams are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  // 静态方法：用传入的LayoutInflater膨胀布局，可附加到ViewGroup
  @NonNull
  public static ActivityVisibleBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so inflate returns the layout root rather than the
    // parent. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_visible_batch, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing view throws with the root already attached
    // to parent.
    return bind(root);
  }

  // 静态方法：将布局绑定到传入的View中
  @NonNull
  public static ActivityVisibleBatchBinding bind(@NonNull View rootView) {
    // 查找视图时按ID查找
    int id;
    // Each step sets id before searching, so after a break id names the first view in this order
    // that was not found. For example, if back and cancel_delivery are present but clear_bill_no
    // is not, the message names clear_bill_no and later IDs are never checked.
    missingId: {
      id = R.id.back;
      // A view missing from the layout fails the null check. A view of another type under the same
      // ID instead fails the cast with ClassCastException, before that check runs.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel_delivery;
      Button cancelDelivery = (Button) rootView.findViewById(id);
      if (cancelDelivery == null) {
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

      id = R.id.express_name;
      TextView expressName = (TextView) rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.finish_delivery;
      Button finishDelivery = (Button) rootView.findViewById(id);
      if (finishDelivery == null) {
        break missingId;
      }

      id = R.id.hidden_package_num;
      EditText hiddenPackageNum = (EditText) rootView.findViewById(id);
      if (hiddenPackageNum == null) {
        break missingId;
      }

      id = R.id.hidden_receiver_phone;
      EditText hiddenReceiverPhone = (EditText) rootView.findViewById(id);
      if (hiddenReceiverPhone == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      ImageView ivFlashLight = (ImageView) rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.login_device_no;
      TextView loginDeviceNo = (TextView) rootView.findViewById(id);
      if (loginDeviceNo == null) {
        break missingId;
      }

      id = R.id.package_num;
      EditText packageNum = (EditText) rootView.findViewById(id);
      if (packageNum == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = (TextView) rootView.findViewById(id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.past_bill_no;
      TextView pastBillNo = (TextView) rootView.findViewById(id);
      if (pastBillNo == null) {
        break missingId;
      }

      id = R.id.past_box_no;
      TextView pastBoxNo = (TextView) rootView.findViewById(id);
      if (pastBoxNo == null) {
        break missingId;
      }

      id = R.id.past_cancel_left_time;
      TextView pastCancelLeftTime = (TextView) rootView.findViewById(id);
      if (pastCancelLeftTime == null) {
        break missingId;
      }

      id = R.id.past_express_name;
      TextView pastExpressName = (TextView) rootView.findViewById(id);
      if (pastExpressName == null) {
        break missingId;
      }

      id = R.id.past_package_area;
      LinearLayout pastPackageArea = (LinearLayout) rootView.findViewById(id);
      if (pastPackageArea == null) {
        break missingId;
      }

      id = R.id.past_receiver_mobile;
      TextView pastReceiverMobile = (TextView) rootView.findViewById(id);
      if (pastReceiverMobile == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // This PreviewView and the ZBarView below are library views. The casts need the layout to
      // declare these classes or subclasses of them.
      PreviewView previewView = (PreviewView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.receiver_mobile_title;
      TextView receiverMobileTitle = (TextView) rootView.findViewById(id);
      if (receiverMobileTitle == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      EditText receiverPhone = (EditText) rootView.findViewById(id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.receiver_phone_title;
      TextView receiverPhoneTitle = (TextView) rootView.findViewById(id);
      if (receiverPhoneTitle == null) {
        break missingId;
      }

      // The root needs no lookup or null check, and id keeps the receiver_phone_title value here.
      // The next step resets id before it could be used in a message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.scan_tip;
      TextView scanTip = (TextView) rootView.findViewById(id);
      if (scanTip == null) {
        break missingId;
      }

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

      // Reached only after all twenty-seven lookups succeed. The root is passed both as rootView
      // and, through rlRoot, as a public field.
      return new ActivityVisibleBatchBinding((RelativeLayout) rootView, back, cancelDelivery,
          clearBillNo, clearMobile, confirmDelivery, deliveryInfo, expressName, finishDelivery,
          hiddenPackageNum, hiddenReceiverPhone, ivFlashLight, loginDeviceNo, packageNum,
          packageTitle, pastBillNo, pastBoxNo, pastCancelLeftTime, pastExpressName, pastPackageArea,
          pastReceiverMobile, previewView, receiverMobileTitle, receiverPhone, receiverPhoneTitle,
          rlRoot, scanTip, topBar, zbarview);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here at bind time, instead of when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
