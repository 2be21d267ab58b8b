/*
 * Gives typed access to a two-button dialog layout with cancel and confirm buttons, a title text
 * and a message text. inflate builds the layout and hands it to bind. bind resolves each child by
 * id, throws on the first missing one, and otherwise returns a holder rooted at a RelativeLayout.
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

public final class DialogAccountBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accountBindCancel;

  @NonNull
  public final Button accountBindConfirm;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Both buttons and both texts share a type in pairs. Reordering parameters here without matching
   * bind's call would swap cancel with confirm without a compile error.
   */
  private DialogAccountBindBinding(@NonNull RelativeLayout rootView,
      @NonNull Button accountBindCancel, @NonNull Button accountBindConfirm,
      @NonNull TextView messageInfo, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.accountBindCancel = accountBindCancel;
    this.accountBindConfirm = accountBindConfirm;
    this.messageInfo = messageInfo;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If both account_bind_confirm and tips_title are absent, account_bind_confirm is reported,
      // since it is checked first.
      id = R.id.account_bind_cancel;
      Button accountBindCancel = rootView.findViewById(id);
      if (accountBindCancel == null) {
        break missingId;
      }

      id = R.id.account_bind_confirm;
      Button accountBindConfirm = rootView.findViewById(id);
      if (accountBindConfirm == null) {
        break missingId;
      }

      id = R.id.message_info;
      TextView messageInfo = rootView.findViewById(id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogAccountBindBinding((RelativeLayout) rootView, accountBindCancel,
          accountBindConfirm, messageInfo, tipsTitle);
    }
    // The message carries the resource name of the id that was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
