/*
 * Binds the receiver-phone row layout to typed references for its top container and its marquee
 * text views. The root LinearLayout is stored twice, in the private rootView_ returned by getRoot
 * and in the public rootView field, so both refer to one object. The inflate overloads inflate the
 * layout and pass the root to bind. bind builds the object only after every lookup succeeds, and
 * otherwise throws an exception naming the missing id.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;
import com.miribex.courier.ui.view.MarqueeTextView;

public final class AdapterReceiverPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Public alias of the root: bind passes the same object here and to rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final MarqueeTextView tvPhone;

  @NonNull
  public final MarqueeTextView tvRemark;

  /**
   * Private, and bind is its only caller, so every field is non-null.
   */
  private AdapterReceiverPhoneBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llTop, @NonNull LinearLayout rootView,
      @NonNull MarqueeTextView tvName, @NonNull MarqueeTextView tvPhone,
      @NonNull MarqueeTextView tvRemark) {
    this.rootView_ = rootView_;
    this.llTop = llTop;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterReceiverPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params and attachment is done by hand, so bind gets the row
   * root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterReceiverPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_receiver_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiverPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, e.g.
    // R.id.tv_phone if only that view is absent.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast here, before the text view lookups, so a non-LinearLayout root fails with
      // ClassCastException even if later ids are missing; id is not updated by this step.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_name;
      // Typed as MarqueeTextView: a view with this id but another class fails the implicit cast
      // with ClassCastException.
      MarqueeTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MarqueeTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MarqueeTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The same root object fills both the rootView_ and rootView parameters.
      return new AdapterReceiverPhoneBinding(root, llTop, root, tvName, tvPhone, tvRemark);
    }
    // getResourceName renders the missing id as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
