/*
 * Gives typed access to the views of the adapter_company_item layout: two TextViews, a CheckBox
 * and the root LinearLayout. inflate builds the layout and passes its root to bind. bind finds
 * three children by ID, then builds the instance or throws naming the first ID not found.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belongExpressCompany;

  /**
   * Looked up as CheckBox; a view of another type at check_box makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Not a child view: bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout expressArea;

  @NonNull
  public final TextView expressName;

  private AdapterCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belongExpressCompany, @NonNull CheckBox checkBox,
      @NonNull LinearLayout expressArea, @NonNull TextView expressName) {
    this.rootView = rootView;
    this.belongExpressCompany = belongExpressCompany;
    this.checkBox = checkBox;
    this.expressArea = expressArea;
    this.expressName = expressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it.
   */
  @NonNull
  public static AdapterCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.belong_express_company;
      TextView belongExpressCompany = (TextView) rootView.findViewById(id);
      if (belongExpressCompany == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.check_box; that does no harm because this step
      // cannot break to the error path.
      LinearLayout expressArea = (LinearLayout) rootView;

      id = R.id.express_name;
      TextView expressName = (TextView) rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      return new AdapterCompanyItemBinding((LinearLayout) rootView, belongExpressCompany, checkBox,
          expressArea, expressName);
    }
    // Reached only by a break; id then holds whichever of belong_express_company, check_box or
    // express_name was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
