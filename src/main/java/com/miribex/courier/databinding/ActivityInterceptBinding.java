/*
 * Binds the activity_intercept layout to typed fields. inflate builds the view tree, and bind
 * resolves six children, including a button, a RecyclerView and an EditText inside a LinearLayout
 * search area, before building the instance. The binding does not configure these views, so
 * adapters and click handlers are attached elsewhere. A missing id stops bind with an exception
 * naming it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityInterceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addInterceptNo;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView interceptRecyclerview;

  /**
   * Typed as LinearLayout to match this layout. A search_area id in another layout can have a
   * different type, so each binding declares the type its own layout uses.
   */
  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final EditText searchInfo;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Reached only from bind after every lookup has returned a view, so no field here is null.
   */
  private ActivityInterceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addInterceptNo, @NonNull ImageView back,
      @NonNull RecyclerView interceptRecyclerview, @NonNull LinearLayout searchArea,
      @NonNull EditText searchInfo, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.addInterceptNo = addInterceptNo;
    this.back = back;
    this.interceptRecyclerview = interceptRecyclerview;
    this.searchArea = searchArea;
    this.searchInfo = searchInfo;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterceptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // id is updated before each lookup, so a null result breaks out with id naming that view. If
    // add_intercept_no is missing, the very first step fails and none of the other five views is
    // looked up.
    missingId: {
      id = R.id.add_intercept_no;
      Button addInterceptNo = rootView.findViewById(id);
      if (addInterceptNo == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.intercept_recyclerview;
      RecyclerView interceptRecyclerview = rootView.findViewById(id);
      if (interceptRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_area;
      LinearLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_info;
      EditText searchInfo = rootView.findViewById(id);
      if (searchInfo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root has a different
      // type, and only after every lookup has passed.
      return new ActivityInterceptBinding((ConstraintLayout) rootView, addInterceptNo, back,
          interceptRecyclerview, searchArea, searchInfo, topBar);
    }
    // Turns the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
