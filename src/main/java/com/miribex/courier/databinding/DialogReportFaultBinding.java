/*
 * Inflates or binds the dialog_report_fault layout and keeps its two buttons, a reason text view
 * and a title as final fields beside the RelativeLayout root. Every inflate call ends in bind,
 * which requires all four ids under the root and throws on the first one missing.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogReportFaultBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmReport;

  @NonNull
  public final TextView isForceReason;

  @NonNull
  public final Button notReport;

  @NonNull
  public final TextView tipsTitle;

  private DialogReportFaultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmReport, @NonNull TextView isForceReason,
      @NonNull Button notReport, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.confirmReport = confirmReport;
    this.isForceReason = isForceReason;
    this.notReport = notReport;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params, and addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportFaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm_report;
      // Order is confirm_report, is_force_reason, not_report, tips_title; the first null breaks
      // out with id still set to that view's id.
      Button confirmReport = rootView.findViewById(id);
      if (confirmReport == null) {
        break missingId;
      }

      id = R.id.is_force_reason;
      TextView isForceReason = rootView.findViewById(id);
      if (isForceReason == null) {
        break missingId;
      }

      id = R.id.not_report;
      Button notReport = rootView.findViewById(id);
      if (notReport == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Reached only when every child was found; the cast assumes a RelativeLayout root.
      return new DialogReportFaultBinding((RelativeLayout) rootView, confirmReport,
          isForceReason, notReport, tipsTitle);
    }
    // Resolves the int id to a readable resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
