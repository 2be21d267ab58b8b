/*
 * Connects a RecyclePackageDialog to its views. It puts the message TextView into the dialog's
 * field and sends clicks on the confirm button to confirmRecyclePackage through a debouncing
 * listener. unbind removes that listener and clears the field. unbind may run only once.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class RecyclePackageDialog_ViewBinding implements Unbinder {
  private RecyclePackageDialog target;

  private View confirmRecyclePackageView;

  public RecyclePackageDialog_ViewBinding(RecyclePackageDialog target) {
    // The decor view is searched by default, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecyclePackageDialog_ViewBinding(final RecyclePackageDialog target, View source) {
    this.target = target;

    // This throws if recycle_info is missing or is not a TextView.
    target.recycleInfo = Utils.findRequiredViewAsType(source, R.id.recycle_info, "field 'recycleInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_recycle_package, "method 'confirmRecyclePackage'");
    confirmRecyclePackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRecyclePackage();
      }
    });
  }

  @Override
  public void unbind() {
    RecyclePackageDialog target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleInfo = null;

    confirmRecyclePackageView.setOnClickListener(null);
    confirmRecyclePackageView = null;
  }
}
