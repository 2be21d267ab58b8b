/*
 * Finds the photo view and the close button in a source view; the photo goes into the dialog's
 * ivPhoto field, while the close button only gets a debounced listener that calls
 * onClickBtnCloseDialog. unbind clears the field and detaches that listener.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * Binds the photo view and the close click handler of a PhotoDialog.
 */
public class PhotoDialog_ViewBinding implements Unbinder {
  private PhotoDialog target;

  /**
   * The dialog has no field for the close button, so this reference is the only way unbind reaches
   * it to remove the listener.
   */
  private View btnCloseDialogView;

  public PhotoDialog_ViewBinding(PhotoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDialog_ViewBinding(final PhotoDialog target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_dialog, "method 'onClickBtnCloseDialog'");
    btnCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCloseDialog();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;

    btnCloseDialogView.setOnClickListener(null);
    btnCloseDialogView = null;
  }
}
