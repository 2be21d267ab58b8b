/*
 * Binds IdentityActivity's two text views and two back controls by resource id through
 * ButterKnife's required lookups, which throw when an id is missing from the layout. The two
 * clickable views are kept in fields only so that unbind() can detach their listeners. unbind()
 * clears target first, so any later unbind call fails.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * Fills the name and ID card fields and wires both back clicks; unbind() undoes both.
 */
public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  private View viewBack;

  private View viewBackButton;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    target.tvIdRealName = Utils.findRequiredViewAsType(source, R.id.id_real_name, "field 'tvIdRealName'", TextView.class);
    target.tvIdCardInfo = Utils.findRequiredViewAsType(source, R.id.id_card_info, "field 'tvIdCardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener lets only the first of several rapid clicks reach
    // doClick, so a double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  @Override
  public void unbind() {
    IdentityActivity target = this.target;
    // Clearing target straight after this check makes a second unbind() throw here, before it can
    // reach the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdRealName = null;
    target.tvIdCardInfo = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
