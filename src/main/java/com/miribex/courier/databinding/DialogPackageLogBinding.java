/*
 * Binds the dialog_package_log layout, whose RelativeLayout root holds a close button, a card and
 * a RecyclerView, and also exposes that root under a second field. bind resolves the three
 * children by id in order and throws on the first absent one; inflate builds the tree from the
 * layout and delegates to bind.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogPackageLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final CardView cvPackageLog;

  /**
   * The very object getRoot returns, with the same type; no separate view is looked up for it.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RecyclerView rvPackageLog;

  private DialogPackageLogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseDialog, @NonNull CardView cvPackageLog,
      @NonNull RelativeLayout rlRootView, @NonNull RecyclerView rvPackageLog) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.cvPackageLog = cvPackageLog;
    this.rlRootView = rlRootView;
    this.rvPackageLog = rvPackageLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_package_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.cv_package_log;
      CardView cvPackageLog = rootView.findViewById(id);
      if (cvPackageLog == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot fail by being null and leaves id unchanged; a
      // root that is not a RelativeLayout throws ClassCastException here, before the RecyclerView
      // lookup.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.rv_package_log;
      // Found anywhere under the root, including inside the card, since findViewById searches all
      // descendants.
      RecyclerView rvPackageLog = rootView.findViewById(id);
      if (rvPackageLog == null) {
        break missingId;
      }

      // rootView and rlRootView are passed as the same reference.
      return new DialogPackageLogBinding((RelativeLayout) rootView, btnCloseDialog, cvPackageLog,
          rlRootView, rvPackageLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
