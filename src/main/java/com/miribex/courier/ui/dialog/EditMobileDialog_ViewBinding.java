/*
 * Connects an EditMobileDialog to its views: it puts the mobile_info EditText into the dialog's
 * field and sends dialog_confirm taps to dialogConfirm. unbind reverses both and may run only
 * once.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class EditMobileDialog_ViewBinding implements Unbinder {
  private EditMobileDialog target;

  private View dialogConfirmView;

  @UiThread
  public EditMobileDialog_ViewBinding(EditMobileDialog target) {
    // Searches the dialog window's decor view, so the layout must already be set for the ids to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMobileDialog_ViewBinding(final EditMobileDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or is not an EditText; the quoted text names the field in that
    // error.
    target.etMobileInfo = Utils.findRequiredViewAsType(source, R.id.mobile_info, "field 'etMobileInfo'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_confirm, "method 'dialogConfirm'");
    dialogConfirmView = view;
    // The debouncing listener ignores taps that follow too quickly on the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMobileDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobileInfo = null;

    dialogConfirmView.setOnClickListener(null);
    dialogConfirmView = null;
  }
}
