/*
 * Binds the activity_pay_finish layout, whose RelativeLayout root holds two required buttons.
 * inflate inflates the layout and passes its root to bind. bind finds both buttons and builds the
 * binding, or throws, naming the absent ID.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityPayFinishBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must use that as its outermost element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelPay;

  @NonNull
  public final Button finishPay;

  private ActivityPayFinishBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelPay,
      @NonNull Button finishPay) {
    this.rootView = rootView;
    this.cancelPay = cancelPay;
    this.finishPay = finishPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a true attachToParent relies on a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_pay_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cancel_pay is searched first, then finish_pay. If cancel_pay is missing, finish_pay is not
    // searched, and the message names cancel_pay.
    missingId: {
      id = R.id.cancel_pay;
      Button cancelPay = rootView.findViewById(id);
      if (cancelPay == null) {
        break missingId;
      }

      id = R.id.finish_pay;
      Button finishPay = rootView.findViewById(id);
      if (finishPay == null) {
        break missingId;
      }

      return new ActivityPayFinishBinding((RelativeLayout) rootView, cancelPay, finishPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
