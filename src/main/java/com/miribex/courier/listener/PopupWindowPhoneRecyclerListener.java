/*
 * Single callback that receives the ReceiverVo chosen from a popup list.
 */
package com.miribex.courier.listener;

import com.miribex.courier.dto.http.response.ReceiverVo;

public interface PopupWindowPhoneRecyclerListener {
    void onItemSelected(ReceiverVo receiver);
}
