/*
 * Binds the activity_info_detail layout, whose root is a RelativeLayout. inflate builds the view
 * tree, and bind resolves back, infoDetail and topBar by id before constructing the instance. Any
 * missing id aborts with an exception that names it.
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

public final class ActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView infoDetail;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * topBar is a RelativeLayout that is separate from the root. bind finds it by id beneath the
   * root, so the two fields refer to different views.
   */
  private ActivityInfoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView infoDetail, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.infoDetail = infoDetail;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null. For example, if info_detail is absent, id is left as
    // R.id.info_detail and top_bar is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.info_detail;
      TextView infoDetail = rootView.findViewById(id);
      if (infoDetail == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast matches getRoot's RelativeLayout return type and throws ClassCastException if the
      // layout's root has another type.
      return new ActivityInfoDetailBinding((RelativeLayout) rootView, back, infoDetail, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
