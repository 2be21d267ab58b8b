/*
 * Binds the activity_delivery layout to typed references for its 44 child views, so callers reach
 * them through final fields instead of looking each one up. Both inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up every required id in a fixed
 * order. It then either builds one instance holding every view, or throws an exception naming the
 * first id it could not find. The root of the tree must be a ConstraintLayout; it is returned by
 * getRoot, and no field changes after construction.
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

/**
 * Instances come only from bind, because the constructor is private, and they hold nothing but the
 * views captured at that moment.
 */
public final class ActivityDeliveryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same View object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null: bind calls the constructor only after each of
   * its lookups has returned a view.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText billNo;

  @NonNull
  public final RelativeLayout boxInfo;

  @NonNull
  public final TextView chooseBox;

  @NonNull
  public final LinearLayout deliveryNumInfo;

  @NonNull
  public final Button doDelivery;

  @NonNull
  public final TextView finishBtn;

  /**
   * From here the huge, large, middle, mini and small prefixes each repeat the same six fields
   * (Area, Cost, MainArea, Num, TopArea, Type), each backed by its own id, such as huge_area or
   * large_cost.
   */
  @NonNull
  public final LinearLayout hugeArea;

  @NonNull
  public final TextView hugeCost;

  @NonNull
  public final LinearLayout hugeMainArea;

  @NonNull
  public final TextView hugeNum;

  @NonNull
  public final LinearLayout hugeTopArea;

  @NonNull
  public final TextView hugeType;

  @NonNull
  public final LinearLayout largeArea;

  @NonNull
  public final TextView largeCost;

  @NonNull
  public final LinearLayout largeMainArea;

  @NonNull
  public final TextView largeNum;

  @NonNull
  public final LinearLayout largeTopArea;

  @NonNull
  public final TextView largeType;

  @NonNull
  public final LinearLayout middleArea;

  @NonNull
  public final TextView middleCost;

  @NonNull
  public final LinearLayout middleMainArea;

  @NonNull
  public final TextView middleNum;

  @NonNull
  public final LinearLayout middleTopArea;

  @NonNull
  public final TextView middleType;

  @NonNull
  public final LinearLayout miniArea;

  @NonNull
  public final TextView miniCost;

  @NonNull
  public final LinearLayout miniMainArea;

  @NonNull
  public final TextView miniNum;

  @NonNull
  public final LinearLayout miniTopArea;

  @NonNull
  public final TextView miniType;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final EditText receiverMobile;

  /**
   * Backed by the id relativeLayout, which is written in camel case, while every other id this
   * class looks up uses underscores.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView scanBarcode;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final LinearLayout smallArea;

  @NonNull
  public final TextView smallCost;

  @NonNull
  public final LinearLayout smallMainArea;

  @NonNull
  public final TextView smallNum;

  @NonNull
  public final LinearLayout smallTopArea;

  @NonNull
  public final TextView smallType;

  @NonNull
  public final TextView titleLine;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Only stores its arguments. The parameter order matches the argument list in bind, so adding a
   * view means keeping the field, parameter, assignment and call lists in step.
   */
  private ActivityDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText billNo, @NonNull RelativeLayout boxInfo, @NonNull TextView chooseBox,
      @NonNull LinearLayout deliveryNumInfo, @NonNull Button doDelivery,
      @NonNull TextView finishBtn, @NonNull LinearLayout hugeArea, @NonNull TextView hugeCost,
      @NonNull LinearLayout hugeMainArea, @NonNull TextView hugeNum,
      @NonNull LinearLayout hugeTopArea, @NonNull TextView hugeType, @NonNull LinearLayout largeArea,
      @NonNull TextView largeCost, @NonNull LinearLayout largeMainArea, @NonNull TextView largeNum,
      @NonNull LinearLayout largeTopArea, @NonNull TextView largeType,
      @NonNull LinearLayout middleArea, @NonNull TextView middleCost,
      @NonNull LinearLayout middleMainArea, @NonNull TextView middleNum,
      @NonNull LinearLayout middleTopArea, @NonNull TextView middleType,
      @NonNull LinearLayout miniArea, @NonNull TextView miniCost,
      @NonNull LinearLayout miniMainArea, @NonNull TextView miniNum,
      @NonNull LinearLayout miniTopArea, @NonNull TextView miniType,
      @NonNull TextView packageTitle, @NonNull EditText receiverMobile,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView scanBarcode,
      @NonNull Button scanBtn, @NonNull LinearLayout smallArea, @NonNull TextView smallCost,
      @NonNull LinearLayout smallMainArea, @NonNull TextView smallNum,
      @NonNull LinearLayout smallTopArea, @NonNull TextView smallType,
      @NonNull TextView titleLine, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.billNo = billNo;
    this.boxInfo = boxInfo;
    this.chooseBox = chooseBox;
    this.deliveryNumInfo = deliveryNumInfo;
    this.doDelivery = doDelivery;
    this.finishBtn = finishBtn;
    this.hugeArea = hugeArea;
    this.hugeCost = hugeCost;
    this.hugeMainArea = hugeMainArea;
    this.hugeNum = hugeNum;
    this.hugeTopArea = hugeTopArea;
    this.hugeType = hugeType;
    this.largeArea = largeArea;
    this.largeCost = largeCost;
    this.largeMainArea = largeMainArea;
    this.largeNum = largeNum;
    this.largeTopArea = largeTopArea;
    this.largeType = largeType;
    this.middleArea = middleArea;
    this.middleCost = middleCost;
    this.middleMainArea = middleMainArea;
    this.middleNum = middleNum;
    this.middleTopArea = middleTopArea;
    this.middleType = middleType;
    this.miniArea = miniArea;
    this.miniCost = miniCost;
    this.miniMainArea = miniMainArea;
    this.miniNum = miniNum;
    this.miniTopArea = miniTopArea;
    this.miniType = miniType;
    this.packageTitle = packageTitle;
    this.receiverMobile = receiverMobile;
    this.relativeLayout = relativeLayout;
    this.scanBarcode = scanBarcode;
    this.scanBtn = scanBtn;
    this.smallArea = smallArea;
    this.smallCost = smallCost;
    this.smallMainArea = smallMainArea;
    this.smallNum = smallNum;
    this.smallTopArea = smallTopArea;
    this.smallType = smallType;
    this.titleLine = titleLine;
    this.topBar = topBar;
  }

  /**
   * Returns the root object handed to bind, so the views under it are the same ones the public
   * fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is never attached to one.
   */
  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies the layout params the root is built with.
    View root = inflater.inflate(R.layout.activity_delivery, parent, false);
    // Attaching here, by hand, keeps one path for both cases: the root is always inflated detached
    // and added only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing a view is reported only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. The lookups search rootView and its
   * descendants. The lookup order decides which id is reported when several are missing: if back
   * and bill_no resolve but box_info does not, id still holds R.id.box_info when the block is
   * left.
   */
  @NonNull
  public static ActivityDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the single error path below, with
    // no separate error branch for each view.
    missingId: {
      // Each step assigns id before searching, so that at a break id holds exactly the lookup that
      // failed.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bill_no;
      EditText billNo = rootView.findViewById(id);
      if (billNo == null) {
        break missingId;
      }

      id = R.id.box_info;
      RelativeLayout boxInfo = rootView.findViewById(id);
      if (boxInfo == null) {
        break missingId;
      }

      id = R.id.choose_box;
      TextView chooseBox = rootView.findViewById(id);
      if (chooseBox == null) {
        break missingId;
      }

      id = R.id.delivery_num_info;
      LinearLayout deliveryNumInfo = rootView.findViewById(id);
      if (deliveryNumInfo == null) {
        break missingId;
      }

      id = R.id.do_delivery;
      Button doDelivery = rootView.findViewById(id);
      if (doDelivery == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      // Starts the five runs of six lookups that fill the per-prefix fields, always in Area, Cost,
      // MainArea, Num, TopArea, Type order.
      id = R.id.huge_area;
      LinearLayout hugeArea = rootView.findViewById(id);
      if (hugeArea == null) {
        break missingId;
      }

      id = R.id.huge_cost;
      TextView hugeCost = rootView.findViewById(id);
      if (hugeCost == null) {
        break missingId;
      }

      id = R.id.huge_main_area;
      LinearLayout hugeMainArea = rootView.findViewById(id);
      if (hugeMainArea == null) {
        break missingId;
      }

      id = R.id.huge_num;
      TextView hugeNum = rootView.findViewById(id);
      if (hugeNum == null) {
        break missingId;
      }

      id = R.id.huge_top_area;
      LinearLayout hugeTopArea = rootView.findViewById(id);
      if (hugeTopArea == null) {
        break missingId;
      }

      id = R.id.huge_type;
      TextView hugeType = rootView.findViewById(id);
      if (hugeType == null) {
        break missingId;
      }

      id = R.id.large_area;
      LinearLayout largeArea = rootView.findViewById(id);
      if (largeArea == null) {
        break missingId;
      }

      id = R.id.large_cost;
      TextView largeCost = rootView.findViewById(id);
      if (largeCost == null) {
        break missingId;
      }

      id = R.id.large_main_area;
      LinearLayout largeMainArea = rootView.findViewById(id);
      if (largeMainArea == null) {
        break missingId;
      }

      id = R.id.large_num;
      TextView largeNum = rootView.findViewById(id);
      if (largeNum == null) {
        break missingId;
      }

      id = R.id.large_top_area;
      LinearLayout largeTopArea = rootView.findViewById(id);
      if (largeTopArea == null) {
        break missingId;
      }

      id = R.id.large_type;
      TextView largeType = rootView.findViewById(id);
      if (largeType == null) {
        break missingId;
      }

      id = R.id.middle_area;
      LinearLayout middleArea = rootView.findViewById(id);
      if (middleArea == null) {
        break missingId;
      }

      id = R.id.middle_cost;
      TextView middleCost = rootView.findViewById(id);
      if (middleCost == null) {
        break missingId;
      }

      id = R.id.middle_main_area;
      LinearLayout middleMainArea = rootView.findViewById(id);
      if (middleMainArea == null) {
        break missingId;
      }

      id = R.id.middle_num;
      TextView middleNum = rootView.findViewById(id);
      if (middleNum == null) {
        break missingId;
      }

      id = R.id.middle_top_area;
      LinearLayout middleTopArea = rootView.findViewById(id);
      if (middleTopArea == null) {
        break missingId;
      }

      id = R.id.middle_type;
      TextView middleType = rootView.findViewById(id);
      if (middleType == null) {
        break missingId;
      }

      id = R.id.mini_area;
      LinearLayout miniArea = rootView.findViewById(id);
      if (miniArea == null) {
        break missingId;
      }

      id = R.id.mini_cost;
      TextView miniCost = rootView.findViewById(id);
      if (miniCost == null) {
        break missingId;
      }

      id = R.id.mini_main_area;
      LinearLayout miniMainArea = rootView.findViewById(id);
      if (miniMainArea == null) {
        break missingId;
      }

      id = R.id.mini_num;
      TextView miniNum = rootView.findViewById(id);
      if (miniNum == null) {
        break missingId;
      }

      id = R.id.mini_top_area;
      LinearLayout miniTopArea = rootView.findViewById(id);
      if (miniTopArea == null) {
        break missingId;
      }

      id = R.id.mini_type;
      TextView miniType = rootView.findViewById(id);
      if (miniType == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = rootView.findViewById(id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.receiver_mobile;
      EditText receiverMobile = rootView.findViewById(id);
      if (receiverMobile == null) {
        break missingId;
      }

      // This id is looked up by its camel-case name, exactly as the field declares it.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scan_barcode;
      ImageView scanBarcode = rootView.findViewById(id);
      if (scanBarcode == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      Button scanBtn = rootView.findViewById(id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.small_area;
      LinearLayout smallArea = rootView.findViewById(id);
      if (smallArea == null) {
        break missingId;
      }

      id = R.id.small_cost;
      TextView smallCost = rootView.findViewById(id);
      if (smallCost == null) {
        break missingId;
      }

      id = R.id.small_main_area;
      LinearLayout smallMainArea = rootView.findViewById(id);
      if (smallMainArea == null) {
        break missingId;
      }

      id = R.id.small_num;
      TextView smallNum = rootView.findViewById(id);
      if (smallNum == null) {
        break missingId;
      }

      id = R.id.small_top_area;
      LinearLayout smallTopArea = rootView.findViewById(id);
      if (smallTopArea == null) {
        break missingId;
      }

      id = R.id.small_type;
      TextView smallType = rootView.findViewById(id);
      if (smallType == null) {
        break missingId;
      }

      id = R.id.title_line;
      TextView titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 44 views were found.
      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another type therefore
      // passes all the lookups and then fails with ClassCastException, not with the missing-view
      // message.
      return new ActivityDeliveryBinding((ConstraintLayout) rootView, back, billNo, boxInfo,
          chooseBox, deliveryNumInfo, doDelivery, finishBtn, hugeArea, hugeCost, hugeMainArea,
          hugeNum, hugeTopArea, hugeType, largeArea, largeCost, largeMainArea, largeNum,
          largeTopArea, largeType, middleArea, middleCost, middleMainArea, middleNum, middleTopArea,
          middleType, miniArea, miniCost, miniMainArea, miniNum, miniTopArea, miniType,
          packageTitle, receiverMobile, relativeLayout, scanBarcode, scanBtn, smallArea, smallCost,
          smallMainArea, smallNum, smallTopArea, smallType, titleLine, topBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the layout id, for example id/box_info, rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means a caller never receives a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
