/*
 * Wraps an inflated adapter_intercept layout in an object whose fields point at its child views,
 * so callers need not call findViewById themselves. Both inflate overloads finish in bind, which
 * looks up seven children by id in a fixed order and passes them, with the LinearLayout root, to
 * the private constructor. Instances come only from these static methods, and every field is final
 * once construction ends.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billNo;

  @NonNull
  public final TextView boxTitle;

  @NonNull
  public final TextView cabinetTitle;

  @NonNull
  public final Button delIntercept;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView expressCompany;

  @NonNull
  public final TextView interceptTime;

  private AdapterInterceptBinding(@NonNull LinearLayout rootView, @NonNull TextView billNo,
      @NonNull TextView boxTitle, @NonNull TextView cabinetTitle, @NonNull Button delIntercept,
      @NonNull TextView deliveryTitle, @NonNull TextView expressCompany,
      @NonNull TextView interceptTime) {
    this.rootView = rootView;
    this.billNo = billNo;
    this.boxTitle = boxTitle;
    this.cabinetTitle = cabinetTitle;
    this.delIntercept = delIntercept;
    this.deliveryTitle = deliveryTitle;
    this.expressCompany = expressCompany;
    this.interceptTime = interceptTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own root, not parent, which bind then casts.
    View root = inflater.inflate(R.layout.adapter_intercept, parent, false);
    if (attachToParent) {
      // Parent is dereferenced only on this branch, so it must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterceptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor call and falls through to the throw, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.bill_no;
      TextView billNo = rootView.findViewById(id);
      if (billNo == null) {
        break missingId;
      }

      id = R.id.box_title;
      TextView boxTitle = rootView.findViewById(id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.cabinet_title;
      TextView cabinetTitle = rootView.findViewById(id);
      if (cabinetTitle == null) {
        break missingId;
      }

      id = R.id.del_intercept;
      Button delIntercept = rootView.findViewById(id);
      if (delIntercept == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.express_company;
      TextView expressCompany = rootView.findViewById(id);
      if (expressCompany == null) {
        break missingId;
      }

      id = R.id.intercept_time;
      TextView interceptTime = rootView.findViewById(id);
      if (interceptTime == null) {
        break missingId;
      }

      return new AdapterInterceptBinding((LinearLayout) rootView, billNo, boxTitle, cabinetTitle,
          delIntercept, deliveryTitle, expressCompany, interceptTime);
    }
    // Lookups run in a fixed order, so only the first absent id is named; later ones are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
