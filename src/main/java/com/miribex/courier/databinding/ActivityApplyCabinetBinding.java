/*
 * Binds the cabinet-application screen's layout to typed views, including a RichEditor from the
 * jp.wasabeef.richeditor library alongside standard inputs and text views. inflate loads
 * R.layout.activity_apply_cabinet and passes its root to bind, which checks nine ids in a fixed
 * order and throws on the first one missing. As in the box-application binding, root is the root
 * view itself rather than a looked-up child.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityApplyCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText installAddress;

  @NonNull
  public final LinearLayout installInfo;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView selectDelivery;

  @NonNull
  public final TextView selectSituation;

  @NonNull
  public final EditText situationAddress;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Parameter order mirrors the field order and must match the call in bind, since several
   * arguments share a type and a swap would still compile.
   */
  private ActivityApplyCabinetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText installAddress, @NonNull LinearLayout installInfo,
      @NonNull RichEditor richEditor, @NonNull ConstraintLayout root,
      @NonNull TextView selectDelivery, @NonNull TextView selectSituation,
      @NonNull EditText situationAddress, @NonNull Button submit, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.installAddress = installAddress;
    this.installInfo = installInfo;
    this.richEditor = richEditor;
    this.root = root;
    this.selectDelivery = selectDelivery;
    this.selectSituation = selectSituation;
    this.situationAddress = situationAddress;
    this.submit = submit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; attaching, when
    // requested, is done by addView below and throws on a null parent.
    View root = inflater.inflate(R.layout.activity_apply_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCabinetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.install_address;
      EditText installAddress = rootView.findViewById(id);
      if (installAddress == null) {
        break missingId;
      }

      id = R.id.install_info;
      LinearLayout installInfo = rootView.findViewById(id);
      if (installInfo == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      // If the view with this id is not a RichEditor, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      RichEditor richEditor = rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      // This cast runs before the remaining five lookups, so a non-ConstraintLayout root fails
      // here and those ids are never checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.select_delivery;
      TextView selectDelivery = rootView.findViewById(id);
      if (selectDelivery == null) {
        break missingId;
      }

      id = R.id.select_situation;
      TextView selectSituation = rootView.findViewById(id);
      if (selectSituation == null) {
        break missingId;
      }

      id = R.id.situation_address;
      EditText situationAddress = rootView.findViewById(id);
      if (situationAddress == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // root and the first argument are the same ConstraintLayout, so getRoot() and the public
      // root field return one object.
      return new ActivityApplyCabinetBinding((ConstraintLayout) rootView, back, installAddress,
          installInfo, richEditor, root, selectDelivery, selectSituation, situationAddress, submit,
          topBar);
    }
    // The exception names only the first missing view: with install_info and submit both absent,
    // id holds R.id.install_info when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
