/*
 * Binds the phone popup item layout to typed references for its name and phone text views and an
 * inner container. The root is held in rootView_ and returned by getRoot, while the public
 * rootView field holds the view looked up by R.id.root_view. These two can be different objects.
 * The inflate overloads end in bind, which builds the object only after all three lookups succeed.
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

public final class AdapterPopupWindowPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Found by id in bind, not taken from the root, so it can differ from getRoot unless the root
   * carries that id itself.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private, and bind is its only caller, so no field is null.
   */
  private AdapterPopupWindowPhoneBinding(@NonNull LinearLayout rootView_, @NonNull TextView name,
      @NonNull TextView phone, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.name = name;
    this.phone = phone;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterPopupWindowPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params and attaches manually, so bind gets the item root;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterPopupWindowPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_popup_window_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopupWindowPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Inside this static method, rootView is the parameter, not the field, and id tracks the
    // current lookup so the thrown message names the missing view.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so rootView2 is the root when the root has this
      // id, and a descendant otherwise.
      id = R.id.root_view;
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for rootView_; any other root type throws
      // ClassCastException.
      return new AdapterPopupWindowPhoneBinding((LinearLayout) rootView, name, phone, rootView2);
    }
    // Reached only through a break; getResourceName renders the id as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
