/*
 * Binds the activity_confirm layout, holding its ConstraintLayout root and 19 named child views in
 * final fields that never change after construction. inflate hands the root to bind, which
 * searches the tree for each id in turn and builds the binding only if every view exists. The
 * first id that finds nothing ends the search, and its resource name is reported in a
 * NullPointerException. Compared with the confirm batch binding, this layout adds box_info,
 * tv_box_info, cancel_delivery and confirm_finish and has no edit_receiver_mobile.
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

public final class ActivityConfirmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind's cast ensures it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout boxInfo;

  @NonNull
  public final Button cancelDelivery;

  @NonNull
  public final Button chooseBox;

  @NonNull
  public final Button confirmFinish;

  @NonNull
  public final TextView deliveryTitle;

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
  public final TextView tvBoxInfo;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvReceiverPhone;

  /**
   * Private, so every instance comes from bind with all 19 references already checked non-null.
   * The argument list is positional and must match bind's call exactly.
   */
  private ActivityConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull ImageView back, @NonNull LinearLayout boxInfo,
      @NonNull Button cancelDelivery, @NonNull Button chooseBox, @NonNull Button confirmFinish,
      @NonNull TextView deliveryTitle, @NonNull LinearLayout expressCompany,
      @NonNull RelativeLayout packageInfo, @NonNull TextView packageInfoTitle,
      @NonNull LinearLayout packageNum, @NonNull LinearLayout phoneNum,
      @NonNull Button reportError, @NonNull RelativeLayout statusInfo,
      @NonNull RelativeLayout topBar, @NonNull TextView tvBillCode, @NonNull TextView tvBoxInfo,
      @NonNull TextView tvExpressName, @NonNull TextView tvReceiverPhone) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.back = back;
    this.boxInfo = boxInfo;
    this.cancelDelivery = cancelDelivery;
    this.chooseBox = chooseBox;
    this.confirmFinish = confirmFinish;
    this.deliveryTitle = deliveryTitle;
    this.expressCompany = expressCompany;
    this.packageInfo = packageInfo;
    this.packageInfoTitle = packageInfoTitle;
    this.packageNum = packageNum;
    this.phoneNum = phoneNum;
    this.reportError = reportError;
    this.statusInfo = statusInfo;
    this.topBar = topBar;
    this.tvBillCode = tvBillCode;
    this.tvBoxInfo = tvBoxInfo;
    this.tvExpressName = tvExpressName;
    this.tvReceiverPhone = tvReceiverPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the top of the tree that every public field points into.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout's root itself, and the
    // parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.activity_confirm, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException, so
      // callers must pair true with a real parent.
      parent.addView(root);
    }
    // If bind throws after addView, the inflated root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which view is reported when several are missing: action_button is
      // checked first and tv_receiver_phone last.
      id = R.id.action_button;
      LinearLayout actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.box_info;
      // A lookup that finds a view of another class, such as a non-LinearLayout with id box_info,
      // fails with ClassCastException from the implicit cast, not with the missing-view error.
      LinearLayout boxInfo = rootView.findViewById(id);
      if (boxInfo == null) {
        break missingId;
      }

      id = R.id.cancel_delivery;
      Button cancelDelivery = rootView.findViewById(id);
      if (cancelDelivery == null) {
        break missingId;
      }

      id = R.id.choose_box;
      Button chooseBox = rootView.findViewById(id);
      if (chooseBox == null) {
        break missingId;
      }

      id = R.id.confirm_finish;
      // Example: if confirm_finish is absent, the five lookups before it succeed, the break leaves
      // id at R.id.confirm_finish, and the message ends with id/confirm_finish.
      Button confirmFinish = rootView.findViewById(id);
      if (confirmFinish == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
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
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_bill_code;
      TextView tvBillCode = rootView.findViewById(id);
      if (tvBillCode == null) {
        break missingId;
      }

      id = R.id.tv_box_info;
      // Both box_info and tv_box_info must exist; a tree with one but not the other still fails
      // bind.
      TextView tvBoxInfo = rootView.findViewById(id);
      if (tvBoxInfo == null) {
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

      // All 19 lookups succeeded; the cast throws ClassCastException if the root given to bind is
      // not a ConstraintLayout.
      return new ActivityConfirmBinding((ConstraintLayout) rootView, actionButton, back, boxInfo,
          cancelDelivery, chooseBox, confirmFinish, deliveryTitle, expressCompany, packageInfo,
          packageInfoTitle, packageNum, phoneNum, reportError, statusInfo, topBar, tvBillCode,
          tvBoxInfo, tvExpressName, tvReceiverPhone);
    }
    // getResourceName yields the full name of the failing id in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
