/*
 * Gives typed access to the five TextViews of the adapter_cabinet_application layout, whose root
 * is a LinearLayout. inflate builds the layout and passes its root to bind. bind finds each
 * TextView by ID under that root and builds the instance, or throws naming the first ID it could
 * not find.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterCabinetApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationStatus;

  @NonNull
  public final TextView cabinetAddress;

  @NonNull
  public final TextView demandDetail;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final TextView postType;

  private AdapterCabinetApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationStatus, @NonNull TextView cabinetAddress,
      @NonNull TextView demandDetail, @NonNull TextView locationType, @NonNull TextView postType) {
    this.rootView = rootView;
    this.applicationStatus = applicationStatus;
    this.cabinetAddress = cabinetAddress;
    this.demandDetail = demandDetail;
    this.locationType = locationType;
    this.postType = postType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCabinetApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static AdapterCabinetApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is the layout root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_cabinet_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCabinetApplicationBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so the error path below can name the one that failed.
    int id;
    missingId: {
      id = R.id.application_status;
      TextView applicationStatus = (TextView) rootView.findViewById(id);
      if (applicationStatus == null) {
        break missingId;
      }

      id = R.id.cabinet_address;
      TextView cabinetAddress = (TextView) rootView.findViewById(id);
      if (cabinetAddress == null) {
        break missingId;
      }

      id = R.id.demand_detail;
      TextView demandDetail = (TextView) rootView.findViewById(id);
      if (demandDetail == null) {
        break missingId;
      }

      id = R.id.location_type;
      TextView locationType = (TextView) rootView.findViewById(id);
      if (locationType == null) {
        break missingId;
      }

      id = R.id.post_type;
      TextView postType = (TextView) rootView.findViewById(id);
      if (postType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though all
      // five children were found.
      return new AdapterCabinetApplicationBinding((LinearLayout) rootView, applicationStatus,
          cabinetAddress, demandDetail, locationType, postType);
    }
    // Example: if only post_type is missing, the first four lookups pass, the break leaves id on
    // R.id.post_type, and the message names post_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
