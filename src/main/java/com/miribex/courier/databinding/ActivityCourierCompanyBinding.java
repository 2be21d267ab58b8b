/*
 * Binds the courier company screen's layout to typed view references. Either inflate method builds
 * the layout without attaching it, optionally adds it to a parent, and hands the root to bind.
 * bind finds nine required child views by id in a fixed order, casts each to its expected widget
 * type and, only when all are present, wraps them with the RelativeLayout root in a new instance
 * whose fields never change. Callers then use getRoot for the top view and the public fields for
 * the children.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityCourierCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addExpressCompany;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelCompany;

  @NonNull
  public final TextView companyTip;

  @NonNull
  public final Button deleteExpressCompany;

  @NonNull
  public final TextView editCompany;

  @NonNull
  public final RecyclerView expressData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Several parameters share a type (five TextViews, two Buttons), so arguments match only by
   * position and the call in bind must keep this order or views end up in the wrong fields without
   * any error.
   */
  private ActivityCourierCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addExpressCompany, @NonNull ImageView back, @NonNull TextView cancelCompany,
      @NonNull TextView companyTip, @NonNull Button deleteExpressCompany,
      @NonNull TextView editCompany, @NonNull RecyclerView expressData, @NonNull TextView noData,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.addExpressCompany = addExpressCompany;
    this.back = back;
    this.cancelCompany = cancelCompany;
    this.companyTip = companyTip;
    this.deleteExpressCompany = deleteExpressCompany;
    this.editCompany = editCompany;
    this.expressData = expressData;
    this.noData = noData;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourierCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourierCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; adding to the parent is done separately, and it needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_courier_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourierCompanyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each id is stored before its lookup, so leaving the block early carries the failing id; for
    // example, if delete_express_company is absent the exception names it and edit_company,
    // express_data, no_data and top_bar are not searched.
    missingId: {
      id = R.id.add_express_company;
      Button addExpressCompany = (Button) rootView.findViewById(id);
      if (addExpressCompany == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel_company;
      TextView cancelCompany = (TextView) rootView.findViewById(id);
      if (cancelCompany == null) {
        break missingId;
      }

      id = R.id.company_tip;
      TextView companyTip = (TextView) rootView.findViewById(id);
      if (companyTip == null) {
        break missingId;
      }

      id = R.id.delete_express_company;
      Button deleteExpressCompany = (Button) rootView.findViewById(id);
      if (deleteExpressCompany == null) {
        break missingId;
      }

      id = R.id.edit_company;
      TextView editCompany = (TextView) rootView.findViewById(id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.express_data;
      RecyclerView expressData = (RecyclerView) rootView.findViewById(id);
      if (expressData == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = (TextView) rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityCourierCompanyBinding((RelativeLayout) rootView, addExpressCompany, back,
          cancelCompany, companyTip, deleteExpressCompany, editCompany, expressData, noData,
          topBar);
    }
    // getResourceName maps the id to its package-qualified name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
