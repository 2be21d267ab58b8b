/*
 * Binds the activity_qrcode layout to an object holding its RelativeLayout root and eight required
 * children, among them the QR image, its title and tips texts, and the refresh text. Callers get
 * an instance from inflate, which builds the tree, or from bind on an existing tree. In both cases
 * bind checks the ids in declaration order and never constructs a partly filled binding.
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

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView mainTitle;

  /**
   * The lookup result is assigned to ImageView, so a layout that declares another class for
   * qrcode_image fails in bind with ClassCastException rather than yielding null.
   */
  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final TextView qrcodeTips;

  @NonNull
  public final TextView qrcodeTitle;

  @NonNull
  public final TextView refreshQrcode;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView mainTitle, @NonNull ImageView qrcodeImage, @NonNull TextView qrcodeTips,
      @NonNull TextView qrcodeTitle, @NonNull TextView refreshQrcode, @NonNull TextView titleTips,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.mainTitle = mainTitle;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeTips = qrcodeTips;
    this.qrcodeTitle = qrcodeTitle;
    this.refreshQrcode = refreshQrcode;
    this.titleTips = titleTips;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent so its layout params fit it, but it is attached only
    // through the addView call below when asked.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts at back and ends at top_bar; each later lookup runs only after the
      // earlier ones succeed, so when several views are missing only the first in this order is
      // reported.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.qrcode_image;
      ImageView qrcodeImage = rootView.findViewById(id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.qrcode_tips;
      TextView qrcodeTips = rootView.findViewById(id);
      if (qrcodeTips == null) {
        break missingId;
      }

      id = R.id.qrcode_title;
      TextView qrcodeTitle = rootView.findViewById(id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      id = R.id.refresh_qrcode;
      TextView refreshQrcode = rootView.findViewById(id);
      if (refreshQrcode == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = rootView.findViewById(id);
      if (titleTips == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast must match the layout's root element, RelativeLayout here; the children are
      // passed by position, so the argument order has to match the constructor's parameter order.
      return new ActivityQrcodeBinding((RelativeLayout) rootView, back, mainTitle, qrcodeImage,
          qrcodeTips, qrcodeTitle, refreshQrcode, titleTips, topBar);
    }
    // Reached only through a break, so id is always set here; the message joins the fixed prefix
    // with the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
