/*
 * Gives typed access to the parts of one message row layout: the title and content areas, the
 * title, time and content texts, a line text and a red dot view. Both inflate methods feed bind,
 * and bind can also wrap a view inflated elsewhere. bind resolves each child by id in a fixed
 * sequence and throws on the first one absent. noticeInfo is not looked up; it is the root itself.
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

public final class AdapterUserMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final TextView lineArea;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  /**
   * This refers to the same RelativeLayout object as rootView, because bind assigns the root here
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout noticeInfo;

  /**
   * The field is typed as plain View, so only View methods such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final LinearLayout titleArea;

  private AdapterUserMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentArea, @NonNull TextView lineArea,
      @NonNull TextView messageContent, @NonNull TextView messageTime,
      @NonNull TextView messageTitle, @NonNull RelativeLayout noticeInfo, @NonNull View redDot,
      @NonNull LinearLayout titleArea) {
    this.rootView = rootView;
    this.contentArea = contentArea;
    this.lineArea = lineArea;
    this.messageContent = messageContent;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.noticeInfo = noticeInfo;
    this.redDot = redDot;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the explicit addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The sequence decides which id is reported when several are absent. If both content_area
      // and red_dot are missing, the message names content_area, since it is checked first.
      id = R.id.content_area;
      LinearLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.line_area;
      TextView lineArea = rootView.findViewById(id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reusing the root means this step can never leave the block. noticeInfo therefore ends up
      // identical to the rootView argument below.
      RelativeLayout noticeInfo = (RelativeLayout) rootView;

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.title_area;
      LinearLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException. The same
      // object also arrives as noticeInfo.
      return new AdapterUserMessageBinding((RelativeLayout) rootView, contentArea, lineArea,
          messageContent, messageTime, messageTitle, noticeInfo, redDot, titleArea);
    }
    // id still holds whichever lookup failed, so the exception names that entry rather than a
    // generic one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
