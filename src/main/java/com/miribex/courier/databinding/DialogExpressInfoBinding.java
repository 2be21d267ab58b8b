/*
 * Binds the dialog_express_info layout: four text views, a LinearLayout area and a button, all
 * reached as typed fields. inflate creates the tree and hands it to bind. bind looks up the six
 * children in a fixed order and returns a binding only when every one is found. A missing view
 * ends the lookups and raises a NullPointerException naming its resource id.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogExpressInfoBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billCode;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout expressInfoArea;

  @NonNull
  public final Button openCheck;

  @NonNull
  public final TextView receiverMobile;

  @NonNull
  public final TextView tvTitle;

  private DialogExpressInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView billCode,
      @NonNull TextView deliveryTime, @NonNull LinearLayout expressInfoArea,
      @NonNull Button openCheck, @NonNull TextView receiverMobile, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.billCode = billCode;
    this.deliveryTime = deliveryTime;
    this.expressInfoArea = expressInfoArea;
    this.openCheck = openCheck;
    this.receiverMobile = receiverMobile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and attachToParent false, so the view is
   * inflated detached and without parent layout params.
   */
  @NonNull
  public static DialogExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_express_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // If bill_code, delivery_time and express_info_area resolve but open_check does not, the break
    // happens with id set to R.id.open_check and the three found views are dropped.
    missingId: {
      id = R.id.bill_code;
      TextView billCode = rootView.findViewById(id);
      if (billCode == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.express_info_area;
      LinearLayout expressInfoArea = rootView.findViewById(id);
      if (expressInfoArea == null) {
        break missingId;
      }

      id = R.id.open_check;
      Button openCheck = rootView.findViewById(id);
      if (openCheck == null) {
        break missingId;
      }

      id = R.id.receiver_mobile;
      TextView receiverMobile = rootView.findViewById(id);
      if (receiverMobile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups; a root other than RelativeLayout throws
      // ClassCastException.
      return new DialogExpressInfoBinding((RelativeLayout) rootView, billCode, deliveryTime,
          expressInfoArea, openCheck, receiverMobile, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
