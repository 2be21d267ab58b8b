/*
 * Connects a SelectExpressActivity to its views through ButterKnife. The constructor looks up the
 * side bar, the company list and the search box in a root view and stores them on the activity. It
 * also adds debounced click listeners that call back and saveExpress. unbind clears these fields
 * and listeners and may run only once; a second call throws.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzj.sidebar.SideBarLayout;
import com.miribex.courier.R;

public class SelectExpressActivity_ViewBinding implements Unbinder {
  private SelectExpressActivity target;

  private View view7f090088;

  private View view7f0903ca;

  public SelectExpressActivity_ViewBinding(SelectExpressActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectExpressActivity_ViewBinding(final SelectExpressActivity target, View source) {
    this.target = target;

    View view;
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBarLayout, "field 'sideBar'", SideBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.express_data, "field 'recyclerView'", RecyclerView.class);
    target.searchInfo = Utils.findRequiredViewAsType(source, R.id.search_info, "field 'searchInfo'", EditText.class);
    // The back and save views are kept only to take their listeners off later; the activity gets
    // no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_express, "method 'saveExpress'");
    view7f0903ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveExpress();
      }
    });
  }

  @Override
  public void unbind() {
    SelectExpressActivity target = this.target;
    // A null target marks the bindings as cleared, so a repeated unbind fails here before it
    // touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideBar = null;
    target.recyclerView = null;
    target.searchInfo = null;

    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f0903ca.setOnClickListener(null);
    view7f0903ca = null;
  }
}
