/*
 * Gives an activity typed, non-null handles to the back icon, the privacy text and the top bar of
 * the activity_privacy_info layout. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id in a fixed order and builds the object only when all three
 * exist. bind can also wrap a tree inflated elsewhere, as long as its root is a RelativeLayout.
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

public final class ActivityPrivacyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityPrivacyInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView privacyText, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.privacyText = privacyText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params; attaching is
    // done by hand below, so a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the null check, so a break leaves id on the first view not
    // found; if privacy_text is absent, top_bar is never searched and the error names
    // privacy_text.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityPrivacyInfoBinding((RelativeLayout) rootView, back, privacyText, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
