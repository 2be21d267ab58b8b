/*
 * Connects CertificationDialog's cancel and to-certification buttons to cancelCertification() and
 * confirmCertification() through debouncing click listeners, found in the dialog window by
 * default. unbind removes both listeners and throws if it is called twice.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CertificationDialog_ViewBinding implements Unbinder {
  private CertificationDialog target;

  private View cancelCertification;
  private View confirmCertification;

  @UiThread
  public CertificationDialog_ViewBinding(CertificationDialog target) {
    // Searches the decor view, so this form works only after onCreate has set the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationDialog_ViewBinding(final CertificationDialog target, View source) {
    this.target = target;

    View view;
    // A missing cancel_certification id makes binding throw, and the message names
    // cancelCertification.
    view = Utils.findRequiredView(source, R.id.cancel_certification, "method 'cancelCertification'");
    cancelCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_certification, "method 'confirmCertification'");
    confirmCertification = view;
    // Debouncing keeps a quick double tap from starting CertificationActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCertification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field marks whether bindings are live; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the fields are dropped so the buttons no longer call into the
    // dialog.
    cancelCertification.setOnClickListener(null);
    cancelCertification = null;
    confirmCertification.setOnClickListener(null);
    confirmCertification = null;
  }
}
