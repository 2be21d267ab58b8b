/*
 * Wraps an inflated adapter_message layout in an object whose fields reach twenty-two TextViews,
 * four LinearLayouts and one CheckBox under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up all twenty-seven children by id in alphabetical order of their id names
 * and, only if each one resolves, passes them to the private constructor. The first unresolved id
 * stops binding with a NullPointerException naming that id, so a partly bound object is never
 * returned. None of the child fields is the root itself; each one comes from its own lookup.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxTitle;

  @NonNull
  public final TextView cabinetBox;

  @NonNull
  public final TextView cabinetName;

  @NonNull
  public final TextView cabinetTitle;

  /**
   * Bound as a LinearLayout, so the view carrying check_area in the layout must be a LinearLayout
   * or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout checkArea;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeTitle;

  @NonNull
  public final TextView deliveryCode;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView expressName;

  @NonNull
  public final TextView expressNameTitle;

  @NonNull
  public final LinearLayout hiddenArea;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView inTimeTitle;

  /**
   * Found by id like the other children; findViewById also matches the root itself, so this is the
   * root only if the root carries the message_info id.
   */
  @NonNull
  public final LinearLayout messageInfo;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final LinearLayout moreArea;

  @NonNull
  public final TextView moreDeliveryInfo;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTitle;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final TextView pickupCodeTitle;

  @NonNull
  public final TextView receiverMobile;

  @NonNull
  public final TextView receiverMobileTitle;

  /**
   * The only CheckBox among the bound views; a view with selected_record that is not a CheckBox
   * makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox selectedRecord;

  /**
   * Private, so bind is the sole caller; parameters arrive in the same alphabetical order bind
   * uses, and each one is stored without further checks.
   */
  private AdapterMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView boxTitle,
      @NonNull TextView cabinetBox, @NonNull TextView cabinetName, @NonNull TextView cabinetTitle,
      @NonNull LinearLayout checkArea, @NonNull TextView createTime,
      @NonNull TextView createTimeTitle, @NonNull TextView deliveryCode,
      @NonNull TextView deliveryTitle, @NonNull TextView expressName,
      @NonNull TextView expressNameTitle, @NonNull LinearLayout hiddenArea, @NonNull TextView inTime,
      @NonNull TextView inTimeTitle, @NonNull LinearLayout messageInfo,
      @NonNull TextView messageStatus, @NonNull LinearLayout moreArea,
      @NonNull TextView moreDeliveryInfo, @NonNull TextView orderNo,
      @NonNull TextView orderNoTitle, @NonNull TextView orderType,
      @NonNull TextView orderTypeName, @NonNull TextView pickupCode,
      @NonNull TextView pickupCodeTitle, @NonNull TextView receiverMobile,
      @NonNull TextView receiverMobileTitle, @NonNull CheckBox selectedRecord) {
    this.rootView = rootView;
    this.boxTitle = boxTitle;
    this.cabinetBox = cabinetBox;
    this.cabinetName = cabinetName;
    this.cabinetTitle = cabinetTitle;
    this.checkArea = checkArea;
    this.createTime = createTime;
    this.createTimeTitle = createTimeTitle;
    this.deliveryCode = deliveryCode;
    this.deliveryTitle = deliveryTitle;
    this.expressName = expressName;
    this.expressNameTitle = expressNameTitle;
    this.hiddenArea = hiddenArea;
    this.inTime = inTime;
    this.inTimeTitle = inTimeTitle;
    this.messageInfo = messageInfo;
    this.messageStatus = messageStatus;
    this.moreArea = moreArea;
    this.moreDeliveryInfo = moreDeliveryInfo;
    this.orderNo = orderNo;
    this.orderNoTitle = orderNoTitle;
    this.orderType = orderType;
    this.orderTypeName = orderTypeName;
    this.pickupCode = pickupCode;
    this.pickupCodeTitle = pickupCodeTitle;
    this.receiverMobile = receiverMobile;
    this.receiverMobileTitle = receiverMobileTitle;
    this.selectedRecord = selectedRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only for layout params; attachToRoot false makes the call return the
    // layout's own root rather than parent, which bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      // Parent is dereferenced here, so callers passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup below sets id before searching, so a break leaves id naming exactly the view
    // that was not found; for example, if pickup_code is absent, the first twenty-two lookups
    // succeed, the twenty-third breaks, and the remaining four are never attempted.
    missingId: {
      id = R.id.box_title;
      TextView boxTitle = rootView.findViewById(id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.cabinet_box;
      TextView cabinetBox = rootView.findViewById(id);
      if (cabinetBox == null) {
        break missingId;
      }

      id = R.id.cabinet_name;
      TextView cabinetName = rootView.findViewById(id);
      if (cabinetName == null) {
        break missingId;
      }

      id = R.id.cabinet_title;
      TextView cabinetTitle = rootView.findViewById(id);
      if (cabinetTitle == null) {
        break missingId;
      }

      id = R.id.check_area;
      // findViewById returns its result cast to the declared type, so this lookup and the other
      // three LinearLayout lookups fail with ClassCastException, not the missing-view exception,
      // if the id belongs to a different kind of view.
      LinearLayout checkArea = rootView.findViewById(id);
      if (checkArea == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.create_time_title;
      TextView createTimeTitle = rootView.findViewById(id);
      if (createTimeTitle == null) {
        break missingId;
      }

      id = R.id.delivery_code;
      TextView deliveryCode = rootView.findViewById(id);
      if (deliveryCode == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.express_name;
      TextView expressName = rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.express_name_title;
      TextView expressNameTitle = rootView.findViewById(id);
      if (expressNameTitle == null) {
        break missingId;
      }

      id = R.id.hidden_area;
      LinearLayout hiddenArea = rootView.findViewById(id);
      if (hiddenArea == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = rootView.findViewById(id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.in_time_title;
      TextView inTimeTitle = rootView.findViewById(id);
      if (inTimeTitle == null) {
        break missingId;
      }

      id = R.id.message_info;
      LinearLayout messageInfo = rootView.findViewById(id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.more_area;
      LinearLayout moreArea = rootView.findViewById(id);
      if (moreArea == null) {
        break missingId;
      }

      id = R.id.more_delivery_info;
      TextView moreDeliveryInfo = rootView.findViewById(id);
      if (moreDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_title;
      TextView orderNoTitle = rootView.findViewById(id);
      if (orderNoTitle == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_name;
      TextView orderTypeName = rootView.findViewById(id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.pickup_code;
      TextView pickupCode = rootView.findViewById(id);
      if (pickupCode == null) {
        break missingId;
      }

      id = R.id.pickup_code_title;
      TextView pickupCodeTitle = rootView.findViewById(id);
      if (pickupCodeTitle == null) {
        break missingId;
      }

      id = R.id.receiver_mobile;
      TextView receiverMobile = rootView.findViewById(id);
      if (receiverMobile == null) {
        break missingId;
      }

      id = R.id.receiver_mobile_title;
      TextView receiverMobileTitle = rootView.findViewById(id);
      if (receiverMobileTitle == null) {
        break missingId;
      }

      id = R.id.selected_record;
      CheckBox selectedRecord = rootView.findViewById(id);
      if (selectedRecord == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a missing child is reported before
      // a wrongly typed root would be.
      return new AdapterMessageBinding((LinearLayout) rootView, boxTitle, cabinetBox, cabinetName,
          cabinetTitle, checkArea, createTime, createTimeTitle, deliveryCode, deliveryTitle,
          expressName, expressNameTitle, hiddenArea, inTime, inTimeTitle, messageInfo,
          messageStatus, moreArea, moreDeliveryInfo, orderNo, orderNoTitle, orderType,
          orderTypeName, pickupCode, pickupCodeTitle, receiverMobile, receiverMobileTitle,
          selectedRecord);
    }
    // Converts the numeric id into its package:type/entry resource name for the message; if
    // several ids are missing, only the first in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
