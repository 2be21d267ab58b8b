/*
 * Binds the settings layout, whose RelativeLayout root holds the back icon, the top bar, five
 * RelativeLayout rows (ad_set, delivery_set, express_set, many_set, message_set) and five
 * SwitchCompat toggles. inflate builds R.layout.activity_setting, and bind looks up all twelve
 * children in a fixed order. If any is missing, bind throws with the first missing id's resource
 * name; otherwise it returns a binding whose fields stay fixed for its lifetime.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Row containers are typed RelativeLayout, so changing a row's view type in the layout must be
   * matched here, or the cast of findViewById's result fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout adSet;

  /**
   * bind only finds the switches; it neither reads nor changes their checked state.
   */
  @NonNull
  public final SwitchCompat autoCompany;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout deliverySet;

  @NonNull
  public final RelativeLayout expressSet;

  @NonNull
  public final RelativeLayout manySet;

  @NonNull
  public final SwitchCompat messageFunc;

  @NonNull
  public final RelativeLayout messageSet;

  @NonNull
  public final SwitchCompat one2More;

  @NonNull
  public final SwitchCompat switchAd;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final SwitchCompat uploadImage;

  /**
   * Takes all twelve views in the same order bind looks them up; being private, it cannot be
   * called from outside this class.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adSet,
      @NonNull SwitchCompat autoCompany, @NonNull ImageView back,
      @NonNull RelativeLayout deliverySet, @NonNull RelativeLayout expressSet,
      @NonNull RelativeLayout manySet, @NonNull SwitchCompat messageFunc,
      @NonNull RelativeLayout messageSet, @NonNull SwitchCompat one2More,
      @NonNull SwitchCompat switchAd, @NonNull RelativeLayout topBar,
      @NonNull SwitchCompat uploadImage) {
    this.rootView = rootView;
    this.adSet = adSet;
    this.autoCompany = autoCompany;
    this.back = back;
    this.deliverySet = deliverySet;
    this.expressSet = expressSet;
    this.manySet = manySet;
    this.messageFunc = messageFunc;
    this.messageSet = messageSet;
    this.one2More = one2More;
    this.switchAd = switchAd;
    this.topBar = topBar;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, if asked, happens next through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and breaks on null, so the block exits at the first absent view and
    // the later lookups never run.
    missingId: {
      id = R.id.ad_set;
      RelativeLayout adSet = rootView.findViewById(id);
      if (adSet == null) {
        break missingId;
      }

      id = R.id.auto_company;
      SwitchCompat autoCompany = rootView.findViewById(id);
      if (autoCompany == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delivery_set;
      RelativeLayout deliverySet = rootView.findViewById(id);
      if (deliverySet == null) {
        break missingId;
      }

      id = R.id.express_set;
      RelativeLayout expressSet = rootView.findViewById(id);
      if (expressSet == null) {
        break missingId;
      }

      id = R.id.many_set;
      RelativeLayout manySet = rootView.findViewById(id);
      if (manySet == null) {
        break missingId;
      }

      id = R.id.message_func;
      SwitchCompat messageFunc = rootView.findViewById(id);
      if (messageFunc == null) {
        break missingId;
      }

      id = R.id.message_set;
      RelativeLayout messageSet = rootView.findViewById(id);
      if (messageSet == null) {
        break missingId;
      }

      id = R.id.one_2_more;
      SwitchCompat one2More = rootView.findViewById(id);
      if (one2More == null) {
        break missingId;
      }

      id = R.id.switch_ad;
      SwitchCompat switchAd = rootView.findViewById(id);
      if (switchAd == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.upload_image;
      SwitchCompat uploadImage = rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches bind's lookup order; swapping two
      // SwitchCompat or two RelativeLayout arguments would still compile but bind the wrong views
      // to the fields.
      return new ActivitySettingBinding((RelativeLayout) rootView, adSet, autoCompany, back,
          deliverySet, expressSet, manySet, messageFunc, messageSet, one2More, switchAd, topBar,
          uploadImage);
    }
    // Example: a layout lacking message_set passes the first seven lookups, so id is message_set
    // when the block exits and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
