/*
 * Binds the activity_identity layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up eight child views, including two with the RelativeLayout type, and
 * passes them to the private constructor. The first id that cannot be found under the root aborts
 * the binding with an exception that names it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout authState;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView idCardInfo;

  @NonNull
  public final TextView idRealName;

  @NonNull
  public final RelativeLayout identifyInfo;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each public field is
   * set exactly once and never holds null.
   */
  private ActivityIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authState, @NonNull TextView authTitle, @NonNull ImageView back,
      @NonNull Button backButton, @NonNull TextView idCardInfo, @NonNull TextView idRealName,
      @NonNull RelativeLayout identifyInfo, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.authState = authState;
    this.authTitle = authTitle;
    this.back = back;
    this.backButton = backButton;
    this.idCardInfo = idCardInfo;
    this.idRealName = idRealName;
    this.identifyInfo = identifyInfo;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. It is added only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in the order written, and the first one that returns null breaks out with id
    // still set to it. For example, if auth_state and auth_title resolve but back does not, the
    // exception names R.id.back and the remaining five ids are never checked.
    missingId: {
      id = R.id.auth_state;
      LinearLayout authState = rootView.findViewById(id);
      if (authState == null) {
        break missingId;
      }

      id = R.id.auth_title;
      TextView authTitle = rootView.findViewById(id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.id_card_info;
      TextView idCardInfo = rootView.findViewById(id);
      if (idCardInfo == null) {
        break missingId;
      }

      id = R.id.id_real_name;
      TextView idRealName = rootView.findViewById(id);
      if (idRealName == null) {
        break missingId;
      }

      id = R.id.identify_info;
      RelativeLayout identifyInfo = rootView.findViewById(id);
      if (identifyInfo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root element has a
      // different type.
      return new ActivityIdentityBinding((ConstraintLayout) rootView, authState, authTitle, back,
          backButton, idCardInfo, idRealName, identifyInfo, topBar);
    }
    // Converts the integer id into its package:type/entry resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
