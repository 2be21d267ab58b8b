/*
 * Wraps the view tree inflated from the dialog_update_tip layout, whose root must be a
 * RelativeLayout, and exposes its five required child views as final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind can also be called on a root
 * inflated elsewhere; it looks the children up in a fixed order and throws on the first one it
 * cannot find, so any binding it returns has every field set. The fields are assigned once in the
 * private constructor and keep the same views for the life of the instance.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogUpdateTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a layout with
   * another root class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final Button confirmUpdate;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView updateDetail;

  @NonNull
  public final TextView updateInfo;

  private DialogUpdateTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDialog,
      @NonNull Button confirmUpdate, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView updateDetail, @NonNull TextView updateInfo) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.confirmUpdate = confirmUpdate;
    this.relativeLayout2 = relativeLayout2;
    this.updateDetail = updateDetail;
    this.updateInfo = updateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root gets no layout params from a container and
    // the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root and not the parent;
    // a non-null parent still supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_update_tip, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; passing true with a null parent
      // throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports it. For example, if
      // close_dialog is found but confirm_update is not, id still holds R.id.confirm_update when
      // the block is left, and the exception names that resource.
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirm_update;
      Button confirmUpdate = rootView.findViewById(id);
      if (confirmUpdate == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.update_detail;
      TextView updateDetail = rootView.findViewById(id);
      if (updateDetail == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = rootView.findViewById(id);
      if (updateInfo == null) {
        break missingId;
      }

      return new DialogUpdateTipBinding((RelativeLayout) rootView, closeDialog, confirmUpdate,
          relativeLayout2, updateDetail, updateInfo);
    }
    // getResourceName turns the int id into its full resource name for the message; an id unknown
    // to these Resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
