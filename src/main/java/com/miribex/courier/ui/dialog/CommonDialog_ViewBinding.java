/*
 * Binds a CommonDialog's message text view and its single confirm button from the source view, and
 * forwards debounced confirm clicks to confirmDialog. unbind releases both and may run only once.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CommonDialog_ViewBinding implements Unbinder {
  public CommonDialog target;

  public View confirmButton;

  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    target.tvMessageInfo = Utils.findRequiredViewAsType(source, R.id.message_info, "field 'tvMessageInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_confirm, "method 'confirmDialog'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmDialog();
      }
    });
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // A null target means unbind already ran. Clearing the field before releasing views makes a
    // second call fail here rather than dereference the nulled button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageInfo = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
