/*
 * Inflates or binds the dialog_receiver_phone layout and exposes two buttons, two LinearLayouts, a
 * RecyclerView and the root itself as final fields. inflate produces the view tree and always
 * hands it to bind. bind looks up the children one by one and throws on the first one missing. One
 * field is not looked up at all: it reuses the root.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogReceiverPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelReceiver;

  @NonNull
  public final Button btnConfirmReceiver;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RecyclerView rvReceiverPhones;

  private DialogReceiverPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelReceiver, @NonNull Button btnConfirmReceiver,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlRootView, @NonNull RecyclerView rvReceiverPhones) {
    this.rootView = rootView;
    this.btnCancelReceiver = btnCancelReceiver;
    this.btnConfirmReceiver = btnConfirmReceiver;
    this.llButton = llButton;
    this.llTitle = llTitle;
    this.rlRootView = rlRootView;
    this.rvReceiverPhones = rvReceiverPhones;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root's layout_ attributes without a
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiverPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching, so
    // attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.dialog_receiver_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiverPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel_receiver;
      // Stops at the first missing child, in the order cancel button, confirm button, ll_button,
      // ll_title, then the RecyclerView; id names whichever one failed.
      Button btnCancelReceiver = rootView.findViewById(id);
      if (btnCancelReceiver == null) {
        break missingId;
      }

      id = R.id.btn_confirm_receiver;
      Button btnConfirmReceiver = rootView.findViewById(id);
      if (btnConfirmReceiver == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast runs before the rv_receiver_phones lookup and leaves id untouched, so a
      // non-RelativeLayout root throws ClassCastException even when the RecyclerView exists.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.rv_receiver_phones;
      RecyclerView rvReceiverPhones = rootView.findViewById(id);
      if (rvReceiverPhones == null) {
        break missingId;
      }

      return new DialogReceiverPhoneBinding((RelativeLayout) rootView, btnCancelReceiver,
          btnConfirmReceiver, llButton, llTitle, rlRootView, rvReceiverPhones);
    }
    // Reached only by a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
