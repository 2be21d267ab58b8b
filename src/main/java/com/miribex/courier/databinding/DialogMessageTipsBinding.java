/*
 * Binds the dialog_message_tips layout, a RelativeLayout root with a confirm button and two text
 * views, to typed fields so callers need no repeated findViewById calls. Both inflate overloads
 * end in bind, which resolves each child once and throws naming the first absent id, so any
 * instance holds every view.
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

public final class DialogMessageTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogConfirm;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all three lookups succeed.
   */
  private DialogMessageTipsBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogConfirm,
      @NonNull TextView messageInfo, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.messageInfo = messageInfo;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attach set it would return the parent rather
    // than the new layout, and bind must start from the layout's own root.
    View root = inflater.inflate(R.layout.dialog_message_tips, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_confirm;
      Button dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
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

      return new DialogMessageTipsBinding((RelativeLayout) rootView, dialogConfirm, messageInfo,
          tipsTitle);
    }
    // Reached only through a break, when id still holds the lookup that returned null; later ids
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
