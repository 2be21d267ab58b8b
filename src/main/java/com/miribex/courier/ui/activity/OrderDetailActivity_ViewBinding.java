/*
 * Wires the order-detail layout into an OrderDetailActivity: it fills thirty view fields on the
 * activity and routes clicks on nine views to its handler methods. The constructor looks up each
 * view by resource ID under the given root. It casts each view to its field's type and, for a
 * clickable view, attaches a debouncing listener and keeps the raw view in a field of this
 * binding. unbind() reverses all of this, nulling every activity field and detaching every
 * listener. It may run only once after construction, because a second call finds target already
 * null and throws.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a repeated unbind() is detected.
   */
  public OrderDetailActivity target;

  /**
   * Views with click handlers are kept here only so unbind() can detach their listeners. For back,
   * ll_bill_no, re_delivery and re_send_message, the activity has no field, so this is the only
   * reference.
   */
  public View viewEditReceiverMobile;

  public View viewGetCode;

  public View viewInPhoto;

  public View viewOutPhoto;

  public View viewPackageLog;

  public View viewBack;

  public View viewBillNo;

  public View viewReDelivery;

  public View viewReSendMessage;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent under source or the view is not a
    // TextView, and the quoted description names the field in that error. The layout must
    // therefore contain every ID bound here.
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'tvBillNo'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'tvExpressName'", TextView.class);
    target.tvReceiverMobile = Utils.findRequiredViewAsType(source, R.id.receiver_mobile, "field 'tvReceiverMobile'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'tvStationName'", TextView.class);
    target.tvPickUpCode = Utils.findRequiredViewAsType(source, R.id.pickup_code, "field 'tvPickUpCode'", TextView.class);
    target.tvBoxInfo = Utils.findRequiredViewAsType(source, R.id.box_info, "field 'tvBoxInfo'", TextView.class);
    target.tvMessageState = Utils.findRequiredViewAsType(source, R.id.message_state, "field 'tvMessageState'", TextView.class);
    target.tvPackageState = Utils.findRequiredViewAsType(source, R.id.package_state, "field 'tvPackageState'", TextView.class);
    target.tvCourierMobile = Utils.findRequiredViewAsType(source, R.id.courier_mobile, "field 'tvCourierMobile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReceiverMobileInfo = Utils.findRequiredViewAsType(source, R.id.receiver_mobile_info, "field 'tvReceiverMobileInfo'", TextView.class);
    target.tvTakeAwayTime = Utils.findRequiredViewAsType(source, R.id.take_away_time, "field 'tvTakeAwayTime'", TextView.class);
    target.tvCabinetStationName = Utils.findRequiredViewAsType(source, R.id.cabinet_station_name, "field 'tvCabinetStationName'", TextView.class);
    target.tvMessageView = Utils.findRequiredViewAsType(source, R.id.message_way, "field 'tvMessageView'", TextView.class);
    target.actionArea = Utils.findRequiredViewAsType(source, R.id.action_area, "field 'actionArea'", LinearLayout.class);
    // Finding and casting are split here because the same view serves two uses: the cast result
    // fills the activity field, and the uncast view gets the listener. The description names both
    // uses so a lookup failure reports each of them.
    view = Utils.findRequiredView(source, R.id.edit_receiver_mobile, "field 'ivEditReceiverMobile' and method 'editReceiverMobile'");
    target.ivEditReceiverMobile = Utils.castView(view, R.id.edit_receiver_mobile, "field 'ivEditReceiverMobile'", ImageView.class);
    viewEditReceiverMobile = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls editReceiverMobile() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the listener
        // keeps the activity reachable until unbind() removes it.
        target.editReceiverMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = Utils.castView(view, R.id.get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    // This plain view sits between clickable ones, so the order of lookups follows the layout
    // fields rather than grouping by kind. Reordering them does not change the result.
    target.llPickupCodeArea = Utils.findRequiredViewAsType(source, R.id.pickup_code_area, "field 'llPickupCodeArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_in_photo, "field 'cvInPhoto' and method 'onClickCvInPhoto'");
    target.cvInPhoto = Utils.castView(view, R.id.cv_in_photo, "field 'cvInPhoto'", CardView.class);
    viewInPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCvInPhoto();
      }
    });
    // The image inside cv_in_photo gets its own field, while the click is handled on the enclosing
    // card.
    target.ivInPhoto = Utils.findRequiredViewAsType(source, R.id.iv_in_photo, "field 'ivInPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_out_photo, "field 'cvOutPhoto' and method 'onClickCvOutPhoto'");
    target.cvOutPhoto = Utils.castView(view, R.id.cv_out_photo, "field 'cvOutPhoto'", CardView.class);
    viewOutPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCvOutPhoto();
      }
    });
    target.ivOutPhoto = Utils.findRequiredViewAsType(source, R.id.iv_out_photo, "field 'ivOutPhoto'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_package_log, "field 'cvPackageLog' and method 'onClickCvPackageLog'");
    target.cvPackageLog = Utils.castView(view, R.id.cv_package_log, "field 'cvPackageLog'", CardView.class);
    viewPackageLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCvPackageLog();
      }
    });
    // These three cards and the photo area below are bound without listeners, so unbind() only
    // nulls them.
    target.cvMainBillInfo = Utils.findRequiredViewAsType(source, R.id.cv_main_bill_info, "field 'cvMainBillInfo'", CardView.class);
    target.cvMainPackageInfo = Utils.findRequiredViewAsType(source, R.id.cv_main_package_info, "field 'cvMainPackageInfo'", CardView.class);
    target.cvMainDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.cv_main_delivery_info, "field 'cvMainDeliveryInfo'", CardView.class);
    target.llPhotoArea = Utils.findRequiredViewAsType(source, R.id.ll_photo_area, "field 'llPhotoArea'", LinearLayout.class);
    // This view is bound for its click only. The description names just the method, and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A click on the ll_bill_no row calls imageCopy() on the activity.
    view = Utils.findRequiredView(source, R.id.ll_bill_no, "method 'imageCopy'");
    viewBillNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_delivery, "method 'reDelivery'");
    viewReDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_send_message, "method 'reSendMessage'");
    viewReSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local, then nulling the field before any clearing, makes a second
    // unbind() throw instead of running the clearing again.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field means the activity no longer holds these views once it is
    // unbound.
    target.tvBillNo = null;
    target.tvExpressName = null;
    target.tvReceiverMobile = null;
    target.tvStationName = null;
    target.tvPickUpCode = null;
    target.tvBoxInfo = null;
    target.tvMessageState = null;
    target.tvPackageState = null;
    target.tvCourierMobile = null;
    target.tvCreateTime = null;
    target.tvReceiverMobileInfo = null;
    target.tvTakeAwayTime = null;
    target.tvCabinetStationName = null;
    target.tvMessageView = null;
    target.actionArea = null;
    target.ivEditReceiverMobile = null;
    target.tvGetCode = null;
    target.llPickupCodeArea = null;
    target.cvInPhoto = null;
    target.ivInPhoto = null;
    target.cvOutPhoto = null;
    target.ivOutPhoto = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvOperator = null;
    target.cvPackageLog = null;
    target.cvMainBillInfo = null;
    target.cvMainPackageInfo = null;
    target.cvMainDeliveryInfo = null;
    target.llPhotoArea = null;

    // Removing each listener breaks the view-to-activity reference held by its anonymous listener.
    // Nulling the field afterwards drops this binding's reference to the view.
    viewEditReceiverMobile.setOnClickListener(null);
    viewEditReceiverMobile = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewInPhoto.setOnClickListener(null);
    viewInPhoto = null;
    viewOutPhoto.setOnClickListener(null);
    viewOutPhoto = null;
    viewPackageLog.setOnClickListener(null);
    viewPackageLog = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBillNo.setOnClickListener(null);
    viewBillNo = null;
    viewReDelivery.setOnClickListener(null);
    viewReDelivery = null;
    // The last handler view, re_send_message, is detached here. After this, neither this binding
    // nor the views reference the activity.
    viewReSendMessage.setOnClickListener(null);
    viewReSendMessage = null;
  }
}
