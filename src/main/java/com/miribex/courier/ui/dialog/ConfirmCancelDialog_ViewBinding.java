/*
 * Binds ConfirmCancelDialog's title and message TextViews, and sends its confirm and cancel button
 * clicks to onBtnConfirmClick() and onBtnCancelClick() through debouncing listeners. The views are
 * searched in the dialog window unless another root is given. unbind nulls the two text fields,
 * removes both listeners and may run only once.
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

public class ConfirmCancelDialog_ViewBinding implements Unbinder {
  private ConfirmCancelDialog target;

  private View btnConfirm;
  private View btnCancel;

  @UiThread
  public ConfirmCancelDialog_ViewBinding(ConfirmCancelDialog target) {
    // Searches the decor view, so binding must follow setContentView, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCancelDialog_ViewBinding(final ConfirmCancelDialog target, View source) {
    this.target = target;

    // Both text views are required; a missing id or the wrong view type makes binding throw, with
    // the message naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClick'");
    btnConfirm = view;
    // Debouncing stops one double tap from running the confirm callback and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClick'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the dialog's fields can still be cleared after the binding drops its
    // own reference.
    ConfirmCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;

    // Detaching the listeners breaks the link from the buttons back to the dialog.
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
