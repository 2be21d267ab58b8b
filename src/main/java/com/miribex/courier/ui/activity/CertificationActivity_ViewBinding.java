/*
 * Connects the certification screen's views to its activity: two image views and two text inputs
 * go into the target's fields, and four tappable areas get debounced listeners that call
 * chooseFace, chooseEmblem, submitAuth and back. unbind reverses this by nulling the four fields
 * and detaching each stored listener, and it throws if run a second time.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where a null value marks the binding as already released.
   */
  public CertificationActivity target;

  public View viewFaceArea;

  public View viewEmblemArea;

  public View viewSubmitAuth;

  public View viewBack;

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, so the first id that is missing from source or has the wrong view type
    // throws and leaves the later fields unset.
    target.faceImage = Utils.findRequiredViewAsType(source, R.id.face_image, "field 'faceImage'", ImageView.class);
    target.emblemImage = Utils.findRequiredViewAsType(source, R.id.emblem_image, "field 'emblemImage'", ImageView.class);
    target.etCourierName = Utils.findRequiredViewAsType(source, R.id.courier_name, "field 'etCourierName'", EditText.class);
    target.etCourierIdCard = Utils.findRequiredViewAsType(source, R.id.courier_id_card, "field 'etCourierIdCard'", EditText.class);
    // The face area is not cast into a target field; the binding keeps the reference only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.face_area, "method 'chooseFace'");
    viewFaceArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.emblem_area, "method 'chooseEmblem'");
    viewEmblemArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEmblem();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_auth, "method 'submitAuth'");
    viewSubmitAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceImage = null;
    target.emblemImage = null;
    target.etCourierName = null;
    target.etCourierIdCard = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views stop
    // referencing the activity.
    viewFaceArea.setOnClickListener(null);
    viewFaceArea = null;
    viewEmblemArea.setOnClickListener(null);
    viewEmblemArea = null;
    viewSubmitAuth.setOnClickListener(null);
    viewSubmitAuth = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
