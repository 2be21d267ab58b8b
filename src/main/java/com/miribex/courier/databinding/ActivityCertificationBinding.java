/*
 * Wraps the activity_certification layout in an object with a non-null, typed reference to its
 * root ConstraintLayout and to each of 18 named child views. Both inflate overloads build the view
 * tree and pass it to bind, which also accepts a tree inflated elsewhere. bind looks up every
 * child in a fixed order and stops at the first lookup that finds nothing, throwing with that
 * view's resource name. Only when all lookups succeed does it call the private constructor, whose
 * final fields then point at that one tree for the binding's life.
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

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText courierIdCard;

  @NonNull
  public final EditText courierName;

  @NonNull
  public final RelativeLayout emblemArea;

  @NonNull
  public final ImageView emblemImage;

  @NonNull
  public final RelativeLayout faceArea;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final LinearLayout idCardInfo;

  @NonNull
  public final TextView idCardTitle;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final TextView lawTips;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout nameInfo;

  @NonNull
  public final TextView realNameTitle;

  @NonNull
  public final Button submitAuth;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userInfoTitle;

  /**
   * Only bind calls this constructor, and it passes arguments by position. Adding or reordering a
   * view means changing the parameter list, the assignments and the call in bind together.
   */
  private ActivityCertificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText courierIdCard, @NonNull EditText courierName,
      @NonNull RelativeLayout emblemArea, @NonNull ImageView emblemImage,
      @NonNull RelativeLayout faceArea, @NonNull ImageView faceImage,
      @NonNull LinearLayout idCardInfo, @NonNull TextView idCardTitle,
      @NonNull LinearLayout infoArea, @NonNull TextView lawTips, @NonNull TextView mainTitle,
      @NonNull LinearLayout nameInfo, @NonNull TextView realNameTitle, @NonNull Button submitAuth,
      @NonNull RelativeLayout topBar, @NonNull LinearLayout userInfo,
      @NonNull TextView userInfoTitle) {
    this.rootView = rootView;
    this.back = back;
    this.courierIdCard = courierIdCard;
    this.courierName = courierName;
    this.emblemArea = emblemArea;
    this.emblemImage = emblemImage;
    this.faceArea = faceArea;
    this.faceImage = faceImage;
    this.idCardInfo = idCardInfo;
    this.idCardTitle = idCardTitle;
    this.infoArea = infoArea;
    this.lawTips = lawTips;
    this.mainTitle = mainTitle;
    this.nameInfo = nameInfo;
    this.realNameTitle = realNameTitle;
    this.submitAuth = submitAuth;
    this.topBar = topBar;
    this.userInfo = userInfo;
    this.userInfoTitle = userInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and passing parent still lets its layout params apply. When attachToParent is
    // true, parent must be non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view that failed when the block is
      // left early. For example, if law_tips is absent, the ten lookups before it succeed and id
      // holds R.id.law_tips at the break.
      id = R.id.back;
      // findViewById searches rootView and its descendants and casts to the local's type. A view
      // with this id but another class therefore fails with ClassCastException rather than
      // reaching the null check.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.courier_id_card;
      EditText courierIdCard = rootView.findViewById(id);
      if (courierIdCard == null) {
        break missingId;
      }

      id = R.id.courier_name;
      EditText courierName = rootView.findViewById(id);
      if (courierName == null) {
        break missingId;
      }

      id = R.id.emblem_area;
      RelativeLayout emblemArea = rootView.findViewById(id);
      if (emblemArea == null) {
        break missingId;
      }

      id = R.id.emblem_image;
      ImageView emblemImage = rootView.findViewById(id);
      if (emblemImage == null) {
        break missingId;
      }

      id = R.id.face_area;
      RelativeLayout faceArea = rootView.findViewById(id);
      if (faceArea == null) {
        break missingId;
      }

      id = R.id.face_image;
      ImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.id_card_info;
      LinearLayout idCardInfo = rootView.findViewById(id);
      if (idCardInfo == null) {
        break missingId;
      }

      id = R.id.id_card_title;
      TextView idCardTitle = rootView.findViewById(id);
      if (idCardTitle == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = rootView.findViewById(id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.law_tips;
      TextView lawTips = rootView.findViewById(id);
      if (lawTips == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.name_info;
      LinearLayout nameInfo = rootView.findViewById(id);
      if (nameInfo == null) {
        break missingId;
      }

      id = R.id.real_name_title;
      TextView realNameTitle = rootView.findViewById(id);
      if (realNameTitle == null) {
        break missingId;
      }

      id = R.id.submit_auth;
      Button submitAuth = rootView.findViewById(id);
      if (submitAuth == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_title;
      TextView userInfoTitle = rootView.findViewById(id);
      if (userInfoTitle == null) {
        break missingId;
      }

      // This is reached only after all 18 lookups succeed. The cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new ActivityCertificationBinding((ConstraintLayout) rootView, back, courierIdCard,
          courierName, emblemArea, emblemImage, faceArea, faceImage, idCardInfo, idCardTitle,
          infoArea, lawTips, mainTitle, nameInfo, realNameTitle, submitAuth, topBar, userInfo,
          userInfoTitle);
    }
    // getResourceName turns the failing id into its full resource name of the form
    // package:id/entry, so the entry part matches the id as written in the layout, such as
    // law_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because views later in the order are never looked
    // up, so supplying one missing view may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
