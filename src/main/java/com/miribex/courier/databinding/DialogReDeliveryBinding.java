/*
 * Binds the dialog_re_delivery layout: a RelativeLayout root with cancel and confirm buttons, a
 * package area container, and text views for tips, package info, repeat count, stay day, stay hour
 * and title. The inflate overloads create the tree and pass its root to bind, which looks up all
 * nine children by id in a fixed order. The first absent view stops the chain and is reported by
 * its resource name; otherwise the binding is built with every field set, and those fields are
 * final.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogReDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelReDelivery;

  @NonNull
  public final Button confirmReDelivery;

  @NonNull
  public final TextView infoTips;

  @NonNull
  public final LinearLayout packageArea;

  @NonNull
  public final TextView packageInfo;

  @NonNull
  public final TextView repeatTimes;

  @NonNull
  public final TextView stayDay;

  @NonNull
  public final TextView stayHour;

  @NonNull
  public final TextView tipsTitle;

  private DialogReDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelReDelivery, @NonNull Button confirmReDelivery,
      @NonNull TextView infoTips, @NonNull LinearLayout packageArea,
      @NonNull TextView packageInfo, @NonNull TextView repeatTimes, @NonNull TextView stayDay,
      @NonNull TextView stayHour, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.cancelReDelivery = cancelReDelivery;
    this.confirmReDelivery = confirmReDelivery;
    this.infoTips = infoTips;
    this.packageArea = packageArea;
    this.packageInfo = packageInfo;
    this.repeatTimes = repeatTimes;
    this.stayDay = stayDay;
    this.stayHour = stayHour;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout itself; attaching here would make the inflater
    // return parent instead.
    View root = inflater.inflate(R.layout.dialog_re_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Worked case: if stay_day is absent, the first six lookups succeed, the seventh breaks out
    // with id set to stay_day, and stay_hour and tips_title are never searched for.
    missingId: {
      id = R.id.cancel_re_delivery;
      Button cancelReDelivery = rootView.findViewById(id);
      if (cancelReDelivery == null) {
        break missingId;
      }

      id = R.id.confirm_re_delivery;
      Button confirmReDelivery = rootView.findViewById(id);
      if (confirmReDelivery == null) {
        break missingId;
      }

      id = R.id.info_tips;
      TextView infoTips = rootView.findViewById(id);
      if (infoTips == null) {
        break missingId;
      }

      id = R.id.package_area;
      // Typed as LinearLayout, so a package_area view of another class throws ClassCastException
      // at this assignment rather than taking the null path.
      LinearLayout packageArea = rootView.findViewById(id);
      if (packageArea == null) {
        break missingId;
      }

      id = R.id.package_info;
      TextView packageInfo = rootView.findViewById(id);
      if (packageInfo == null) {
        break missingId;
      }

      id = R.id.repeat_times;
      TextView repeatTimes = rootView.findViewById(id);
      if (repeatTimes == null) {
        break missingId;
      }

      id = R.id.stay_day;
      TextView stayDay = rootView.findViewById(id);
      if (stayDay == null) {
        break missingId;
      }

      id = R.id.stay_hour;
      TextView stayHour = rootView.findViewById(id);
      if (stayHour == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Reached only once all nine views are found; the root cast is the last step that can fail.
      return new DialogReDeliveryBinding((RelativeLayout) rootView, cancelReDelivery,
          confirmReDelivery, infoTips, packageArea, packageInfo, repeatTimes, stayDay, stayHour,
          tipsTitle);
    }
    // Only the first absent id appears in the message, so adding that view can reveal another
    // absent one on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
