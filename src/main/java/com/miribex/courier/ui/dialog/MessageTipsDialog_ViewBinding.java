/*
 * Finds message_info and dialog_confirm in a MessageTipsDialog's decor view, puts the TextView
 * into tvMessageInfo and sends confirm taps to confirmDialog. unbind undoes both and throws if run
 * a second time.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class MessageTipsDialog_ViewBinding implements Unbinder {
  private MessageTipsDialog target;

  private View dialogConfirmView;

  @UiThread
  public MessageTipsDialog_ViewBinding(MessageTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageTipsDialog_ViewBinding(final MessageTipsDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView; the quoted text names the field in the
    // error.
    target.tvMessageInfo = Utils.findRequiredViewAsType(source, R.id.message_info, "field 'tvMessageInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_confirm, "method 'confirmDialog'");
    dialogConfirmView = view;
    // The debouncing listener ignores taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's reference to the view.
    target.tvMessageInfo = null;

    dialogConfirmView.setOnClickListener(null);
    dialogConfirmView = null;
  }
}
