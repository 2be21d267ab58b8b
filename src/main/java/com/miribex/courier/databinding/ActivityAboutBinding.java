/*
 * Ties the about screen's layout to typed, non-null view fields. inflate builds the view tree from
 * R.layout.activity_about and passes its root to bind, which looks up eight child views by id and
 * throws on the first one absent. Callers that already hold an inflated root can call bind
 * directly; either path ends in the same lookups and checks.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout checkVersion;

  @NonNull
  public final RelativeLayout feedBack;

  @NonNull
  public final RelativeLayout privacyInfo;

  @NonNull
  public final RelativeLayout serviceInfo;

  @NonNull
  public final TextView splitString;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private so instances come only from bind, which has already rejected every null view before
   * this runs.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull ImageView back, @NonNull RelativeLayout checkVersion, @NonNull RelativeLayout feedBack,
      @NonNull RelativeLayout privacyInfo, @NonNull RelativeLayout serviceInfo,
      @NonNull TextView splitString, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.back = back;
    this.checkVersion = checkVersion;
    this.feedBack = feedBack;
    this.privacyInfo = privacyInfo;
    this.serviceInfo = serviceInfo;
    this.splitString = splitString;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot apply the root's layout params from XML; use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with NullPointerException, so attaching
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_version;
      RelativeLayout checkVersion = rootView.findViewById(id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.feed_back;
      RelativeLayout feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.privacy_info;
      RelativeLayout privacyInfo = rootView.findViewById(id);
      if (privacyInfo == null) {
        break missingId;
      }

      id = R.id.service_info;
      RelativeLayout serviceInfo = rootView.findViewById(id);
      if (serviceInfo == null) {
        break missingId;
      }

      id = R.id.split_string;
      TextView splitString = rootView.findViewById(id);
      if (splitString == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all eight lookups succeeded.
      return new ActivityAboutBinding((RelativeLayout) rootView, appVersion, back, checkVersion,
          feedBack, privacyInfo, serviceInfo, splitString, topBar);
    }
    // Only the first missing view in lookup order is reported: if back and top_bar are both
    // absent, id still holds R.id.back when the block exits, and getResourceName turns it into a
    // name of the form package:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
