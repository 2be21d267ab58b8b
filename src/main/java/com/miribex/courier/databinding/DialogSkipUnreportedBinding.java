/*
 * Inflates or binds the dialog_skip_unreported layout, whose root is a ConstraintLayout rather
 * than a RelativeLayout. It keeps a button container, two buttons and two text views as final
 * fields. Inflation always ends in bind, which finds each child by id under the root and throws on
 * the first one missing, so getRoot returns a ConstraintLayout.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogSkipUnreportedBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, so getRoot can return that type directly without a cast by the
   * caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Parent row of the two buttons in the layout; it is looked up and checked like any other child.
   */
  @NonNull
  public final LinearLayout btnArea;

  @NonNull
  public final Button keepUnreported;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final Button skipUnreported;

  @NonNull
  public final TextView tipsTitle;

  private DialogSkipUnreportedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnArea, @NonNull Button keepUnreported,
      @NonNull TextView messageInfo, @NonNull Button skipUnreported, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.keepUnreported = keepUnreported;
    this.messageInfo = messageInfo;
    this.skipUnreported = skipUnreported;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkipUnreportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkipUnreportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_skip_unreported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkipUnreportedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_area;
      // Order is btn_area, keep_unreported, message_info, skip_unreported, tips_title; the first
      // null exits the block with id set to that child's id.
      LinearLayout btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.keep_unreported;
      Button keepUnreported = rootView.findViewById(id);
      if (keepUnreported == null) {
        break missingId;
      }

      id = R.id.message_info;
      TextView messageInfo = rootView.findViewById(id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.skip_unreported;
      Button skipUnreported = rootView.findViewById(id);
      if (skipUnreported == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a ConstraintLayout; any other root
      // type throws ClassCastException here, after all lookups pass.
      return new DialogSkipUnreportedBinding((ConstraintLayout) rootView, btnArea, keepUnreported,
          messageInfo, skipUnreported, tipsTitle);
    }
    // The int id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
