/*
 * Connects an OpenNextDialog's two buttons to its finishDelivery and continueDelivery methods. The
 * constructor finds each button in the source view, keeps a reference to it and sets a debouncing
 * click listener. unbind removes both listeners, and a second call throws. No view fields are
 * injected into the dialog.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class OpenNextDialog_ViewBinding implements Unbinder {
  private OpenNextDialog target;

  private View finishDeliveryView;

  private View continueDeliveryView;

  public OpenNextDialog_ViewBinding(OpenNextDialog target) {
    // The decor view is the default search root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenNextDialog_ViewBinding(final OpenNextDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming 'finishDelivery' if the layout lacks this id,
    // rather than returning null.
    view = Utils.findRequiredView(source, R.id.finish_delivery, "method 'finishDelivery'");
    finishDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_delivery, "method 'continueDelivery'");
    continueDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueDelivery();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the target reference is cleared here because this dialog has no injected view fields.
    target = null;

    finishDeliveryView.setOnClickListener(null);
    finishDeliveryView = null;
    continueDeliveryView.setOnClickListener(null);
    continueDeliveryView = null;
  }
}
