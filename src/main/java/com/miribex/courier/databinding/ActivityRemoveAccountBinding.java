/*
 * Binds the account-removal screen's layout, which has an agreement checkbox, a confirm button,
 * two tip areas and a warning image, to typed references. The inflate overloads build the tree and
 * pass its root to bind. bind checks eight required children in order and either returns a full
 * binding or throws on the first missing one. Unlike the other screens, this layout's root must be
 * a RelativeLayout.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityRemoveAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A CheckBox, so its checked state is read from this reference. The binding itself does not link
   * it to confirmRemove.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final Button confirmRemove;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout tips1Area;

  @NonNull
  public final LinearLayout tips2Area;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView warningImage;

  /**
   * Called only from bind, after all eight children have been found.
   */
  private ActivityRemoveAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbAgree, @NonNull Button confirmRemove, @NonNull TextView mainTitle,
      @NonNull LinearLayout tips1Area, @NonNull LinearLayout tips2Area,
      @NonNull RelativeLayout topBar, @NonNull ImageView warningImage) {
    this.rootView = rootView;
    this.back = back;
    this.cbAgree = cbAgree;
    this.confirmRemove = confirmRemove;
    this.mainTitle = mainTitle;
    this.tips1Area = tips1Area;
    this.tips2Area = tips2Area;
    this.topBar = topBar;
    this.warningImage = warningImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind then casts. With true, inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_remove_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out leaves the missing view's id for the
    // message. Full success returns from within the block. Earlier lookups win when several views
    // are absent, for example back before cb_agree.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.confirm_remove;
      Button confirmRemove = rootView.findViewById(id);
      if (confirmRemove == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      // The id uses underscores around the digit (tips_1_area), while the field drops them
      // (tips1Area). Search for the id form when editing the layout.
      id = R.id.tips_1_area;
      LinearLayout tips1Area = rootView.findViewById(id);
      if (tips1Area == null) {
        break missingId;
      }

      id = R.id.tips_2_area;
      LinearLayout tips2Area = rootView.findViewById(id);
      if (tips2Area == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.warning_image;
      ImageView warningImage = rootView.findViewById(id);
      if (warningImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A different root type throws ClassCastException
      // after all lookups have passed.
      return new ActivityRemoveAccountBinding((RelativeLayout) rootView, back, cbAgree,
          confirmRemove, mainTitle, tips1Area, tips2Area, topBar, warningImage);
    }
    // Resolves the missing id to its readable resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
