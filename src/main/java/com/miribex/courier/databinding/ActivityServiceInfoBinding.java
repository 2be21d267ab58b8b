/*
 * Binds the service-info layout: a RelativeLayout root holding a back icon, the service_text
 * TextView and the top bar. inflate builds R.layout.activity_service_info, and bind resolves the
 * three children, returning a binding only if every one exists.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityServiceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityServiceInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView serviceText, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.serviceText = serviceText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is left unattached so the caller can place it; when
    // attaching, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run back, service_text, top_bar; the first null breaks out with id set to it, so a
    // layout missing both back and top_bar is reported as missing back.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityServiceInfoBinding((RelativeLayout) rootView, back, serviceText, topBar);
    }
    // Converts the int id into its resource name, so the exception text reads as
    // package:id/service_text instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
