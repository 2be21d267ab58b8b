/*
 * Wraps an inflated adapter_logistics_record layout in an object holding one Button, twelve
 * TextViews and two LinearLayouts besides the root. The inflate overloads build the view tree and
 * hand it to bind, which fetches fourteen children by id in a fixed order and reuses the root
 * itself as orderInfo. The first id that resolves to no view stops binding with an exception
 * naming it; otherwise the private constructor stores every view in a final field.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterLogisticsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alreadyDeal;

  @NonNull
  public final TextView billNo;

  @NonNull
  public final TextView billNoTitle;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTimeTitle;

  @NonNull
  public final TextView expressCompanyName;

  @NonNull
  public final TextView expressCompanyTitle;

  @NonNull
  public final TextView orderIndex;

  /**
   * Never looked up by id: bind assigns the root view here, so padding, visibility or listeners
   * set through orderInfo change the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final LinearLayout orderMainInfo;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView receiverMobile;

  @NonNull
  public final TextView receiverMobileTitle;

  @NonNull
  public final TextView stationName;

  /**
   * Private, leaving bind as the only caller; it stores what it is given without checks, relying
   * on bind to have rejected nulls first.
   */
  private AdapterLogisticsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button alreadyDeal, @NonNull TextView billNo, @NonNull TextView billNoTitle,
      @NonNull TextView deliveryTime, @NonNull TextView deliveryTimeTitle,
      @NonNull TextView expressCompanyName, @NonNull TextView expressCompanyTitle,
      @NonNull TextView orderIndex, @NonNull LinearLayout orderInfo,
      @NonNull LinearLayout orderMainInfo, @NonNull TextView orderState,
      @NonNull TextView orderType, @NonNull TextView receiverMobile,
      @NonNull TextView receiverMobileTitle, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.alreadyDeal = alreadyDeal;
    this.billNo = billNo;
    this.billNoTitle = billNoTitle;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeTitle = deliveryTimeTitle;
    this.expressCompanyName = expressCompanyName;
    this.expressCompanyTitle = expressCompanyTitle;
    this.orderIndex = orderIndex;
    this.orderInfo = orderInfo;
    this.orderMainInfo = orderMainInfo;
    this.orderState = orderState;
    this.orderType = orderType;
    this.receiverMobile = receiverMobile;
    this.receiverMobileTitle = receiverMobileTitle;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogisticsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogisticsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params; with attachToRoot
    // false the call returns the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.adapter_logistics_record, parent, false);
    if (attachToParent) {
      // Parent is dereferenced on this branch, so it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogisticsRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any lookup jumps past the return to the throw, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.already_deal;
      // The result of findViewById is cast to the declared type on assignment, so a view with this
      // id that is not a Button raises ClassCastException rather than reaching the missing-view
      // branch.
      Button alreadyDeal = rootView.findViewById(id);
      if (alreadyDeal == null) {
        break missingId;
      }

      id = R.id.bill_no;
      TextView billNo = rootView.findViewById(id);
      if (billNo == null) {
        break missingId;
      }

      id = R.id.bill_no_title;
      TextView billNoTitle = rootView.findViewById(id);
      if (billNoTitle == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_time_title;
      TextView deliveryTimeTitle = rootView.findViewById(id);
      if (deliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.express_company_name;
      TextView expressCompanyName = rootView.findViewById(id);
      if (expressCompanyName == null) {
        break missingId;
      }

      id = R.id.express_company_title;
      TextView expressCompanyTitle = rootView.findViewById(id);
      if (expressCompanyTitle == null) {
        break missingId;
      }

      id = R.id.order_index;
      TextView orderIndex = rootView.findViewById(id);
      if (orderIndex == null) {
        break missingId;
      }

      // Taken straight from the root with no id lookup, so this step can never reach the
      // missing-view branch; it does require the layout's root to be a LinearLayout.
      LinearLayout orderInfo = (LinearLayout) rootView;

      id = R.id.order_main_info;
      LinearLayout orderMainInfo = rootView.findViewById(id);
      if (orderMainInfo == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = rootView.findViewById(id);
      if (orderType == null) {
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

      // The same cast root goes in twice, once as rootView and once as orderInfo.
      return new AdapterLogisticsRecordBinding((LinearLayout) rootView, alreadyDeal, billNo,
          billNoTitle, deliveryTime, deliveryTimeTitle, expressCompanyName, expressCompanyTitle,
          orderIndex, orderInfo, orderMainInfo, orderState, orderType, receiverMobile,
          receiverMobileTitle, stationName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; because lookups run in order, only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
