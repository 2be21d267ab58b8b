/*
 * Connects a NoticeAdapter.InnerHolder to four views of its row by resource id. Each lookup throws
 * if the view is missing or of another type. unbind nulls those fields and may run only once,
 * because it clears target and throws on a repeat call.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class NoticeAdapter$InnerHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.InnerHolder target;

  @UiThread
  public NoticeAdapter$InnerHolder_ViewBinding(NoticeAdapter.InnerHolder target, View source) {
    this.target = target;

    target.noticeInfo = Utils.findRequiredViewAsType(source, R.id.notice_info, "field 'noticeInfo'", LinearLayout.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticeLevel = Utils.findRequiredViewAsType(source, R.id.notice_level, "field 'noticeLevel'", TextView.class);
    target.noticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'noticeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeAdapter.InnerHolder target = this.target;
    // target is already null after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeInfo = null;
    target.noticeTitle = null;
    target.noticeLevel = null;
    target.noticeContent = null;
  }
}
