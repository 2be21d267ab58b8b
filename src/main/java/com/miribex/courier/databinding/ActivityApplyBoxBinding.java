/*
 * Binds the box-application screen's layout to typed views: two EditTexts, four boxNum TextViews,
 * a submit button, the top bar, the back icon and the root itself. inflate loads
 * R.layout.activity_apply_box and hands its root to bind, which checks ten ids in a fixed order
 * and throws naming the first one missing. Unlike the other fields, root is not looked up by id;
 * it is the root view cast to ConstraintLayout, so the root field and getRoot() return the same
 * object.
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

public final class ActivityApplyBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView boxNum10;

  @NonNull
  public final TextView boxNum20;

  @NonNull
  public final TextView boxNum40;

  @NonNull
  public final TextView boxNum5;

  @NonNull
  public final EditText cabinetAddress;

  @NonNull
  public final LinearLayout chooseSituation;

  @NonNull
  public final EditText postCount;

  /**
   * Same instance as rootView, exposed publicly alongside getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityApplyBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView boxNum10, @NonNull TextView boxNum20, @NonNull TextView boxNum40,
      @NonNull TextView boxNum5, @NonNull EditText cabinetAddress,
      @NonNull LinearLayout chooseSituation, @NonNull EditText postCount,
      @NonNull ConstraintLayout root, @NonNull Button submit, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.boxNum10 = boxNum10;
    this.boxNum20 = boxNum20;
    this.boxNum40 = boxNum40;
    this.boxNum5 = boxNum5;
    this.cabinetAddress = cabinetAddress;
    this.chooseSituation = chooseSituation;
    this.postCount = postCount;
    this.root = root;
    this.submit = submit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not inside any
    // ViewGroup yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the result the layout root even when attachToParent is true; the
    // addView below then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // These four ids are checked in the order 10, 20, 40, 5; if several are missing the
      // exception names whichever comes first in that order, starting with box_num_10.
      id = R.id.box_num_10;
      TextView boxNum10 = rootView.findViewById(id);
      if (boxNum10 == null) {
        break missingId;
      }

      id = R.id.box_num_20;
      TextView boxNum20 = rootView.findViewById(id);
      if (boxNum20 == null) {
        break missingId;
      }

      id = R.id.box_num_40;
      TextView boxNum40 = rootView.findViewById(id);
      if (boxNum40 == null) {
        break missingId;
      }

      id = R.id.box_num_5;
      TextView boxNum5 = rootView.findViewById(id);
      if (boxNum5 == null) {
        break missingId;
      }

      id = R.id.cabinet_address;
      EditText cabinetAddress = rootView.findViewById(id);
      if (cabinetAddress == null) {
        break missingId;
      }

      id = R.id.choose_situation;
      LinearLayout chooseSituation = rootView.findViewById(id);
      if (chooseSituation == null) {
        break missingId;
      }

      id = R.id.post_count;
      EditText postCount = rootView.findViewById(id);
      if (postCount == null) {
        break missingId;
      }

      // This cast happens before the submit and top_bar lookups, so a root of another type throws
      // ClassCastException before those ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // rootView is cast a second time here for the private rootView field; it refers to the same
      // object as root.
      return new ActivityApplyBoxBinding((ConstraintLayout) rootView, back, boxNum10, boxNum20,
          boxNum40, boxNum5, cabinetAddress, chooseSituation, postCount, root, submit, topBar);
    }
    // getResourceName turns the stored int id into a readable resource name for the message, so
    // the report holds a name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
