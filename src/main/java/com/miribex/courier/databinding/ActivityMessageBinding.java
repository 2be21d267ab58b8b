/*
 * Gives typed access to the views of the message layout: a back image, a search field with its
 * image, a state spinner, a list inside a swipe-refresh container, and several labels and layouts.
 * Callers inflate the layout or pass an already inflated root to bind. bind looks up all thirteen
 * children by id, throws at the first absent one, and otherwise builds the binding, so no field of
 * a returned instance is null.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomFunction;

  @NonNull
  public final TextView chooseAll;

  @NonNull
  public final RecyclerView messageFragment;

  @NonNull
  public final Spinner messageState;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView reSend;

  @NonNull
  public final SwipeRefreshLayout resendScroll;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final ImageView searchMessage;

  @NonNull
  public final EditText searchRecord;

  @NonNull
  public final LinearLayout spinnerArea;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private and reached only from bind, which checks each argument before the call.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bottomFunction, @NonNull TextView chooseAll,
      @NonNull RecyclerView messageFragment, @NonNull Spinner messageState,
      @NonNull TextView noData, @NonNull TextView reSend,
      @NonNull SwipeRefreshLayout resendScroll, @NonNull LinearLayout searchArea,
      @NonNull ImageView searchMessage, @NonNull EditText searchRecord,
      @NonNull LinearLayout spinnerArea, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.bottomFunction = bottomFunction;
    this.chooseAll = chooseAll;
    this.messageFragment = messageFragment;
    this.messageState = messageState;
    this.noData = noData;
    this.reSend = reSend;
    this.resendScroll = resendScroll;
    this.searchArea = searchArea;
    this.searchMessage = searchMessage;
    this.searchRecord = searchRecord;
    this.spinnerArea = spinnerArea;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root. A given parent
    // only supplies layout parameters, and the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, so with both no_data and top_bar absent the exception names
    // no_data. Each findViewById result is cast to its variable's type on assignment, so a view of
    // another class under the right id throws ClassCastException there rather than breaking out.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_function;
      RelativeLayout bottomFunction = rootView.findViewById(id);
      if (bottomFunction == null) {
        break missingId;
      }

      id = R.id.choose_all;
      TextView chooseAll = rootView.findViewById(id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.message_fragment;
      RecyclerView messageFragment = rootView.findViewById(id);
      if (messageFragment == null) {
        break missingId;
      }

      id = R.id.message_state;
      Spinner messageState = rootView.findViewById(id);
      if (messageState == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.re_send;
      TextView reSend = rootView.findViewById(id);
      if (reSend == null) {
        break missingId;
      }

      id = R.id.resend_scroll;
      SwipeRefreshLayout resendScroll = rootView.findViewById(id);
      if (resendScroll == null) {
        break missingId;
      }

      id = R.id.search_area;
      LinearLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_message;
      ImageView searchMessage = rootView.findViewById(id);
      if (searchMessage == null) {
        break missingId;
      }

      id = R.id.search_record;
      EditText searchRecord = rootView.findViewById(id);
      if (searchRecord == null) {
        break missingId;
      }

      id = R.id.spinner_area;
      LinearLayout spinnerArea = rootView.findViewById(id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityMessageBinding((ConstraintLayout) rootView, back, bottomFunction,
          chooseAll, messageFragment, messageState, noData, reSend, resendScroll, searchArea,
          searchMessage, searchRecord, spinnerArea, topBar);
    }
    // id still holds the id of the failed lookup, which getResourceName converts to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
