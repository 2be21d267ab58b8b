/*
 * Binds the activity_station_info layout, giving typed final references to its root
 * ConstraintLayout and fifteen child views found by ID. The inflate overloads build the view tree
 * and pass it to bind. bind checks each ID in declaration order and constructs the binding only
 * once all of them are found. The public root field and the private rootView field hold the same
 * ConstraintLayout, each set from its own cast of the view given to bind. A missing child ends the
 * chain at its ID and raises a NullPointerException naming it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityStationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addArea;

  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView applyList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelCharge;

  /**
   * The only EditText in this binding. The other text fields are plain TextViews.
   */
  @NonNull
  public final EditText charge;

  @NonNull
  public final LinearLayout chargeInfo;

  @NonNull
  public final TextView chargeUnit;

  @NonNull
  public final TextView chooseExpress;

  @NonNull
  public final TextView confirmCharge;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView expressCompany;

  /**
   * Set from the view passed to bind, so it is the same instance as rootView and as the value of
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout stationInfo;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so instances come only from bind. rootView and root are separate parameters, but bind
   * passes the same view for both.
   */
  private ActivityStationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addArea, @NonNull TextView address,
      @NonNull RecyclerView applyList, @NonNull ImageView back,
      @NonNull TextView cancelCharge, @NonNull EditText charge,
      @NonNull LinearLayout chargeInfo, @NonNull TextView chargeUnit,
      @NonNull TextView chooseExpress, @NonNull TextView confirmCharge,
      @NonNull TextView contact, @NonNull TextView expressCompany,
      @NonNull ConstraintLayout root, @NonNull LinearLayout stationInfo,
      @NonNull TextView stationName, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.addArea = addArea;
    this.address = address;
    this.applyList = applyList;
    this.back = back;
    this.cancelCharge = cancelCharge;
    this.charge = charge;
    this.chargeInfo = chargeInfo;
    this.chargeUnit = chargeUnit;
    this.chooseExpress = chooseExpress;
    this.confirmCharge = confirmCharge;
    this.contact = contact;
    this.expressCompany = expressCompany;
    this.root = root;
    this.stationInfo = stationInfo;
    this.stationName = stationName;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the top of the tree that all the other fields are descendants of.
    return rootView;
  }

  @NonNull
  public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the new root, so they succeed whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityStationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is updated before each lookup. When a check breaks out, id is the ID of the first view
      // that was not found.
      id = R.id.add_area;
      RelativeLayout addArea = rootView.findViewById(id);
      if (addArea == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply_list;
      RecyclerView applyList = rootView.findViewById(id);
      if (applyList == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel_charge;
      TextView cancelCharge = rootView.findViewById(id);
      if (cancelCharge == null) {
        break missingId;
      }

      id = R.id.charge;
      EditText charge = rootView.findViewById(id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_info;
      LinearLayout chargeInfo = rootView.findViewById(id);
      if (chargeInfo == null) {
        break missingId;
      }

      id = R.id.charge_unit;
      TextView chargeUnit = rootView.findViewById(id);
      if (chargeUnit == null) {
        break missingId;
      }

      id = R.id.choose_express;
      TextView chooseExpress = rootView.findViewById(id);
      if (chooseExpress == null) {
        break missingId;
      }

      id = R.id.confirm_charge;
      TextView confirmCharge = rootView.findViewById(id);
      if (confirmCharge == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.express_company;
      TextView expressCompany = rootView.findViewById(id);
      if (expressCompany == null) {
        break missingId;
      }

      // The cast happens partway through the chain, after express_company is found and before
      // station_info is looked up. If the root is another type, a ClassCastException is thrown
      // here, and any later missing child is never reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.station_info;
      LinearLayout stationInfo = rootView.findViewById(id);
      if (stationInfo == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument. Both casts give the same object, so
      // rootView and root always match.
      return new ActivityStationInfoBinding((ConstraintLayout) rootView, addArea, address, applyList,
          back, cancelCharge, charge, chargeInfo, chargeUnit, chooseExpress, confirmCharge, contact,
          expressCompany, root, stationInfo, stationName, topBar);
    }
    // Builds the message from the entry name of the failing ID, for example
    // com.miribex.courier:id/station_name, so it identifies the view that broke the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
