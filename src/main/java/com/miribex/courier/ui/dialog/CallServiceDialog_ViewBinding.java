/*
 * Connects a CallServiceDialog to its layout by finding the message text view and the call and
 * cancel buttons in the source view, and throws if any ID is absent. Debounced clicks on each
 * button are forwarded to the dialog's call or cancel method. unbind undoes all of this once and
 * throws if it is called again.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CallServiceDialog_ViewBinding implements Unbinder {
  public CallServiceDialog target;

  public View callButton;

  public View cancelButton;

  public CallServiceDialog_ViewBinding(CallServiceDialog target, View source) {
    this.target = target;

    target.tvMessageInfo = Utils.findRequiredViewAsType(source, R.id.message_info, "field 'tvMessageInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.call, "method 'call'");
    callButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    CallServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageInfo = null;

    // Listeners are removed before the fields are cleared, since each listener still holds the
    // dialog captured at construction.
    callButton.setOnClickListener(null);
    callButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
