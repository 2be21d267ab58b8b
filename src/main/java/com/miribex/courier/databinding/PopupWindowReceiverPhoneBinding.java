/*
 * Gives typed access to the RelativeLayout root of popup_window_receiver_phone and to its eight
 * required children: an overlay view, a drawer container, two area layouts, three buttons and a
 * list. Either inflate overload builds the tree and sends its root to bind. bind resolves every
 * child by ID and passes them to the private constructor in declaration order. The fields are
 * public and final, so callers read them directly and a binding stays tied to one tree.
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

public final class PopupWindowReceiverPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dimmingOverlay;

  @NonNull
  public final LinearLayout drawerContainer;

  @NonNull
  public final LinearLayout multiplyUsersArea;

  @NonNull
  public final Button notTheirs;

  @NonNull
  public final RecyclerView popupWindow;

  @NonNull
  public final Button receiverNo;

  @NonNull
  public final Button receiverYes;

  @NonNull
  public final LinearLayout singleUserArea;

  private PopupWindowReceiverPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull View dimmingOverlay, @NonNull LinearLayout drawerContainer,
      @NonNull LinearLayout multiplyUsersArea, @NonNull Button notTheirs,
      @NonNull RecyclerView popupWindow, @NonNull Button receiverNo, @NonNull Button receiverYes,
      @NonNull LinearLayout singleUserArea) {
    this.rootView = rootView;
    this.dimmingOverlay = dimmingOverlay;
    this.drawerContainer = drawerContainer;
    this.multiplyUsersArea = multiplyUsersArea;
    this.notTheirs = notTheirs;
    this.popupWindow = popupWindow;
    this.receiverNo = receiverNo;
    this.receiverYes = receiverYes;
    this.singleUserArea = singleUserArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the caller must add getRoot() to a window or
   * container.
   */
  @NonNull
  public static PopupWindowReceiverPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowReceiverPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view it returns is the layout root that bind expects.
    // Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_window_receiver_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowReceiverPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order, and each stores its ID first. If multiply_users_area and
    // receiver_yes are both absent, the block breaks at multiply_users_area and only that name is
    // reported.
    missingId: {
      id = R.id.dimming_overlay;
      View dimmingOverlay = rootView.findViewById(id);
      if (dimmingOverlay == null) {
        break missingId;
      }

      id = R.id.drawer_container;
      LinearLayout drawerContainer = rootView.findViewById(id);
      if (drawerContainer == null) {
        break missingId;
      }

      id = R.id.multiply_users_area;
      LinearLayout multiplyUsersArea = rootView.findViewById(id);
      if (multiplyUsersArea == null) {
        break missingId;
      }

      id = R.id.not_theirs;
      Button notTheirs = rootView.findViewById(id);
      if (notTheirs == null) {
        break missingId;
      }

      id = R.id.popup_window;
      RecyclerView popupWindow = rootView.findViewById(id);
      if (popupWindow == null) {
        break missingId;
      }

      id = R.id.receiver_no;
      Button receiverNo = rootView.findViewById(id);
      if (receiverNo == null) {
        break missingId;
      }

      id = R.id.receiver_yes;
      Button receiverYes = rootView.findViewById(id);
      if (receiverYes == null) {
        break missingId;
      }

      id = R.id.single_user_area;
      LinearLayout singleUserArea = rootView.findViewById(id);
      if (singleUserArea == null) {
        break missingId;
      }

      // Reached only once all eight views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PopupWindowReceiverPhoneBinding((RelativeLayout) rootView, dimmingOverlay,
          drawerContainer, multiplyUsersArea, notTheirs, popupWindow, receiverNo, receiverYes,
          singleUserArea);
    }
    // getResourceName turns the stored ID into its full package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
