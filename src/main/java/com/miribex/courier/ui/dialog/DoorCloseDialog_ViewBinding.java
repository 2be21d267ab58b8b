/*
 * Binds the title and message TextViews of DoorCloseDialog, and routes the report-fault text and
 * the confirm button to onReportFaultTvClick and onClickBtnConfirm. ButterKnife.bind(this) in the
 * dialog's onCreate creates this object, and unbind undoes each step.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class DoorCloseDialog_ViewBinding implements Unbinder {
  private DoorCloseDialog target;

  private View tvReportFaultView;

  private View btnConfirmView;

  public DoorCloseDialog_ViewBinding(DoorCloseDialog target) {
    // Uses the window's decor view as the search root, which requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  public DoorCloseDialog_ViewBinding(final DoorCloseDialog target, View source) {
    this.target = target;

    View view;
    // Both text views are required, so binding throws if either id is missing or is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_fault, "method 'onReportFaultTvClick'");
    tvReportFaultView = view;
    // Debounced, so a double tap on report fault does not start two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportFaultTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickBtnConfirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    // Field clearing goes through the local copy, and a second unbind throws.
    DoorCloseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;

    tvReportFaultView.setOnClickListener(null);
    tvReportFaultView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
