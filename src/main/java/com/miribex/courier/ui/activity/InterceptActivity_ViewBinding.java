/*
 * Connects an InterceptActivity to its layout. The constructor looks up the required recycler view
 * and search field by id and assigns them straight into the activity's fields. It then attaches
 * debounced click listeners to the back and add views, which call back and addInterceptNo on the
 * activity. unbind undoes all of this, and it can succeed only once per instance.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class InterceptActivity_ViewBinding implements Unbinder {
  private InterceptActivity target;

  private View backView;

  private View addInterceptNoView;

  /**
   * This form searches the window's decor view, so the activity must already have its content view
   * set, or the required lookups fail.
   */
  public InterceptActivity_ViewBinding(InterceptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterceptActivity_ViewBinding(final InterceptActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.intercept_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.searchInfo = Utils.findRequiredViewAsType(source, R.id.search_info, "field 'searchInfo'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_intercept_no, "method 'addInterceptNo'");
    addInterceptNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInterceptNo();
      }
    });
  }

  @Override
  public void unbind() {
    InterceptActivity target = this.target;
    // The first unbind sets target to null, so any second call stops here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchInfo = null;

    // Each listener is detached before the view reference is dropped, so the view no longer holds
    // an anonymous listener that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
    addInterceptNoView.setOnClickListener(null);
    addInterceptNoView = null;
  }
}
