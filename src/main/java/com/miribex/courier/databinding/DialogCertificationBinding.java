/*
 * Wraps the dialog_certification layout as typed fields: a ConstraintLayout root, two buttons and
 * two text views. Both inflate overloads inflate the layout and call bind. bind looks up each
 * child by ID in a fixed order and either builds the binding with all four views or throws naming
 * the first missing ID.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogCertificationBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted dialog bindings, this root is a ConstraintLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelCertification;

  @NonNull
  public final TextView certificationInfo;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final Button toCertification;

  private DialogCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelCertification, @NonNull TextView certificationInfo,
      @NonNull TextView tipsTitle, @NonNull Button toCertification) {
    this.rootView = rootView;
    this.cancelCertification = cancelCertification;
    this.certificationInfo = certificationInfo;
    this.tipsTitle = tipsTitle;
    this.toCertification = toCertification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // Attaching happens only in the explicit addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the ID just tried: cancel_certification,
    // certification_info, tips_title, then to_certification.
    missingId: {
      id = R.id.cancel_certification;
      Button cancelCertification = rootView.findViewById(R.id.cancel_certification);
      if (cancelCertification == null) {
        break missingId;
      }

      id = R.id.certification_info;
      TextView certificationInfo = rootView.findViewById(R.id.certification_info);
      if (certificationInfo == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(R.id.tips_title);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.to_certification;
      Button toCertification = rootView.findViewById(R.id.to_certification);
      if (toCertification == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogCertificationBinding((ConstraintLayout) rootView, cancelCertification,
          certificationInfo, tipsTitle, toCertification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
