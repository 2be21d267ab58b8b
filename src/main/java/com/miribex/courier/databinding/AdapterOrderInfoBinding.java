/*
 * Wraps the order-info row layout and exposes its child views as typed final fields, so callers
 * make no repeated id lookups. A caller inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up every
 * required view by id and builds the object only once all of them are found. The first view it
 * cannot find aborts the call with an exception that names that id. The fields never change after
 * construction, so the binding stays valid for as long as the row view is kept.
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

/**
 * Implements ViewBinding, so generic code can reach the row's top view through getRoot without
 * knowing the concrete layout.
 */
public final class AdapterOrderInfoBinding implements ViewBinding {
  /**
   * Top view of the layout; bind stores the same cast root in orderInfo, so both references point
   * to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billNo;

  @NonNull
  public final TextView billNoTitle;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTimeTitle;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final TextView orderIndex;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is identical to what getRoot
   * returns.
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
  public final TextView pickTime;

  @NonNull
  public final LinearLayout pickTimeArea;

  @NonNull
  public final TextView pickTimeTitle;

  @NonNull
  public final Button reIn;

  @NonNull
  public final TextView receiverMobile;

  @NonNull
  public final TextView receiverMobileTitle;

  @NonNull
  public final Button recycleBtn;

  @NonNull
  public final TextView stationName;

  /**
   * Private, and bind is its only caller, so every instance holds views that were all found
   * non-null.
   */
  private AdapterOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView billNo,
      @NonNull TextView billNoTitle, @NonNull TextView deliveryTime,
      @NonNull TextView deliveryTimeTitle, @NonNull Button exitBtn, @NonNull TextView orderIndex,
      @NonNull LinearLayout orderInfo, @NonNull LinearLayout orderMainInfo,
      @NonNull TextView orderState, @NonNull TextView orderType, @NonNull TextView pickTime,
      @NonNull LinearLayout pickTimeArea, @NonNull TextView pickTimeTitle, @NonNull Button reIn,
      @NonNull TextView receiverMobile, @NonNull TextView receiverMobileTitle,
      @NonNull Button recycleBtn, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.billNo = billNo;
    this.billNoTitle = billNoTitle;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeTitle = deliveryTimeTitle;
    this.exitBtn = exitBtn;
    this.orderIndex = orderIndex;
    this.orderInfo = orderInfo;
    this.orderMainInfo = orderMainInfo;
    this.orderState = orderState;
    this.orderType = orderType;
    this.pickTime = pickTime;
    this.pickTimeArea = pickTimeArea;
    this.pickTimeTitle = pickTimeTitle;
    this.reIn = reIn;
    this.receiverMobile = receiverMobile;
    this.receiverMobileTitle = receiverMobileTitle;
    this.recycleBtn = recycleBtn;
    this.stationName = stationName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the root's layout_ attributes; a caller that
   * needs them should pass the container to the other overload.
   */
  @NonNull
  public static AdapterOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params built from it.
   * Attaching is always false there, because an attaching inflate returns the parent, and bind
   * must receive the row root instead.
   */
  @NonNull
  public static AdapterOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves views inflated elsewhere, such as recycled rows; the root must be a LinearLayout,
   * or the casts throw ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public static AdapterOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming exactly the view that was
    // absent. For example, if bill_no exists but bill_no_title does not, id holds
    // R.id.bill_no_title at the throw.
    missingId: {
      id = R.id.bill_no;
      // findViewById checks the root and its descendants and returns null when nothing matches. A
      // match of another class fails the implicit cast with ClassCastException.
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

      id = R.id.exit_btn;
      Button exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.order_index;
      TextView orderIndex = rootView.findViewById(id);
      if (orderIndex == null) {
        break missingId;
      }

      // orderInfo is the root itself, so it needs no lookup or null check, and id keeps the
      // order_index value.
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

      id = R.id.pick_time;
      TextView pickTime = rootView.findViewById(id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.pick_time_area;
      LinearLayout pickTimeArea = rootView.findViewById(id);
      if (pickTimeArea == null) {
        break missingId;
      }

      id = R.id.pick_time_title;
      TextView pickTimeTitle = rootView.findViewById(id);
      if (pickTimeTitle == null) {
        break missingId;
      }

      id = R.id.re_in;
      Button reIn = rootView.findViewById(id);
      if (reIn == null) {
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

      id = R.id.recycle_btn;
      Button recycleBtn = rootView.findViewById(id);
      if (recycleBtn == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView field.
      return new AdapterOrderInfoBinding((LinearLayout) rootView, billNo, billNoTitle, deliveryTime,
          deliveryTimeTitle, exitBtn, orderIndex, orderInfo, orderMainInfo, orderState, orderType,
          pickTime, pickTimeArea, pickTimeTitle, reIn, receiverMobile, receiverMobileTitle,
          recycleBtn, stationName);
    }
    // Reached only through a break, and getResourceName turns the numeric id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
