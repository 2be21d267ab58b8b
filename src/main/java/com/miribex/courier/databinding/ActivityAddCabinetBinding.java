/*
 * Binds the add-cabinet screen's layout, whose root is a ConstraintLayout, to six typed child
 * views. Both inflate overloads load R.layout.activity_add_cabinet and delegate to bind, which
 * resolves the six ids in a fixed order and refuses to build the object if any is missing. The
 * fields are public and final, so callers read views directly and cannot replace them.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityAddCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addBox;

  @NonNull
  public final LinearLayout addCabinet;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llToJoinPage;

  @NonNull
  public final TextView selfApply;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Reached only from bind, after every lookup returned a view.
   */
  private ActivityAddCabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addBox, @NonNull LinearLayout addCabinet, @NonNull ImageView back,
      @NonNull LinearLayout llToJoinPage, @NonNull TextView selfApply,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.addBox = addBox;
    this.addCabinet = addCabinet;
    this.back = back;
    this.llToJoinPage = llToJoinPage;
    this.selfApply = selfApply;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; the manual addView
    // below does the attaching when asked, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.activity_add_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCabinetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.add_box;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth; if the view with this id is not a LinearLayout, the assignment throws
      // ClassCastException rather than breaking out of the block.
      LinearLayout addBox = rootView.findViewById(id);
      if (addBox == null) {
        break missingId;
      }

      id = R.id.add_cabinet;
      LinearLayout addCabinet = rootView.findViewById(id);
      if (addCabinet == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_to_join_page;
      LinearLayout llToJoinPage = rootView.findViewById(id);
      if (llToJoinPage == null) {
        break missingId;
      }

      id = R.id.self_apply;
      TextView selfApply = rootView.findViewById(id);
      if (selfApply == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityAddCabinetBinding((ConstraintLayout) rootView, addBox, addCabinet, back,
          llToJoinPage, selfApply, topBar);
    }
    // id names the first view not found; for example, with add_box present and add_cabinet absent,
    // the message ends with the resource name for add_cabinet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
