/*
 * Connects a PackageLogDialog to its views. It puts the log RecyclerView into the dialog's field
 * and sends clicks on the close button and on the root layout to the dialog's two dismiss
 * handlers. The views are kept so unbind can remove the listeners and clear the field. unbind may
 * run only once.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class PackageLogDialog_ViewBinding implements Unbinder {
  private PackageLogDialog target;

  private View btnCloseDialogView;

  private View rlRootViewView;

  public PackageLogDialog_ViewBinding(PackageLogDialog target) {
    // Uses the window's decor view as the search root, so this must run after the dialog's content
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public PackageLogDialog_ViewBinding(final PackageLogDialog target, View source) {
    this.target = target;

    // The class argument checks that the found view is a RecyclerView and throws if the layout
    // uses another type.
    target.rvPackageLog = Utils.findRequiredViewAsType(source, R.id.rv_package_log, "field 'rvPackageLog'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_dialog, "method 'onClickBtnCloseDialog'");
    btnCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCloseDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root_view, "method 'onClickRlRootView'");
    rlRootViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRlRootView();
      }
    });
  }

  @Override
  public void unbind() {
    PackageLogDialog target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackageLog = null;

    btnCloseDialogView.setOnClickListener(null);
    btnCloseDialogView = null;
    rlRootViewView.setOnClickListener(null);
    rlRootViewView = null;
  }
}
