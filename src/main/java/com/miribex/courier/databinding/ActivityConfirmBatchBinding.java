/*
 * Binds the activity_confirm_batch layout to a ConstraintLayout root and 16 named child views,
 * held in final fields. The two inflate overloads inflate the layout and pass the root to bind,
 * and bind also accepts an already inflated tree. Lookups run in a fixed order through a shared id
 * variable. The first absent view ends the search and its resource name goes into a
 * NullPointerException; otherwise all references go to the private constructor together.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityConfirmBatchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button chooseBox;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final Button editReceiverMobile;

  @NonNull
  public final LinearLayout expressCompany;

  @NonNull
  public final RelativeLayout packageInfo;

  @NonNull
  public final TextView packageInfoTitle;

  @NonNull
  public final LinearLayout packageNum;

  @NonNull
  public final LinearLayout phoneNum;

  @NonNull
  public final Button reportError;

  @NonNull
  public final RelativeLayout statusInfo;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvReceiverPhone;

  /**
   * The parameter order mirrors the call in bind, so the two must change together when a view is
   * added or dropped.
   */
  private ActivityConfirmBatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull ImageView back, @NonNull Button chooseBox,
      @NonNull TextView deliveryTitle, @NonNull Button editReceiverMobile,
      @NonNull LinearLayout expressCompany, @NonNull RelativeLayout packageInfo,
      @NonNull TextView packageInfoTitle, @NonNull LinearLayout packageNum,
      @NonNull LinearLayout phoneNum, @NonNull Button reportError,
      @NonNull RelativeLayout statusInfo, @NonNull RelativeLayout topBar,
      @NonNull TextView tvBillCode, @NonNull TextView tvExpressName,
      @NonNull TextView tvReceiverPhone) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.back = back;
    this.chooseBox = chooseBox;
    this.deliveryTitle = deliveryTitle;
    this.editReceiverMobile = editReceiverMobile;
    this.expressCompany = expressCompany;
    this.packageInfo = packageInfo;
    this.packageInfoTitle = packageInfoTitle;
    this.packageNum = packageNum;
    this.phoneNum = phoneNum;
    this.reportError = reportError;
    this.statusInfo = statusInfo;
    this.topBar = topBar;
    this.tvBillCode = tvBillCode;
    this.tvExpressName = tvExpressName;
    this.tvReceiverPhone = tvReceiverPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at bind time, never a new view.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root, and parent is used only
    // for layout params. The addView below does the attaching, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // action_button is looked up first, so a tree missing it fails before any other view is
      // checked, whatever else is absent.
      id = R.id.action_button;
      LinearLayout actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.back;
      // Each assignment to id must stay before its findViewById so that a break reports the right
      // name; with back missing, id is R.id.back when control leaves the block.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_box;
      // findViewById casts its result to Button, so a view with this id but of another class
      // throws ClassCastException instead of returning null.
      Button chooseBox = rootView.findViewById(id);
      if (chooseBox == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.edit_receiver_mobile;
      Button editReceiverMobile = rootView.findViewById(id);
      if (editReceiverMobile == null) {
        break missingId;
      }

      id = R.id.express_company;
      LinearLayout expressCompany = rootView.findViewById(id);
      if (expressCompany == null) {
        break missingId;
      }

      id = R.id.package_info;
      RelativeLayout packageInfo = rootView.findViewById(id);
      if (packageInfo == null) {
        break missingId;
      }

      id = R.id.package_info_title;
      TextView packageInfoTitle = rootView.findViewById(id);
      if (packageInfoTitle == null) {
        break missingId;
      }

      id = R.id.package_num;
      LinearLayout packageNum = rootView.findViewById(id);
      if (packageNum == null) {
        break missingId;
      }

      id = R.id.phone_num;
      LinearLayout phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.report_error;
      Button reportError = rootView.findViewById(id);
      if (reportError == null) {
        break missingId;
      }

      id = R.id.status_info;
      RelativeLayout statusInfo = rootView.findViewById(id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // top_bar and back are ids that other layouts' bindings also use, but the search is confined
      // to rootView's subtree, so the shared ids do not clash.
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_bill_code;
      TextView tvBillCode = rootView.findViewById(id);
      if (tvBillCode == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned non-null. The cast of rootView to
      // ConstraintLayout throws ClassCastException for any other root type.
      return new ActivityConfirmBatchBinding((ConstraintLayout) rootView, actionButton, back,
          chooseBox, deliveryTitle, editReceiverMobile, expressCompany, packageInfo,
          packageInfoTitle, packageNum, phoneNum, reportError, statusInfo, topBar, tvBillCode,
          tvExpressName, tvReceiverPhone);
    }
    // Example: if tv_bill_code is absent, the 13 lookups before it succeed, id stays
    // R.id.tv_bill_code, and the message ends with id/tv_bill_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Only this first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
