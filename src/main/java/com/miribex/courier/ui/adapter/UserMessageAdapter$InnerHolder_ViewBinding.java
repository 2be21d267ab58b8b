/*
 * Connects a message row holder's container, title, time, content and red dot views to the row
 * layout, and releases them again. The lookup throws if an id is missing. The dot is taken as a
 * plain View, while the other views must match their declared classes.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class UserMessageAdapter$InnerHolder_ViewBinding implements Unbinder {
  private UserMessageAdapter.InnerHolder target;

  public UserMessageAdapter$InnerHolder_ViewBinding(UserMessageAdapter.InnerHolder target,
      View source) {
    this.target = target;

    target.rlNoticeInfo = Utils.findRequiredViewAsType(source, R.id.notice_info, "field 'rlNoticeInfo'", RelativeLayout.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.vRedDot = Utils.findRequiredView(source, R.id.red_dot, "field 'vRedDot'");
  }

  @Override
  public void unbind() {
    UserMessageAdapter.InnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so unbind runs once and a repeat call
    // throws.
    this.target = null;

    target.rlNoticeInfo = null;
    target.messageTitle = null;
    target.messageTime = null;
    target.messageContent = null;
    target.vRedDot = null;
  }
}
