/*
 * Connects CancelCooperationDialog to its layout. It finds the express-name TextView and the
 * cancel and confirm buttons, and sends button clicks to cancel() and confirm() through
 * ButterKnife's debouncing listeners. unbind clears the field and the listeners and may run only
 * once.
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

public class CancelCooperationDialog_ViewBinding implements Unbinder {
  private CancelCooperationDialog target;

  private View btnCancel;
  private View btnConfirm;

  @UiThread
  public CancelCooperationDialog_ViewBinding(CancelCooperationDialog target) {
    // The one-argument form searches the dialog window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelCooperationDialog_ViewBinding(final CancelCooperationDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted text names the member
    // in that error.
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'tvExpressName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancel = view;
    // The debouncing listener ignores a click that comes right after another, which guards confirm
    // against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelCooperationDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpressName = null;

    // Removing the listeners drops the anonymous classes that still hold the dialog.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
