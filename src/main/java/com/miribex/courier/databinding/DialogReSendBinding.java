/*
 * Inflates or binds the dialog_re_send layout and exposes its four child views as final public
 * fields next to the root. Both inflate overloads end in bind, so a fresh inflation and an
 * existing view tree are checked the same way: every required id must be found under the root, or
 * construction fails before any field is set.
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

public final class DialogReSendBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to RelativeLayout,
   * so a root of another type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelReDelivery;

  @NonNull
  public final Button confirmReDelivery;

  @NonNull
  public final TextView infoTips;

  @NonNull
  public final TextView tipsTitle;

  private DialogReSendBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelReDelivery,
      @NonNull Button confirmReDelivery, @NonNull TextView infoTips,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.cancelReDelivery = cancelReDelivery;
    this.confirmReDelivery = confirmReDelivery;
    this.infoTips = infoTips;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReSendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container against which to build layout params for
    // the root, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching happens
    // by hand below, which means parent must be non-null whenever attachToParent is true or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_re_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_re_delivery;
      // Lookups run in field order and the first null jumps past the return; for example, if only
      // confirm_re_delivery is absent, id still holds R.id.confirm_re_delivery when control
      // reaches the error path.
      Button cancelReDelivery = rootView.findViewById(id);
      if (cancelReDelivery == null) {
        break missingId;
      }

      id = R.id.confirm_re_delivery;
      Button confirmReDelivery = rootView.findViewById(id);
      if (confirmReDelivery == null) {
        break missingId;
      }

      id = R.id.info_tips;
      TextView infoTips = rootView.findViewById(id);
      if (infoTips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new DialogReSendBinding((RelativeLayout) rootView, cancelReDelivery,
          confirmReDelivery, infoTips, tipsTitle);
    }
    // getResourceName turns the int id into a package:id/entry string, such as one ending in
    // id/confirm_re_delivery, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
