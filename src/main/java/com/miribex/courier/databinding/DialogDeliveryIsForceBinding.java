/*
 * Binds the dialog_delivery_is_force layout, exposing its cancel and continue buttons and two text
 * views as typed fields. inflate builds the tree and passes it to bind. bind finds each child
 * under the root and constructs the binding only when all four are found; otherwise it throws.
 * getRoot gives the RelativeLayout root to whoever shows it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogDeliveryIsForceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelDelivery;

  @NonNull
  public final Button continueDelivery;

  @NonNull
  public final TextView isForceReason;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private DialogDeliveryIsForceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelDelivery, @NonNull Button continueDelivery,
      @NonNull TextView isForceReason, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.cancelDelivery = cancelDelivery;
    this.continueDelivery = continueDelivery;
    this.isForceReason = isForceReason;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryIsForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root parent's layout params even though attachToRoot
   * is false. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogDeliveryIsForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delivery_is_force, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryIsForceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // findViewById also matches the root itself, so an id on the root would satisfy a lookup. The
    // checks go in field order, and the first null leaves its id in id.
    missingId: {
      id = R.id.cancel_delivery;
      Button cancelDelivery = rootView.findViewById(id);
      if (cancelDelivery == null) {
        break missingId;
      }

      id = R.id.continue_delivery;
      Button continueDelivery = rootView.findViewById(id);
      if (continueDelivery == null) {
        break missingId;
      }

      id = R.id.is_force_reason;
      TextView isForceReason = rootView.findViewById(id);
      if (isForceReason == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new DialogDeliveryIsForceBinding((RelativeLayout) rootView, cancelDelivery,
          continueDelivery, isForceReason, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
