/*
 * Asks the courier whether a box door actually opened, then closes. The answer goes to a
 * DeliveryChooseListener together with the stored box address, bill code and order number.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.DeliveryChooseListener;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeliveryChooseDialog extends Dialog {

    private final static Logger log = LoggerFactory.getLogger(DeliveryChooseDialog.class);

    private String boxAddress;

    private String billCode;

    private String orderNo;

    private DeliveryChooseListener listener;

    /**
     * The three strings are held only to be handed back to the listener. Opened-door answers get
     * all three, and not-opened answers get only the order number.
     */
    public DeliveryChooseDialog(Context context, String boxAddress,
                                String billCode, String orderNo,
                                DeliveryChooseListener listener) {
        super(context);

        this.listener = listener;
        this.boxAddress = boxAddress;
        this.billCode = billCode;
        this.orderNo = orderNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_choose);
        ButterKnife.bind(this);

        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);

        //不允许取消
        setCancelable(false);
    }

    @OnClick(R.id.door_already_open)
    public void doorAlreadyOpen() {
        // The listener runs before dismiss, so a null listener throws here and the dialog stays
        // open.
        listener.doorAlreadyOpen(boxAddress, billCode, orderNo);
        dismiss();
    }

    @OnClick(R.id.door_not_open)
    public void doorNotOpen() {
        listener.doorNotOpen(orderNo);
        dismiss();
    }

}
