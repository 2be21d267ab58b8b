/*
 * Binds the data screen's layout, which holds package counts and daily figures, to typed view
 * references. The inflate methods inflate the layout, optionally attach it, and pass the root to
 * bind; bind is also usable on its own with a view inflated elsewhere. bind finds fourteen
 * required child views by id in a fixed order and builds an instance holding them and the
 * ConstraintLayout root in final fields. If any one is absent, the search stops at it and a
 * NullPointerException carrying that view's resource name is thrown, so no instance is ever made
 * with a null field.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView messageError;

  /**
   * Held as a container for child views, unlike the TextView fields around it.
   */
  @NonNull
  public final LinearLayout packageInfo;

  @NonNull
  public final TextView packageIsPush;

  @NonNull
  public final TextView packageNotPush;

  @NonNull
  public final TextView packageNotSign;

  @NonNull
  public final TextView packageOverTime;

  @NonNull
  public final TextView packageReject;

  @NonNull
  public final LinearLayout pickPackageInfo;

  @NonNull
  public final LinearLayout statisticsInfo;

  @NonNull
  public final TextView todayCost;

  @NonNull
  public final TextView todayImport;

  @NonNull
  public final TextView todayIn;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Nine of the parameters are TextViews and three are LinearLayouts, so the compiler cannot catch
   * two of them swapped; the call at the end of bind must pass them in exactly this order.
   */
  private ActivityDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView messageError, @NonNull LinearLayout packageInfo,
      @NonNull TextView packageIsPush, @NonNull TextView packageNotPush,
      @NonNull TextView packageNotSign, @NonNull TextView packageOverTime,
      @NonNull TextView packageReject, @NonNull LinearLayout pickPackageInfo,
      @NonNull LinearLayout statisticsInfo, @NonNull TextView todayCost,
      @NonNull TextView todayImport, @NonNull TextView todayIn, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.messageError = messageError;
    this.packageInfo = packageInfo;
    this.packageIsPush = packageIsPush;
    this.packageNotPush = packageNotPush;
    this.packageNotSign = packageNotSign;
    this.packageOverTime = packageOverTime;
    this.packageReject = packageReject;
    this.pickPackageInfo = pickPackageInfo;
    this.statisticsInfo = statisticsInfo;
    this.todayCost = todayCost;
    this.todayImport = todayImport;
    this.todayIn = todayIn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns this layout's own root; when a parent is
    // given it still shapes the root's layout params, and attaching below needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run top to bottom and the first null leaves the block with id pointing at it; if
    // today_import is missing, the message names today_import and today_in and top_bar are never
    // looked up.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants, and the cast fails with
      // ClassCastException if the view with this id has another type.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = (TextView) rootView.findViewById(id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.package_info;
      LinearLayout packageInfo = (LinearLayout) rootView.findViewById(id);
      if (packageInfo == null) {
        break missingId;
      }

      id = R.id.package_is_push;
      TextView packageIsPush = (TextView) rootView.findViewById(id);
      if (packageIsPush == null) {
        break missingId;
      }

      id = R.id.package_not_push;
      TextView packageNotPush = (TextView) rootView.findViewById(id);
      if (packageNotPush == null) {
        break missingId;
      }

      id = R.id.package_not_sign;
      TextView packageNotSign = (TextView) rootView.findViewById(id);
      if (packageNotSign == null) {
        break missingId;
      }

      id = R.id.package_over_time;
      TextView packageOverTime = (TextView) rootView.findViewById(id);
      if (packageOverTime == null) {
        break missingId;
      }

      id = R.id.package_reject;
      TextView packageReject = (TextView) rootView.findViewById(id);
      if (packageReject == null) {
        break missingId;
      }

      id = R.id.pick_package_info;
      LinearLayout pickPackageInfo = (LinearLayout) rootView.findViewById(id);
      if (pickPackageInfo == null) {
        break missingId;
      }

      id = R.id.statistics_info;
      LinearLayout statisticsInfo = (LinearLayout) rootView.findViewById(id);
      if (statisticsInfo == null) {
        break missingId;
      }

      id = R.id.today_cost;
      TextView todayCost = (TextView) rootView.findViewById(id);
      if (todayCost == null) {
        break missingId;
      }

      id = R.id.today_import;
      TextView todayImport = (TextView) rootView.findViewById(id);
      if (todayImport == null) {
        break missingId;
      }

      id = R.id.today_in;
      TextView todayIn = (TextView) rootView.findViewById(id);
      if (todayIn == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every field of the new instance is
      // non-null.
      return new ActivityDataBinding((ConstraintLayout) rootView, back, messageError, packageInfo,
          packageIsPush, packageNotPush, packageNotSign, packageOverTime, packageReject,
          pickPackageInfo, statisticsInfo, todayCost, todayImport, todayIn, topBar);
    }
    // The resource name, not the raw integer, goes into the message, which makes the missing view
    // easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
