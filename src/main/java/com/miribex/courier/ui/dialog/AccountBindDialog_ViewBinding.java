/*
 * Wires the confirm and cancel views of AccountBindDialog to its accountBindConfirm and
 * accountBindCancel methods through debounced click listeners. The two views are kept so unbind
 * can remove those listeners. unbind then throws on any later call.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class AccountBindDialog_ViewBinding implements Unbinder {
  private AccountBindDialog target;

  private View view7f090037;

  private View view7f090036;

  @UiThread
  public AccountBindDialog_ViewBinding(AccountBindDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set and getWindow must be non-null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindDialog_ViewBinding(final AccountBindDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_bind_confirm, "method 'accountBindConfirm'");
    view7f090037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountBindConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind_cancel, "method 'accountBindCancel'");
    view7f090036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountBindCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090037.setOnClickListener(null);
    view7f090037 = null;
    view7f090036.setOnClickListener(null);
    view7f090036 = null;
  }
}
