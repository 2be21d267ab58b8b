/*
 * Links the courier company screen's views to its activity. Four views serve as both fields and
 * click targets: each is found once, cast to TextView or Button for the target field, kept in a
 * binding field, and given a debounced listener that calls the matching click method. The list and
 * the no-data text are fields only, and back is a click target only. unbind nulls the six target
 * fields and detaches the five stored listeners, and it throws if called again.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CourierCompanyActivity_ViewBinding implements Unbinder {
  public CourierCompanyActivity target;

  public View viewEditCompany;

  public View viewCancelCompany;

  public View viewAddExpressCompany;

  public View viewDeleteExpressCompany;

  public View viewBack;

  public CourierCompanyActivity_ViewBinding(final CourierCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View first so that the same instance is both cast into
    // tvEditCompany and given the listener; the description names both uses for the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.edit_company, "field 'tvEditCompany' and method 'onEditCompanyClick'");
    // castView fails if the view at edit_company is not a TextView, so changing that view's type
    // in the layout breaks construction here.
    target.tvEditCompany = Utils.castView(view, R.id.edit_company, "field 'tvEditCompany'", TextView.class);
    viewEditCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditCompanyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_company, "field 'tvCancelCompany' and method 'onCancelCompanyClick'");
    target.tvCancelCompany = Utils.castView(view, R.id.cancel_company, "field 'tvCancelCompany'", TextView.class);
    viewCancelCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelCompanyClick();
      }
    });
    // The list is looked up between click targets; the order matters only in that a failure here
    // stops binding of every later view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.express_data, "field 'recyclerView'", RecyclerView.class);
    // This control is cast to Button, unlike the edit and cancel controls, which are TextViews.
    view = Utils.findRequiredView(source, R.id.add_express_company, "field 'btnAddExpressCompany' and method 'onAddExpressCompanyClick'");
    target.btnAddExpressCompany = Utils.castView(view, R.id.add_express_company, "field 'btnAddExpressCompany'", Button.class);
    viewAddExpressCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddExpressCompanyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_express_company, "field 'btnDeleteExpressCompany' and method 'onDeleteExpressCompanyClick'");
    target.btnDeleteExpressCompany = Utils.castView(view, R.id.delete_express_company, "field 'btnDeleteExpressCompany'", Button.class);
    viewDeleteExpressCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteExpressCompanyClick();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CourierCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Six target fields are cleared but only five listeners below, since recyclerView and tvNoData
    // have no listener while back has no field.
    target.tvEditCompany = null;
    target.tvCancelCompany = null;
    target.recyclerView = null;
    target.btnAddExpressCompany = null;
    target.btnDeleteExpressCompany = null;
    target.tvNoData = null;

    viewEditCompany.setOnClickListener(null);
    viewEditCompany = null;
    viewCancelCompany.setOnClickListener(null);
    viewCancelCompany = null;
    viewAddExpressCompany.setOnClickListener(null);
    viewAddExpressCompany = null;
    viewDeleteExpressCompany.setOnClickListener(null);
    viewDeleteExpressCompany = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
