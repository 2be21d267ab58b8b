/*
 * Holds typed references to the views of the adapter_record layout, so a list item can fill them
 * without repeated lookups. Callers inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both paths end in bind, which looks up all twenty-five
 * child views and passes them to the private constructor. The fields are final, so a binding never
 * changes which views it points to. If any required view is absent, bind throws and no binding is
 * created.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

/**
 * Implements ViewBinding so that code which only knows that interface can reach the inflated tree
 * through getRoot.
 */
public final class AdapterRecordBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot; bind casts it to
   * LinearLayout, so the layout must use that class at its top.
   */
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

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeTitle;

  @NonNull
  public final TextView deliveryCode;

  @NonNull
  public final TextView deliveryState;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView expressCompanyName;

  @NonNull
  public final TextView expressCompanyNameTitle;

  /**
   * The only child typed as LinearLayout rather than TextView, so it can hold views of its own;
   * bind finds it by hidden_area with the same null check as the text views.
   */
  @NonNull
  public final LinearLayout hiddenArea;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView inTimeTitle;

  @NonNull
  public final TextView moreDeliveryInfo;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTitle;

  @NonNull
  public final TextView orderType;

  /**
   * pickUpCode and pickupCode are two separate views, found under the distinct ids pick_up_code
   * and pickup_code.
   */
  @NonNull
  public final TextView pickUpCode;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final TextView pickupCodeTitle;

  @NonNull
  public final TextView receiverMobile;

  @NonNull
  public final TextView receiverMobileTitle;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationNameTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling it.
   */
  private AdapterRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView boxTitle,
      @NonNull TextView cabinetBox, @NonNull TextView cabinetName, @NonNull TextView cabinetTitle,
      @NonNull TextView createTime, @NonNull TextView createTimeTitle,
      @NonNull TextView deliveryCode, @NonNull TextView deliveryState,
      @NonNull TextView deliveryTitle, @NonNull TextView expressCompanyName,
      @NonNull TextView expressCompanyNameTitle, @NonNull LinearLayout hiddenArea,
      @NonNull TextView inTime, @NonNull TextView inTimeTitle, @NonNull TextView moreDeliveryInfo,
      @NonNull TextView orderNo, @NonNull TextView orderNoTitle, @NonNull TextView orderType,
      @NonNull TextView pickUpCode, @NonNull TextView pickupCode, @NonNull TextView pickupCodeTitle,
      @NonNull TextView receiverMobile, @NonNull TextView receiverMobileTitle,
      @NonNull TextView stationName, @NonNull TextView stationNameTitle) {
    this.rootView = rootView;
    this.boxTitle = boxTitle;
    this.cabinetBox = cabinetBox;
    this.cabinetName = cabinetName;
    this.cabinetTitle = cabinetTitle;
    this.createTime = createTime;
    this.createTimeTitle = createTimeTitle;
    this.deliveryCode = deliveryCode;
    this.deliveryState = deliveryState;
    this.deliveryTitle = deliveryTitle;
    this.expressCompanyName = expressCompanyName;
    this.expressCompanyNameTitle = expressCompanyNameTitle;
    this.hiddenArea = hiddenArea;
    this.inTime = inTime;
    this.inTimeTitle = inTimeTitle;
    this.moreDeliveryInfo = moreDeliveryInfo;
    this.orderNo = orderNo;
    this.orderNoTitle = orderNoTitle;
    this.orderType = orderType;
    this.pickUpCode = pickUpCode;
    this.pickupCode = pickupCode;
    this.pickupCodeTitle = pickupCodeTitle;
    this.receiverMobile = receiverMobile;
    this.receiverMobileTitle = receiverMobileTitle;
    this.stationName = stationName;
    this.stationNameTitle = stationNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied; inside a list,
    // the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and parent serves only to build layout params.
    View root = inflater.inflate(R.layout.adapter_record, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each search rather than after, which is what lets the code after the
    // block name the right view.
    missingId: {
      // Lookups run in this fixed order and only the first failure is reported: with both
      // cabinet_name and order_no absent, the message names cabinet_name.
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

      id = R.id.delivery_state;
      TextView deliveryState = rootView.findViewById(id);
      if (deliveryState == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.express_company_name;
      TextView expressCompanyName = rootView.findViewById(id);
      if (expressCompanyName == null) {
        break missingId;
      }

      id = R.id.express_company_name_title;
      TextView expressCompanyNameTitle = rootView.findViewById(id);
      if (expressCompanyNameTitle == null) {
        break missingId;
      }

      // Assigned as LinearLayout; if a view with this id exists but is of another class, the
      // assignment throws ClassCastException instead of giving null.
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

      // Checked before pickup_code, so if both are missing the error names pick_up_code.
      id = R.id.pick_up_code;
      TextView pickUpCode = rootView.findViewById(id);
      if (pickUpCode == null) {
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

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_name_title;
      TextView stationNameTitle = rootView.findViewById(id);
      if (stationNameTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new AdapterRecordBinding((LinearLayout) rootView, boxTitle, cabinetBox, cabinetName,
          cabinetTitle, createTime, createTimeTitle, deliveryCode, deliveryState, deliveryTitle,
          expressCompanyName, expressCompanyNameTitle, hiddenArea, inTime, inTimeTitle,
          moreDeliveryInfo, orderNo, orderNoTitle, orderType, pickUpCode, pickupCode,
          pickupCodeTitle, receiverMobile, receiverMobileTitle, stationName, stationNameTitle);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking create_time yields a
    // message ending in id/create_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
