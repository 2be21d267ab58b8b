/*
 * Wraps an inflated adapter_notice layout in an object with three TextViews plus the LinearLayout
 * root, which also serves as noticeInfo. Both inflate overloads end in bind, which looks up three
 * children by id in a fixed order and hands them, with the root, to the private constructor; the
 * first missing id ends binding with a NullPointerException naming it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeContent;

  /**
   * The same object as rootView: bind assigns the root here rather than looking it up, so changes
   * made through noticeInfo affect the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout noticeInfo;

  @NonNull
  public final TextView noticeLevel;

  @NonNull
  public final TextView noticeTitle;

  private AdapterNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView noticeContent,
      @NonNull LinearLayout noticeInfo, @NonNull TextView noticeLevel,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeInfo = noticeInfo;
    this.noticeLevel = noticeLevel;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to shape layout params; attachToRoot false returns the layout's own
    // root, which bind casts. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      // The root is reused as noticeInfo with no id lookup, so this step sits between two lookups
      // without any chance of breaking; a non-LinearLayout root throws ClassCastException here.
      LinearLayout noticeInfo = (LinearLayout) rootView;

      id = R.id.notice_level;
      TextView noticeLevel = rootView.findViewById(id);
      if (noticeLevel == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      return new AdapterNoticeBinding((LinearLayout) rootView, noticeContent, noticeInfo,
          noticeLevel, noticeTitle);
    }
    // Id holds whichever of notice_content, notice_level or notice_title was searched for last, so
    // the message names the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
