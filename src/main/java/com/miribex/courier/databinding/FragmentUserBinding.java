/*
 * Binds the fragment_user layout to fifteen typed fields under a LinearLayout root: seven relative
 * layouts, six text views, one image view and one linear layout. inflate loads the layout and
 * passes its root to bind, which looks each view up by ID in declaration order. bind stops and
 * throws at the first view that is missing. A binding that is returned therefore has every field
 * non-null and fixed, and its root is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutVersion;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout connectService;

  @NonNull
  public final RelativeLayout couponList;

  @NonNull
  public final TextView courierMobile;

  @NonNull
  public final TextView courierName;

  @NonNull
  public final RelativeLayout dataCenter;

  /**
   * Both the field and its ID are named imageView, unlike the snake_case IDs around it. Renaming
   * the ID in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearlayoutName;

  @NonNull
  public final RelativeLayout myWallet;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView serviceTel;

  @NonNull
  public final RelativeLayout systemSetting;

  @NonNull
  public final RelativeLayout topBackground;

  @NonNull
  public final TextView userMoneyAmount;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the parameters.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutVersion, @NonNull TextView appVersion,
      @NonNull RelativeLayout connectService, @NonNull RelativeLayout couponList,
      @NonNull TextView courierMobile, @NonNull TextView courierName,
      @NonNull RelativeLayout dataCenter, @NonNull ImageView imageView,
      @NonNull LinearLayout linearlayoutName, @NonNull RelativeLayout myWallet,
      @NonNull TextView profileText, @NonNull TextView serviceTel,
      @NonNull RelativeLayout systemSetting, @NonNull RelativeLayout topBackground,
      @NonNull TextView userMoneyAmount) {
    this.rootView = rootView;
    this.aboutVersion = aboutVersion;
    this.appVersion = appVersion;
    this.connectService = connectService;
    this.couponList = couponList;
    this.courierMobile = courierMobile;
    this.courierName = courierName;
    this.dataCenter = dataCenter;
    this.imageView = imageView;
    this.linearlayoutName = linearlayoutName;
    this.myWallet = myWallet;
    this.profileText = profileText;
    this.serviceTel = serviceTel;
    this.systemSetting = systemSetting;
    this.topBackground = topBackground;
    this.userMoneyAmount = userMoneyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, so the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, so bind
    // always receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this labeled block before the return and reaches the throw below, carrying
    // the last ID tried in id.
    missingId: {
      // Example: if about_version through coupon_list are found but courier_mobile is not, id
      // equals R.id.courier_mobile at the break, and the ten views after it are never searched.
      id = R.id.about_version;
      RelativeLayout aboutVersion = rootView.findViewById(id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.connect_service;
      RelativeLayout connectService = rootView.findViewById(id);
      if (connectService == null) {
        break missingId;
      }

      id = R.id.coupon_list;
      RelativeLayout couponList = rootView.findViewById(id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.courier_mobile;
      TextView courierMobile = rootView.findViewById(id);
      if (courierMobile == null) {
        break missingId;
      }

      id = R.id.courier_name;
      TextView courierName = rootView.findViewById(id);
      if (courierName == null) {
        break missingId;
      }

      id = R.id.data_center;
      RelativeLayout dataCenter = rootView.findViewById(id);
      if (dataCenter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearlayout_name;
      LinearLayout linearlayoutName = rootView.findViewById(id);
      if (linearlayoutName == null) {
        break missingId;
      }

      id = R.id.my_wallet;
      RelativeLayout myWallet = rootView.findViewById(id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.profile_text;
      TextView profileText = rootView.findViewById(id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.service_tel;
      TextView serviceTel = rootView.findViewById(id);
      if (serviceTel == null) {
        break missingId;
      }

      id = R.id.system_setting;
      RelativeLayout systemSetting = rootView.findViewById(id);
      if (systemSetting == null) {
        break missingId;
      }

      id = R.id.top_background;
      RelativeLayout topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.user_money_amount;
      TextView userMoneyAmount = rootView.findViewById(id);
      if (userMoneyAmount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. Casting the root fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentUserBinding((LinearLayout) rootView, aboutVersion, appVersion,
          connectService, couponList, courierMobile, courierName, dataCenter, imageView,
          linearlayoutName, myWallet, profileText, serviceTel, systemSetting, topBackground,
          userMoneyAmount);
    }
    // Turns the integer ID into its package:type/entry resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
