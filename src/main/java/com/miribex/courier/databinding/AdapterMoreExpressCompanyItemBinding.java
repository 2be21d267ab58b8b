/*
 * Wraps an inflated adapter_more_express_company_item layout in an object with a TextView and the
 * LinearLayout root, which it exposes a second time as expressArea. The inflate overloads feed
 * bind, which performs a single id lookup and throws a NullPointerException naming express_name if
 * it is absent.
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

public final class AdapterMoreExpressCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout expressArea;

  @NonNull
  public final TextView expressName;

  private AdapterMoreExpressCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expressArea, @NonNull TextView expressName) {
    this.rootView = rootView;
    this.expressArea = expressArea;
    this.expressName = expressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreExpressCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreExpressCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it, while attachToRoot false keeps
    // the return value the layout's own root; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_more_express_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreExpressCompanyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root by cast with no lookup, so this step cannot break to the missing-view
      // branch.
      LinearLayout expressArea = (LinearLayout) rootView;

      id = R.id.express_name;
      TextView expressName = rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      return new AdapterMoreExpressCompanyItemBinding((LinearLayout) rootView, expressArea,
          expressName);
    }
    // Reached only when express_name is missing, so that is the single id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
