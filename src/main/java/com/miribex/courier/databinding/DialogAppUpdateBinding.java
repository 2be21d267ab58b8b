/*
 * Gives typed access to an update dialog layout: cancel and confirm buttons, a close image, an
 * inner RelativeLayout, detail and info texts, and a spacer. Inflating goes through bind, which
 * resolves the seven children by id. bind throws on the first one absent and otherwise wraps them
 * under a RelativeLayout root.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelUpdate;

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

  /**
   * Space draws nothing, but bind still requires a view with this id. Removing it from the layout
   * makes every bind throw.
   */
  @NonNull
  public final Space updateSpace;

  /**
   * Arguments are matched by position. cancelUpdate and confirmUpdate share a type and sit apart
   * only by closeDialog, so order changes need matching edits in bind.
   */
  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelUpdate,
      @NonNull ImageView closeDialog, @NonNull Button confirmUpdate,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView updateDetail,
      @NonNull TextView updateInfo, @NonNull Space updateSpace) {
    this.rootView = rootView;
    this.cancelUpdate = cancelUpdate;
    this.closeDialog = closeDialog;
    this.confirmUpdate = confirmUpdate;
    this.relativeLayout2 = relativeLayout2;
    this.updateDetail = updateDetail;
    this.updateInfo = updateInfo;
    this.updateSpace = updateSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_update;
      Button cancelUpdate = rootView.findViewById(id);
      if (cancelUpdate == null) {
        break missingId;
      }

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

      // The id keeps the camelCase name it has in the layout, and the field copies it unchanged.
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

      id = R.id.update_space;
      Space updateSpace = rootView.findViewById(id);
      if (updateSpace == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout. relativeLayout2 is a separate child found by its
      // own id.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, cancelUpdate, closeDialog,
          confirmUpdate, relativeLayout2, updateDetail, updateInfo, updateSpace);
    }
    // If close_dialog and update_space are both absent, close_dialog is named, since the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
