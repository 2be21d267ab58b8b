/*
 * Gives typed access to the views of the activity_order_detail layout, whose top view must be a
 * ConstraintLayout. Both inflate overloads build the tree from that layout and delegate to bind.
 * bind resolves forty-three child views by id in a fixed order and stops at the first one that is
 * absent. Only after every lookup succeeds does it build the binding through the private
 * constructor. Each public field then points at one view of that single tree and cannot be
 * reassigned, so a freshly inflated layout needs a new binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;
import com.miribex.courier.ui.view.MarqueeTextView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout. This class has no public field for
   * it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionArea;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backgroundArea;

  @NonNull
  public final TextView billNo;

  @NonNull
  public final TextView boxInfo;

  @NonNull
  public final TextView cabinetStationName;

  /**
   * Its type is a view class from this project. The lookup in bind assigns the found view to this
   * type, so the layout entry must be that class or a subclass.
   */
  @NonNull
  public final MarqueeTextView courierMobile;

  @NonNull
  public final MarqueeTextView createTime;

  /**
   * The lookup casts to the androidx CardView, so the layout must use that class or a subclass of
   * it for every cv field.
   */
  @NonNull
  public final CardView cvInPhoto;

  @NonNull
  public final CardView cvMainBillInfo;

  @NonNull
  public final CardView cvMainDeliveryInfo;

  @NonNull
  public final CardView cvMainPackageInfo;

  @NonNull
  public final CardView cvOutPhoto;

  @NonNull
  public final CardView cvPackageLog;

  @NonNull
  public final ImageView editReceiverMobile;

  @NonNull
  public final TextView expressName;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivInPhoto;

  @NonNull
  public final ImageView ivOutPhoto;

  @NonNull
  public final LinearLayout llBillNo;

  @NonNull
  public final LinearLayout llPhotoArea;

  @NonNull
  public final LinearLayout mainBillInfo;

  @NonNull
  public final LinearLayout mainDeliveryInfo;

  @NonNull
  public final LinearLayout mainPackageInfo;

  @NonNull
  public final TextView messageState;

  @NonNull
  public final TextView messageWay;

  @NonNull
  public final TextView packageState;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final LinearLayout pickupCodeArea;

  @NonNull
  public final Button reDelivery;

  @NonNull
  public final Button reSendMessage;

  /**
   * The only EditText in this binding. receiverMobileInfo, by contrast, is a MarqueeTextView.
   */
  @NonNull
  public final EditText receiverMobile;

  @NonNull
  public final MarqueeTextView receiverMobileInfo;

  @NonNull
  public final LinearLayout serviceMobile;

  @NonNull
  public final TextView stationContact;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationNameTitle;

  @NonNull
  public final MarqueeTextView takeAwayTime;

  /**
   * Found through R.id.top_bar, the same id constant other layouts in this package use. Each
   * binding searches only its own tree, so the two never share a view.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this. It stores the forty-three references and the root without checks, so the
   * guarantee that none is null comes from bind's lookups.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionArea, @NonNull ImageView back,
      @NonNull RelativeLayout backgroundArea, @NonNull TextView billNo, @NonNull TextView boxInfo,
      @NonNull TextView cabinetStationName, @NonNull MarqueeTextView courierMobile,
      @NonNull MarqueeTextView createTime, @NonNull CardView cvInPhoto,
      @NonNull CardView cvMainBillInfo, @NonNull CardView cvMainDeliveryInfo,
      @NonNull CardView cvMainPackageInfo, @NonNull CardView cvOutPhoto,
      @NonNull CardView cvPackageLog, @NonNull ImageView editReceiverMobile,
      @NonNull TextView expressName, @NonNull TextView getCode, @NonNull ImageView ivBox,
      @NonNull ImageView ivInPhoto, @NonNull ImageView ivOutPhoto, @NonNull LinearLayout llBillNo,
      @NonNull LinearLayout llPhotoArea, @NonNull LinearLayout mainBillInfo,
      @NonNull LinearLayout mainDeliveryInfo, @NonNull LinearLayout mainPackageInfo,
      @NonNull TextView messageState, @NonNull TextView messageWay, @NonNull TextView packageState,
      @NonNull TextView pickupCode, @NonNull LinearLayout pickupCodeArea,
      @NonNull Button reDelivery, @NonNull Button reSendMessage,
      @NonNull EditText receiverMobile, @NonNull MarqueeTextView receiverMobileInfo,
      @NonNull LinearLayout serviceMobile, @NonNull TextView stationContact,
      @NonNull TextView stationName, @NonNull TextView stationNameTitle,
      @NonNull MarqueeTextView takeAwayTime, @NonNull RelativeLayout topBar,
      @NonNull TextView tvOperator, @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.back = back;
    this.backgroundArea = backgroundArea;
    this.billNo = billNo;
    this.boxInfo = boxInfo;
    this.cabinetStationName = cabinetStationName;
    this.courierMobile = courierMobile;
    this.createTime = createTime;
    this.cvInPhoto = cvInPhoto;
    this.cvMainBillInfo = cvMainBillInfo;
    this.cvMainDeliveryInfo = cvMainDeliveryInfo;
    this.cvMainPackageInfo = cvMainPackageInfo;
    this.cvOutPhoto = cvOutPhoto;
    this.cvPackageLog = cvPackageLog;
    this.editReceiverMobile = editReceiverMobile;
    this.expressName = expressName;
    this.getCode = getCode;
    this.ivBox = ivBox;
    this.ivInPhoto = ivInPhoto;
    this.ivOutPhoto = ivOutPhoto;
    this.llBillNo = llBillNo;
    this.llPhotoArea = llPhotoArea;
    this.mainBillInfo = mainBillInfo;
    this.mainDeliveryInfo = mainDeliveryInfo;
    this.mainPackageInfo = mainPackageInfo;
    this.messageState = messageState;
    this.messageWay = messageWay;
    this.packageState = packageState;
    this.pickupCode = pickupCode;
    this.pickupCodeArea = pickupCodeArea;
    this.reDelivery = reDelivery;
    this.reSendMessage = reSendMessage;
    this.receiverMobile = receiverMobile;
    this.receiverMobileInfo = receiverMobileInfo;
    this.serviceMobile = serviceMobile;
    this.stationContact = stationContact;
    this.stationName = stationName;
    this.stationNameTitle = stationNameTitle;
    this.takeAwayTime = takeAwayTime;
    this.topBar = topBar;
    this.tvOperator = tvOperator;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind, typed as ConstraintLayout because bind cast it when
    // building the binding.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view takes no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and makes it return the layout's own top
    // view, which bind needs. A non-null parent still shapes that view's layout parameters.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw
    // NullPointerException, so callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the tree has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // On the first view that is not found, control leaves the block with its id set.
    int id;
    // findViewById checks rootView and all its descendants and returns null when no view carries
    // the id. A view that is present but of the wrong class fails at the assignment with
    // ClassCastException, not with the message built below.
    missingId: {
      id = R.id.action_area;
      LinearLayout actionArea = rootView.findViewById(id);
      if (actionArea == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background_area;
      RelativeLayout backgroundArea = rootView.findViewById(id);
      if (backgroundArea == null) {
        break missingId;
      }

      id = R.id.bill_no;
      TextView billNo = rootView.findViewById(id);
      if (billNo == null) {
        break missingId;
      }

      id = R.id.box_info;
      TextView boxInfo = rootView.findViewById(id);
      if (boxInfo == null) {
        break missingId;
      }

      id = R.id.cabinet_station_name;
      TextView cabinetStationName = rootView.findViewById(id);
      if (cabinetStationName == null) {
        break missingId;
      }

      // This is the first of the MarqueeTextView lookups. A plain TextView under this id would
      // fail at this assignment.
      id = R.id.courier_mobile;
      MarqueeTextView courierMobile = rootView.findViewById(id);
      if (courierMobile == null) {
        break missingId;
      }

      id = R.id.create_time;
      MarqueeTextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.cv_in_photo;
      CardView cvInPhoto = rootView.findViewById(id);
      if (cvInPhoto == null) {
        break missingId;
      }

      id = R.id.cv_main_bill_info;
      CardView cvMainBillInfo = rootView.findViewById(id);
      if (cvMainBillInfo == null) {
        break missingId;
      }

      id = R.id.cv_main_delivery_info;
      CardView cvMainDeliveryInfo = rootView.findViewById(id);
      if (cvMainDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.cv_main_package_info;
      CardView cvMainPackageInfo = rootView.findViewById(id);
      if (cvMainPackageInfo == null) {
        break missingId;
      }

      id = R.id.cv_out_photo;
      CardView cvOutPhoto = rootView.findViewById(id);
      if (cvOutPhoto == null) {
        break missingId;
      }

      id = R.id.cv_package_log;
      CardView cvPackageLog = rootView.findViewById(id);
      if (cvPackageLog == null) {
        break missingId;
      }

      id = R.id.edit_receiver_mobile;
      ImageView editReceiverMobile = rootView.findViewById(id);
      if (editReceiverMobile == null) {
        break missingId;
      }

      // express_name is also used by other layouts in the package. The lookup is scoped to
      // rootView, so only this tree's view can match.
      id = R.id.express_name;
      TextView expressName = rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_in_photo;
      ImageView ivInPhoto = rootView.findViewById(id);
      if (ivInPhoto == null) {
        break missingId;
      }

      id = R.id.iv_out_photo;
      ImageView ivOutPhoto = rootView.findViewById(id);
      if (ivOutPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bill_no;
      LinearLayout llBillNo = rootView.findViewById(id);
      if (llBillNo == null) {
        break missingId;
      }

      id = R.id.ll_photo_area;
      LinearLayout llPhotoArea = rootView.findViewById(id);
      if (llPhotoArea == null) {
        break missingId;
      }

      id = R.id.main_bill_info;
      LinearLayout mainBillInfo = rootView.findViewById(id);
      if (mainBillInfo == null) {
        break missingId;
      }

      id = R.id.main_delivery_info;
      LinearLayout mainDeliveryInfo = rootView.findViewById(id);
      if (mainDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.main_package_info;
      LinearLayout mainPackageInfo = rootView.findViewById(id);
      if (mainPackageInfo == null) {
        break missingId;
      }

      id = R.id.message_state;
      TextView messageState = rootView.findViewById(id);
      if (messageState == null) {
        break missingId;
      }

      id = R.id.message_way;
      TextView messageWay = rootView.findViewById(id);
      if (messageWay == null) {
        break missingId;
      }

      id = R.id.package_state;
      TextView packageState = rootView.findViewById(id);
      if (packageState == null) {
        break missingId;
      }

      id = R.id.pickup_code;
      TextView pickupCode = rootView.findViewById(id);
      if (pickupCode == null) {
        break missingId;
      }

      id = R.id.pickup_code_area;
      LinearLayout pickupCodeArea = rootView.findViewById(id);
      if (pickupCodeArea == null) {
        break missingId;
      }

      id = R.id.re_delivery;
      Button reDelivery = rootView.findViewById(id);
      if (reDelivery == null) {
        break missingId;
      }

      id = R.id.re_send_message;
      Button reSendMessage = rootView.findViewById(id);
      if (reSendMessage == null) {
        break missingId;
      }

      // Assigned to EditText, so a non-editable TextView under this id would fail the cast here.
      id = R.id.receiver_mobile;
      EditText receiverMobile = rootView.findViewById(id);
      if (receiverMobile == null) {
        break missingId;
      }

      id = R.id.receiver_mobile_info;
      MarqueeTextView receiverMobileInfo = rootView.findViewById(id);
      if (receiverMobileInfo == null) {
        break missingId;
      }

      id = R.id.service_mobile;
      LinearLayout serviceMobile = rootView.findViewById(id);
      if (serviceMobile == null) {
        break missingId;
      }

      id = R.id.station_contact;
      TextView stationContact = rootView.findViewById(id);
      if (stationContact == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_name_title;
      TextView stationNameTitle = rootView.findViewById(id);
      if (stationNameTitle == null) {
        break missingId;
      }

      id = R.id.take_away_time;
      MarqueeTextView takeAwayTime = rootView.findViewById(id);
      if (takeAwayTime == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every earlier check also passed, since each
      // failure leaves the block at once.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A tree whose top view
      // has another type first passes every lookup and then throws ClassCastException.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, actionArea, back,
          backgroundArea, billNo, boxInfo, cabinetStationName, courierMobile, createTime,
          cvInPhoto, cvMainBillInfo, cvMainDeliveryInfo, cvMainPackageInfo, cvOutPhoto,
          cvPackageLog, editReceiverMobile, expressName, getCode, ivBox, ivInPhoto, ivOutPhoto,
          llBillNo, llPhotoArea, mainBillInfo, mainDeliveryInfo, mainPackageInfo, messageState,
          messageWay, packageState, pickupCode, pickupCodeArea, reDelivery, reSendMessage,
          receiverMobile, receiverMobileInfo, serviceMobile, stationContact, stationName,
          stationNameTitle, takeAwayTime, topBar, tvOperator, tvRemark, tvTime);
    }
    // getResourceName gives the full package, type and entry name for id. For example, with
    // box_info absent the message ends in id/box_info, even though action_area through bill_no
    // were found. getResourceName throws Resources.NotFoundException if id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
