/*
 * Binds the adapter_station_item layout, a ConstraintLayout holding three text views, for use as
 * one list row. All paths go through bind, which checks each child in the order express_name,
 * express_post, status. It throws on the first that is absent, so a returned binding always has
 * all three.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterStationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expressName;

  @NonNull
  public final TextView expressPost;

  @NonNull
  public final TextView status;

  private AdapterStationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expressName, @NonNull TextView expressPost, @NonNull TextView status) {
    this.rootView = rootView;
    this.expressName = expressName;
    this.expressPost = expressPost;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.express_name;
      TextView expressName = rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.express_post;
      TextView expressPost = rootView.findViewById(id);
      if (expressPost == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new AdapterStationItemBinding((ConstraintLayout) rootView, expressName, expressPost,
          status);
    }
    // Turns the numeric id into its resource name so the error is readable, for example one ending
    // in id/express_post when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
