/*
 * Binds the fragment_main layout, whose root must be a LinearLayout, to twenty-eight required
 * child views, mostly LinearLayouts plus FrameLayouts, TextViews, ImageViews, a GridLayout and one
 * plain View. The inflate overloads inflate the layout without attaching it, attach the root to
 * the parent only on request, and then call bind. bind resolves every child by id in alphabetical
 * id order and throws a NullPointerException naming the first id it cannot find. The private
 * constructor then stores each view, so callers read them through the public fields and the root
 * through getRoot.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout, so a layout with another
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCabinetFragment;

  @NonNull
  public final FrameLayout comboFragment;

  @NonNull
  public final LinearLayout deliveryPackage;

  @NonNull
  public final LinearLayout deliveryRecord;

  @NonNull
  public final LinearLayout emptyFragment;

  /**
   * This is the framework android.widget.GridLayout, so the view under gridLayout must be that
   * class or a subclass, not a GridLayout from another library.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout interceptFragment;

  @NonNull
  public final LinearLayout joinFragment;

  @NonNull
  public final LinearLayout llPackageInquiry;

  @NonNull
  public final LinearLayout logisticsRecord;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final LinearLayout messageErrorArea;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final FrameLayout numberFragment;

  @NonNull
  public final LinearLayout packageStatistics;

  @NonNull
  public final LinearLayout pickFragment;

  @NonNull
  public final LinearLayout pickPackage;

  @NonNull
  public final FrameLayout qrcodeFragment;

  @NonNull
  public final LinearLayout recordFragment;

  /**
   * Typed as plain View, so any view class under red_dot satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final ImageView scanInfo;

  @NonNull
  public final LinearLayout stationFragment;

  @NonNull
  public final TextView todayDelivery;

  @NonNull
  public final LinearLayout todayDeliveryArea;

  @NonNull
  public final TextView tvToPackageInquiry;

  @NonNull
  public final TextView waitPackage;

  @NonNull
  public final LinearLayout waitPackageArea;

  @NonNull
  public final TextView waitPick;

  /**
   * Takes the root and the twenty-eight children positionally in the order bind resolves them.
   * Many parameters share a type, such as the LinearLayouts, so swapping two arguments of the same
   * type still compiles and would store the wrong view in a field.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCabinetFragment, @NonNull FrameLayout comboFragment,
      @NonNull LinearLayout deliveryPackage, @NonNull LinearLayout deliveryRecord,
      @NonNull LinearLayout emptyFragment, @NonNull GridLayout gridLayout,
      @NonNull LinearLayout interceptFragment, @NonNull LinearLayout joinFragment,
      @NonNull LinearLayout llPackageInquiry, @NonNull LinearLayout logisticsRecord,
      @NonNull TextView messageError, @NonNull LinearLayout messageErrorArea,
      @NonNull ImageView messageImg, @NonNull FrameLayout numberFragment,
      @NonNull LinearLayout packageStatistics, @NonNull LinearLayout pickFragment,
      @NonNull LinearLayout pickPackage, @NonNull FrameLayout qrcodeFragment,
      @NonNull LinearLayout recordFragment, @NonNull View redDot, @NonNull ImageView scanInfo,
      @NonNull LinearLayout stationFragment, @NonNull TextView todayDelivery,
      @NonNull LinearLayout todayDeliveryArea, @NonNull TextView tvToPackageInquiry,
      @NonNull TextView waitPackage, @NonNull LinearLayout waitPackageArea,
      @NonNull TextView waitPick) {
    this.rootView = rootView;
    this.addCabinetFragment = addCabinetFragment;
    this.comboFragment = comboFragment;
    this.deliveryPackage = deliveryPackage;
    this.deliveryRecord = deliveryRecord;
    this.emptyFragment = emptyFragment;
    this.gridLayout = gridLayout;
    this.interceptFragment = interceptFragment;
    this.joinFragment = joinFragment;
    this.llPackageInquiry = llPackageInquiry;
    this.logisticsRecord = logisticsRecord;
    this.messageError = messageError;
    this.messageErrorArea = messageErrorArea;
    this.messageImg = messageImg;
    this.numberFragment = numberFragment;
    this.packageStatistics = packageStatistics;
    this.pickFragment = pickFragment;
    this.pickPackage = pickPackage;
    this.qrcodeFragment = qrcodeFragment;
    this.recordFragment = recordFragment;
    this.redDot = redDot;
    this.scanInfo = scanInfo;
    this.stationFragment = stationFragment;
    this.todayDelivery = todayDelivery;
    this.todayDeliveryArea = todayDeliveryArea;
    this.tvToPackageInquiry = tvToPackageInquiry;
    this.waitPackage = waitPackage;
    this.waitPackageArea = waitPackageArea;
    this.waitPick = waitPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached and without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent; a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first missing id, so only one missing view is ever reported. For
      // example, if both combo_fragment and wait_pick are absent, the exception names
      // combo_fragment, because it is checked second and wait_pick last.
      id = R.id.add_cabinet_fragment;
      LinearLayout addCabinetFragment = rootView.findViewById(id);
      if (addCabinetFragment == null) {
        break missingId;
      }

      id = R.id.combo_fragment;
      // Each typed assignment casts findViewById's generic result, so a view of an unrelated class
      // under an id throws ClassCastException here rather than taking the missing-view path.
      FrameLayout comboFragment = rootView.findViewById(id);
      if (comboFragment == null) {
        break missingId;
      }

      id = R.id.delivery_package;
      LinearLayout deliveryPackage = rootView.findViewById(id);
      if (deliveryPackage == null) {
        break missingId;
      }

      id = R.id.delivery_record;
      LinearLayout deliveryRecord = rootView.findViewById(id);
      if (deliveryRecord == null) {
        break missingId;
      }

      id = R.id.empty_fragment;
      LinearLayout emptyFragment = rootView.findViewById(id);
      if (emptyFragment == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.intercept_fragment;
      LinearLayout interceptFragment = rootView.findViewById(id);
      if (interceptFragment == null) {
        break missingId;
      }

      id = R.id.join_fragment;
      LinearLayout joinFragment = rootView.findViewById(id);
      if (joinFragment == null) {
        break missingId;
      }

      id = R.id.ll_package_inquiry;
      LinearLayout llPackageInquiry = rootView.findViewById(id);
      if (llPackageInquiry == null) {
        break missingId;
      }

      id = R.id.logistics_record;
      LinearLayout logisticsRecord = rootView.findViewById(id);
      if (logisticsRecord == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = rootView.findViewById(id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.message_error_area;
      LinearLayout messageErrorArea = rootView.findViewById(id);
      if (messageErrorArea == null) {
        break missingId;
      }

      id = R.id.message_img;
      ImageView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.number_fragment;
      FrameLayout numberFragment = rootView.findViewById(id);
      if (numberFragment == null) {
        break missingId;
      }

      id = R.id.package_statistics;
      LinearLayout packageStatistics = rootView.findViewById(id);
      if (packageStatistics == null) {
        break missingId;
      }

      id = R.id.pick_fragment;
      LinearLayout pickFragment = rootView.findViewById(id);
      if (pickFragment == null) {
        break missingId;
      }

      id = R.id.pick_package;
      LinearLayout pickPackage = rootView.findViewById(id);
      if (pickPackage == null) {
        break missingId;
      }

      id = R.id.qrcode_fragment;
      FrameLayout qrcodeFragment = rootView.findViewById(id);
      if (qrcodeFragment == null) {
        break missingId;
      }

      id = R.id.record_fragment;
      LinearLayout recordFragment = rootView.findViewById(id);
      if (recordFragment == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // Unlike the other lookups, no cast can fail here, since the variable is a View.
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.scan_info;
      ImageView scanInfo = rootView.findViewById(id);
      if (scanInfo == null) {
        break missingId;
      }

      id = R.id.station_fragment;
      LinearLayout stationFragment = rootView.findViewById(id);
      if (stationFragment == null) {
        break missingId;
      }

      id = R.id.today_delivery;
      TextView todayDelivery = rootView.findViewById(id);
      if (todayDelivery == null) {
        break missingId;
      }

      id = R.id.today_delivery_area;
      LinearLayout todayDeliveryArea = rootView.findViewById(id);
      if (todayDeliveryArea == null) {
        break missingId;
      }

      id = R.id.tv_to_package_inquiry;
      TextView tvToPackageInquiry = rootView.findViewById(id);
      if (tvToPackageInquiry == null) {
        break missingId;
      }

      id = R.id.wait_package;
      TextView waitPackage = rootView.findViewById(id);
      if (waitPackage == null) {
        break missingId;
      }

      id = R.id.wait_package_area;
      LinearLayout waitPackageArea = rootView.findViewById(id);
      if (waitPackageArea == null) {
        break missingId;
      }

      id = R.id.wait_pick;
      TextView waitPick = rootView.findViewById(id);
      if (waitPick == null) {
        break missingId;
      }

      // Only the root is cast, not looked up; the argument order must match the constructor's
      // parameter order exactly.
      return new FragmentMainBinding((LinearLayout) rootView, addCabinetFragment, comboFragment,
          deliveryPackage, deliveryRecord, emptyFragment, gridLayout, interceptFragment,
          joinFragment, llPackageInquiry, logisticsRecord, messageError, messageErrorArea,
          messageImg, numberFragment, packageStatistics, pickFragment, pickPackage, qrcodeFragment,
          recordFragment, redDot, scanInfo, stationFragment, todayDelivery, todayDeliveryArea,
          tvToPackageInquiry, waitPackage, waitPackageArea, waitPick);
    }
    // getResourceName converts the id left in id into its full resource name for the message; an
    // id unknown to these Resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
