/*
 * Connects the feedback screen's text input and photo preview to the activity's fields and
 * attaches debounced listeners that call photoClickArea, back and submitFeedback. unbind nulls
 * both fields and detaches the three stored listeners, and it works only once.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View viewPhotoClickArea;

  public View viewBack;

  public View viewSubmitFeedback;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etRichEditor = Utils.findRequiredViewAsType(source, R.id.rich_text, "field 'etRichEditor'", EditText.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'ivPhoto'", ImageView.class);
    // The photo preview and its clickable area use separate ids: ivPhoto shows the image, while
    // taps are taken on photo_click_area.
    view = Utils.findRequiredView(source, R.id.photo_click_area, "method 'photoClickArea'");
    viewPhotoClickArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photoClickArea();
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
    view = Utils.findRequiredView(source, R.id.submit_feedback, "method 'submitFeedback'");
    viewSubmitFeedback = view;
    // While submitFeedback is being handled, the debounced listener ignores further clicks on this
    // and the other debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitFeedback();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target here means unbind already ran, so it fails instead of detaching the listeners
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRichEditor = null;
    target.ivPhoto = null;

    viewPhotoClickArea.setOnClickListener(null);
    viewPhotoClickArea = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmitFeedback.setOnClickListener(null);
    viewSubmitFeedback = null;
  }
}
