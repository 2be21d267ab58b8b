/*
 * Binds the activity_feedback layout to eleven typed view fields under a RelativeLayout root. Its
 * sibling bindings use ConstraintLayout roots instead. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then call bind. bind resolves each id in a fixed
 * order, then either builds the instance or throws an exception naming the first id it could not
 * find.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView photo;

  /**
   * Typed as the AndroidX CardView. If the view found for photo_click_area is of another type,
   * bind fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final CardView photoClickArea;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final EditText richText;

  @NonNull
  public final LinearLayout richTextArea;

  @NonNull
  public final LinearLayout selectedImagesContainer;

  @NonNull
  public final TextView submitFeedback;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView uploadPicture;

  /**
   * Private and only stores its arguments. bind passes the views in the same order the parameters
   * are declared, so the two lists must change together.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout imageContainer, @NonNull ImageView photo,
      @NonNull CardView photoClickArea, @NonNull TextView questionDescription,
      @NonNull EditText richText, @NonNull LinearLayout richTextArea,
      @NonNull LinearLayout selectedImagesContainer, @NonNull TextView submitFeedback,
      @NonNull RelativeLayout topBar, @NonNull TextView uploadPicture) {
    this.rootView = rootView;
    this.back = back;
    this.imageContainer = imageContainer;
    this.photo = photo;
    this.photoClickArea = photoClickArea;
    this.questionDescription = questionDescription;
    this.richText = richText;
    this.richTextArea = richTextArea;
    this.selectedImagesContainer = selectedImagesContainer;
    this.submitFeedback = submitFeedback;
    this.topBar = topBar;
    this.uploadPicture = uploadPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent, when given, only supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view is reported after the root has already joined
    // parent.
    return bind(root);
  }

  /**
   * Each of the eleven lookups sets id before searching. If image_container and photo are both
   * missing, the break after image_container leaves id holding R.id.image_container, so only that
   * id is named.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_click_area;
      CardView photoClickArea = rootView.findViewById(id);
      if (photoClickArea == null) {
        break missingId;
      }

      id = R.id.question_description;
      TextView questionDescription = rootView.findViewById(id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.rich_text;
      EditText richText = rootView.findViewById(id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.rich_text_area;
      LinearLayout richTextArea = rootView.findViewById(id);
      if (richTextArea == null) {
        break missingId;
      }

      id = R.id.selected_images_container;
      LinearLayout selectedImagesContainer = rootView.findViewById(id);
      if (selectedImagesContainer == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      TextView submitFeedback = rootView.findViewById(id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.upload_picture;
      TextView uploadPicture = rootView.findViewById(id);
      if (uploadPicture == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once every lookup has succeeded, so a root of another
      // type throws ClassCastException here.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, back, imageContainer, photo,
          photoClickArea, questionDescription, richText, richTextArea, selectedImagesContainer,
          submitFeedback, topBar, uploadPicture);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name for the
    // id that failed, and that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
