/*
 * Inflates or binds the dialog_station_not_reported layout, exposing three clickable text views, a
 * LinearLayout of buttons, a message and a title beside the RelativeLayout root. Every inflate
 * goes through bind, which requires each of the six ids under the root and stops with an exception
 * at the first one not found.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogStationNotReportedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView although named as a button; since Button extends TextView, either class in the
   * layout satisfies this field, but only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView btnCancelDelivery;

  @NonNull
  public final TextView btnContinueDelivery;

  @NonNull
  public final TextView btnNoInfo;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogStationNotReportedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelDelivery, @NonNull TextView btnContinueDelivery,
      @NonNull TextView btnNoInfo, @NonNull LinearLayout llButton, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelDelivery = btnCancelDelivery;
    this.btnContinueDelivery = btnContinueDelivery;
    this.btnNoInfo = btnNoInfo;
    this.llButton = llButton;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStationNotReportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStationNotReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView below attaches, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_station_not_reported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStationNotReportedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel_delivery;
      // Six lookups in field order; for example, if btn_no_info is the first absent view, the two
      // earlier finds succeed and the remaining three are never tried.
      TextView btnCancelDelivery = rootView.findViewById(id);
      if (btnCancelDelivery == null) {
        break missingId;
      }

      id = R.id.btn_continue_delivery;
      TextView btnContinueDelivery = rootView.findViewById(id);
      if (btnContinueDelivery == null) {
        break missingId;
      }

      id = R.id.btn_no_info;
      TextView btnNoInfo = rootView.findViewById(id);
      if (btnNoInfo == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast assumes a RelativeLayout root.
      return new DialogStationNotReportedBinding((RelativeLayout) rootView, btnCancelDelivery,
          btnContinueDelivery, btnNoInfo, llButton, tvMsg, tvTitle);
    }
    // Reports the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
