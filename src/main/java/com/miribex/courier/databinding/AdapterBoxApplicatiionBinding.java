/*
 * Binds the adapter_box_applicatiion layout, a LinearLayout root with four TextViews, to public
 * final fields that other code can fill in. Both inflate overloads end in bind, which looks up
 * each TextView by ID in turn and throws naming the first one missing. A built instance holds only
 * non-null views and never changes them.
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

/**
 * Only bind can create instances, because the constructor is private, so all four TextViews are
 * known to be present.
 */
public final class AdapterBoxApplicatiionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCount;

  @NonNull
  public final TextView cabinetAddress;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView postCount;

  private AdapterBoxApplicatiionBinding(@NonNull LinearLayout rootView, @NonNull TextView addCount,
      @NonNull TextView cabinetAddress, @NonNull TextView createTime, @NonNull TextView postCount) {
    this.rootView = rootView;
    this.addCount = addCount;
    this.cabinetAddress = cabinetAddress;
    this.createTime = createTime;
    this.postCount = postCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBoxApplicatiionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoxApplicatiionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only supplies layout params. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.adapter_box_applicatiion, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoxApplicatiionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id records the last ID requested. Lookups run as add_count, cabinet_address, create_time,
    // post_count, and the first that returns null ends the block.
    missingId: {
      id = R.id.add_count;
      TextView addCount = (TextView) rootView.findViewById(id);
      if (addCount == null) {
        break missingId;
      }

      id = R.id.cabinet_address;
      TextView cabinetAddress = (TextView) rootView.findViewById(id);
      if (cabinetAddress == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = (TextView) rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.post_count;
      TextView postCount = (TextView) rootView.findViewById(id);
      if (postCount == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new AdapterBoxApplicatiionBinding((LinearLayout) rootView, addCount, cabinetAddress,
          createTime, postCount);
    }
    // getResourceName turns the stored id into its full name, so a missing post_count is reported
    // as "com.miribex.courier:id/post_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
