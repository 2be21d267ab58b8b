/*
 * Looks up the dialog's title and message text views and its confirm button in a source view,
 * stores them in the dialog's fields and routes confirm clicks to onClickBtnConfirm; unbind undoes
 * all of it. The one-argument constructor passes the window's decor view as that source.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * Binds ConfirmMsgDialog's title, message and confirm button. unbind() may run only once.
 */
public class ConfirmMsgDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is what marks the bindings as cleared.
   */
  private ConfirmMsgDialog target;

  private View btnConfirmView;

  @UiThread
  public ConfirmMsgDialog_ViewBinding(ConfirmMsgDialog target) {
    // Searches the decor view, so content must be set first, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmMsgDialog_ViewBinding(final ConfirmMsgDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    View view;
    // The button is found once as a plain View, cast for the dialog field and also kept in
    // btnConfirmView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickBtnConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Debounced, so a double tap gives one onClickBtnConfirm call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmMsgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a second unbind finds null and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
