/*
 * Gives typed access to the views of the logistics layout: a back image, a tab layout and pager, a
 * spinner, a top bar, a select area and two labels. Callers inflate the layout or pass an already
 * inflated root to bind, which looks up each child by id, throws at the first one absent, and
 * otherwise builds the binding. Unlike the other fields, clActivityLogistics is not looked up but
 * is the root itself.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miribex.courier.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clActivityLogistics;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TabLayout logisticsTabLayout;

  @NonNull
  public final ViewPager2 logisticsViewPager;

  @NonNull
  public final Spinner spinnerDealWith;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private; bind is its only caller, and it passes the root twice, once as rootView and once as
   * clActivityLogistics.
   */
  private ActivityLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clActivityLogistics, @NonNull LinearLayout llSelect,
      @NonNull TabLayout logisticsTabLayout, @NonNull ViewPager2 logisticsViewPager,
      @NonNull Spinner spinnerDealWith, @NonNull RelativeLayout topBar,
      @NonNull TextView tvExpressName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.back = back;
    this.clActivityLogistics = clActivityLogistics;
    this.llSelect = llSelect;
    this.logisticsTabLayout = logisticsTabLayout;
    this.logisticsViewPager = logisticsViewPager;
    this.spinnerDealWith = spinnerDealWith;
    this.topBar = topBar;
    this.tvExpressName = tvExpressName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters, and attaching is done by hand so bind gets
    // the layout's root. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Starts with back, so when several views are absent the exception names the first in this
    // order, for example ll_select ahead of tv_select.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // No lookup here: the root cast to ConstraintLayout fills this field, so it and getRoot
      // return the same object and it is never reported missing. A root of another class throws
      // ClassCastException at this cast, after back is found and before the remaining lookups.
      ConstraintLayout clActivityLogistics = (ConstraintLayout) rootView;

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.logistics_tab_layout;
      TabLayout logisticsTabLayout = rootView.findViewById(id);
      if (logisticsTabLayout == null) {
        break missingId;
      }

      id = R.id.logistics_viewPager;
      ViewPager2 logisticsViewPager = rootView.findViewById(id);
      if (logisticsViewPager == null) {
        break missingId;
      }

      id = R.id.spinner_deal_with;
      Spinner spinnerDealWith = rootView.findViewById(id);
      if (spinnerDealWith == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ActivityLogisticsBinding((ConstraintLayout) rootView, back, clActivityLogistics,
          llSelect, logisticsTabLayout, logisticsViewPager, spinnerDealWith, topBar, tvExpressName,
          tvSelect);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
