/*
 * Gives typed access to the ConstraintLayout root of popup_window_situation and to its five
 * required children: a line text, cancel and confirm texts, a list and a top bar. Both inflate
 * overloads end in bind, which resolves each child by ID and passes them to the private
 * constructor. bind can also be called on a tree inflated elsewhere. Each field is set once, which
 * ties the binding to that tree.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class PopupWindowSituationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView situationCancel;

  @NonNull
  public final TextView situationConfirm;

  @NonNull
  public final RecyclerView situationRecycler;

  @NonNull
  public final LinearLayout topBar;

  private PopupWindowSituationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull TextView situationCancel, @NonNull TextView situationConfirm,
      @NonNull RecyclerView situationRecycler, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.line = line;
    this.situationCancel = situationCancel;
    this.situationConfirm = situationConfirm;
    this.situationRecycler = situationRecycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static PopupWindowSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching, so the return value is the layout root. addView then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_window_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSituationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the id assignment comes before each one, so the exception
    // names the first absent view. A missing line is reported before any other.
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.situation_cancel;
      TextView situationCancel = rootView.findViewById(id);
      if (situationCancel == null) {
        break missingId;
      }

      id = R.id.situation_confirm;
      TextView situationConfirm = rootView.findViewById(id);
      if (situationConfirm == null) {
        break missingId;
      }

      id = R.id.situation_recycler;
      RecyclerView situationRecycler = rootView.findViewById(id);
      if (situationRecycler == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new PopupWindowSituationBinding((ConstraintLayout) rootView, line, situationCancel,
          situationConfirm, situationRecycler, topBar);
    }
    // The name comes from the view's own resources, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
