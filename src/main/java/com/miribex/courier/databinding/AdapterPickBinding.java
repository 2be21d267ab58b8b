/*
 * Binds the pick row layout to typed references for its text views, with a LinearLayout as the
 * root. Both inflate overloads inflate the layout and pass the root to bind, which also works on a
 * view inflated elsewhere. bind looks up every view by id and constructs the object only after all
 * of them are found. The first absent view ends the call with an exception naming its resource id.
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

public final class AdapterPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cabinetTitle;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView moreDeliveryInfo;

  @NonNull
  public final TextView pickAddress;

  @NonNull
  public final TextView pickCode;

  @NonNull
  public final TextView pickState;

  @NonNull
  public final TextView pickTime;

  /**
   * Private, and bind is its only caller, so each instance holds views that were all found
   * non-null.
   */
  private AdapterPickBinding(@NonNull LinearLayout rootView, @NonNull TextView cabinetTitle,
      @NonNull TextView deliveryTitle, @NonNull TextView moreDeliveryInfo,
      @NonNull TextView pickAddress, @NonNull TextView pickCode, @NonNull TextView pickState,
      @NonNull TextView pickTime) {
    this.rootView = rootView;
    this.cabinetTitle = cabinetTitle;
    this.deliveryTitle = deliveryTitle;
    this.moreDeliveryInfo = moreDeliveryInfo;
    this.pickAddress = pickAddress;
    this.pickCode = pickCode;
    this.pickState = pickState;
    this.pickTime = pickTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only to build layout params and attaches manually, so bind sees
   * the row root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view carrying these ids; the root must be a LinearLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static AdapterPickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means a break leaves it on the missing view, e.g.
    // R.id.pick_state when the earlier five were found.
    missingId: {
      id = R.id.cabinet_title;
      TextView cabinetTitle = rootView.findViewById(id);
      if (cabinetTitle == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.more_delivery_info;
      TextView moreDeliveryInfo = rootView.findViewById(id);
      if (moreDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.pick_address;
      TextView pickAddress = rootView.findViewById(id);
      if (pickAddress == null) {
        break missingId;
      }

      id = R.id.pick_code;
      TextView pickCode = rootView.findViewById(id);
      if (pickCode == null) {
        break missingId;
      }

      id = R.id.pick_state;
      TextView pickState = rootView.findViewById(id);
      if (pickState == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants; the first match in traversal order
      // wins.
      id = R.id.pick_time;
      TextView pickTime = rootView.findViewById(id);
      if (pickTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups above returned non-null.
      return new AdapterPickBinding((LinearLayout) rootView, cabinetTitle, deliveryTitle,
          moreDeliveryInfo, pickAddress, pickCode, pickState, pickTime);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
