/*
 * Binds the dialog_progress_custom layout: a RelativeLayout root with a LinearLayout, a
 * ProgressBar, and hint, percentage and title text views. Each inflate overload builds the tree
 * and calls bind, which resolves the five children by id in order and either returns a binding
 * with all of them or throws naming the first absent one. Callers then update the fields directly,
 * since none can be null.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogProgressCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTipsTitle;

  private DialogProgressCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPb, @NonNull ProgressBar pbProgressBar, @NonNull TextView tvHint,
      @NonNull TextView tvPercentage, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.llPb = llPb;
    this.pbProgressBar = pbProgressBar;
    this.tvHint = tvHint;
    this.tvPercentage = tvPercentage;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so root is the layout's top view and not the parent.
    View root = inflater.inflate(R.layout.dialog_progress_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The five checks run top to bottom; for example, with tv_hint absent, the first two lookups
    // succeed, id is left on tv_hint, and tv_percentage and tv_tips_title are never looked up.
    missingId: {
      id = R.id.ll_pb;
      LinearLayout llPb = rootView.findViewById(id);
      if (llPb == null) {
        break missingId;
      }

      id = R.id.pb_progress_bar;
      ProgressBar pbProgressBar = rootView.findViewById(id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // All five views are present here; only the root cast can still fail.
      return new DialogProgressCustomBinding((RelativeLayout) rootView, llPb, pbProgressBar, tvHint,
          tvPercentage, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
