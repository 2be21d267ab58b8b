/*
 * Connects a JoinActivity to its layout. The three required text fields are found by id and
 * written into the activity's address, name and mobile fields. The back and submit views get
 * debounced listeners that call back and submit on the activity. unbind nulls those fields,
 * detaches both listeners and clears target, so a second call throws.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  private View backView;

  private View submitView;

  public JoinActivity_ViewBinding(JoinActivity target) {
    // The decor view is the lookup root, so setContentView must already have run, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails at bind time, before any click can reach
    // submit.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'etAddress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'etMobile'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    JoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.etName = null;
    target.etMobile = null;

    // Listeners are cleared before the references are dropped, so the views stop holding callbacks
    // that capture the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
