/*
 * Holds typed references to the views of the adapter_box layout so callers reach them without
 * repeated lookups. The inflate methods build the layout and pass its root to bind. bind looks up
 * twenty-one child IDs under that root and either returns a fully populated instance or throws.
 * The root must be a RelativeLayout, and each looked-up view must exist and match its declared
 * type. After construction the instance only hands back the same view objects.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterBoxBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven size groups share one pattern: an Info RelativeLayout paired with a Num TextView,
   * for ultraSmall, mini, small, middle, large, big and huge, each looked up by its own ID.
   */
  @NonNull
  public final RelativeLayout bigInfo;

  @NonNull
  public final TextView bigNum;

  /**
   * Typed as GridLayout, so a box_info view of another type makes bind throw ClassCastException.
   */
  @NonNull
  public final GridLayout boxInfo;

  @NonNull
  public final LinearLayout boxInstance;

  @NonNull
  public final TextView cabinetName;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView distanceInfo;

  @NonNull
  public final RelativeLayout hugeInfo;

  @NonNull
  public final TextView hugeNum;

  @NonNull
  public final TextView isCollected;

  @NonNull
  public final RelativeLayout largeInfo;

  @NonNull
  public final TextView largeNum;

  @NonNull
  public final RelativeLayout middleInfo;

  @NonNull
  public final TextView middleNum;

  @NonNull
  public final RelativeLayout miniInfo;

  @NonNull
  public final TextView miniNum;

  @NonNull
  public final RelativeLayout smallInfo;

  @NonNull
  public final TextView smallNum;

  @NonNull
  public final TextView titleLine;

  @NonNull
  public final RelativeLayout ultraSmallInfo;

  @NonNull
  public final TextView ultraSmallNum;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the parameter
   * order must match the argument list in bind's return.
   */
  private AdapterBoxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigInfo,
      @NonNull TextView bigNum, @NonNull GridLayout boxInfo, @NonNull LinearLayout boxInstance,
      @NonNull TextView cabinetName, @NonNull TextView detailAddress, @NonNull TextView distanceInfo,
      @NonNull RelativeLayout hugeInfo, @NonNull TextView hugeNum, @NonNull TextView isCollected,
      @NonNull RelativeLayout largeInfo, @NonNull TextView largeNum,
      @NonNull RelativeLayout middleInfo, @NonNull TextView middleNum,
      @NonNull RelativeLayout miniInfo, @NonNull TextView miniNum, @NonNull RelativeLayout smallInfo,
      @NonNull TextView smallNum, @NonNull TextView titleLine,
      @NonNull RelativeLayout ultraSmallInfo, @NonNull TextView ultraSmallNum) {
    this.rootView = rootView;
    this.bigInfo = bigInfo;
    this.bigNum = bigNum;
    this.boxInfo = boxInfo;
    this.boxInstance = boxInstance;
    this.cabinetName = cabinetName;
    this.detailAddress = detailAddress;
    this.distanceInfo = distanceInfo;
    this.hugeInfo = hugeInfo;
    this.hugeNum = hugeNum;
    this.isCollected = isCollected;
    this.largeInfo = largeInfo;
    this.largeNum = largeNum;
    this.middleInfo = middleInfo;
    this.middleNum = middleNum;
    this.miniInfo = miniInfo;
    this.miniNum = miniNum;
    this.smallInfo = smallInfo;
    this.smallNum = smallNum;
    this.titleLine = titleLine;
    this.ultraSmallInfo = ultraSmallInfo;
    this.ultraSmallNum = ultraSmallNum;
  }

  /**
   * Returns the exact view passed to bind, so for an instance made by inflate it is the freshly
   * inflated top view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not apply the root's layout_ attributes from the XML.
   */
  @NonNull
  public static AdapterBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static AdapterBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the call returns the layout's own root rather than the parent,
    // which is what bind needs; passing parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.adapter_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and its descendants, so any view whose subtree holds the
   * required IDs can be bound.
   */
  @NonNull
  public static AdapterBoxBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the first view that was
    // not found.
    int id;
    // Any missing view breaks out to the error path after this block, skipping the constructor.
    missingId: {
      id = R.id.big_info;
      RelativeLayout bigInfo = (RelativeLayout) rootView.findViewById(id);
      if (bigInfo == null) {
        break missingId;
      }

      id = R.id.big_num;
      TextView bigNum = (TextView) rootView.findViewById(id);
      if (bigNum == null) {
        break missingId;
      }

      id = R.id.box_info;
      GridLayout boxInfo = (GridLayout) rootView.findViewById(id);
      if (boxInfo == null) {
        break missingId;
      }

      id = R.id.box_instance;
      LinearLayout boxInstance = (LinearLayout) rootView.findViewById(id);
      if (boxInstance == null) {
        break missingId;
      }

      id = R.id.cabinet_name;
      TextView cabinetName = (TextView) rootView.findViewById(id);
      if (cabinetName == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddress = (TextView) rootView.findViewById(id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.distance_info;
      TextView distanceInfo = (TextView) rootView.findViewById(id);
      if (distanceInfo == null) {
        break missingId;
      }

      id = R.id.huge_info;
      RelativeLayout hugeInfo = (RelativeLayout) rootView.findViewById(id);
      if (hugeInfo == null) {
        break missingId;
      }

      id = R.id.huge_num;
      TextView hugeNum = (TextView) rootView.findViewById(id);
      if (hugeNum == null) {
        break missingId;
      }

      id = R.id.is_collected;
      TextView isCollected = (TextView) rootView.findViewById(id);
      if (isCollected == null) {
        break missingId;
      }

      id = R.id.large_info;
      RelativeLayout largeInfo = (RelativeLayout) rootView.findViewById(id);
      if (largeInfo == null) {
        break missingId;
      }

      id = R.id.large_num;
      TextView largeNum = (TextView) rootView.findViewById(id);
      if (largeNum == null) {
        break missingId;
      }

      id = R.id.middle_info;
      RelativeLayout middleInfo = (RelativeLayout) rootView.findViewById(id);
      if (middleInfo == null) {
        break missingId;
      }

      id = R.id.middle_num;
      TextView middleNum = (TextView) rootView.findViewById(id);
      if (middleNum == null) {
        break missingId;
      }

      id = R.id.mini_info;
      RelativeLayout miniInfo = (RelativeLayout) rootView.findViewById(id);
      if (miniInfo == null) {
        break missingId;
      }

      id = R.id.mini_num;
      TextView miniNum = (TextView) rootView.findViewById(id);
      if (miniNum == null) {
        break missingId;
      }

      id = R.id.small_info;
      RelativeLayout smallInfo = (RelativeLayout) rootView.findViewById(id);
      if (smallInfo == null) {
        break missingId;
      }

      id = R.id.small_num;
      TextView smallNum = (TextView) rootView.findViewById(id);
      if (smallNum == null) {
        break missingId;
      }

      id = R.id.title_line;
      TextView titleLine = (TextView) rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.ultra_small_info;
      RelativeLayout ultraSmallInfo = (RelativeLayout) rootView.findViewById(id);
      if (ultraSmallInfo == null) {
        break missingId;
      }

      id = R.id.ultra_small_num;
      TextView ultraSmallNum = (TextView) rootView.findViewById(id);
      if (ultraSmallNum == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-RelativeLayout root throws ClassCastException
      // even when every child was found.
      return new AdapterBoxBinding((RelativeLayout) rootView, bigInfo, bigNum, boxInfo, boxInstance,
          cabinetName, detailAddress, distanceInfo, hugeInfo, hugeNum, isCollected, largeInfo,
          largeNum, middleInfo, middleNum, miniInfo, miniNum, smallInfo, smallNum, titleLine,
          ultraSmallInfo, ultraSmallNum);
    }
    // Example: if small_num is absent, every lookup before it succeeds, the break leaves id equal
    // to R.id.small_num, and getResourceName turns it into a full name of the form
    // package:id/small_num for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
