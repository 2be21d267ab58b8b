/*
 * Gives typed access to the dialog_open_next layout: a RelativeLayout with continue and finish
 * buttons, a tip text and a title. Callers inflate it or bind an existing view; bind checks the
 * four children in order and builds the binding only when all are present, so the fields can be
 * used without null checks.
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

public final class DialogOpenNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueDelivery;

  @NonNull
  public final Button finishDelivery;

  @NonNull
  public final TextView openNextTip;

  @NonNull
  public final TextView tipsTitle;

  private DialogOpenNextBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueDelivery, @NonNull Button finishDelivery,
      @NonNull TextView openNextTip, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.continueDelivery = continueDelivery;
    this.finishDelivery = finishDelivery;
    this.openNextTip = openNextTip;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind started from, the layout root, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static DialogOpenNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's top view, which bind needs; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_open_next, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the exception below.
    missingId: {
      id = R.id.continue_delivery;
      Button continueDelivery = rootView.findViewById(id);
      if (continueDelivery == null) {
        break missingId;
      }

      id = R.id.finish_delivery;
      Button finishDelivery = rootView.findViewById(id);
      if (finishDelivery == null) {
        break missingId;
      }

      id = R.id.open_next_tip;
      TextView openNextTip = rootView.findViewById(id);
      if (openNextTip == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new DialogOpenNextBinding((RelativeLayout) rootView, continueDelivery, finishDelivery,
          openNextTip, tipsTitle);
    }
    // Turns the integer id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
