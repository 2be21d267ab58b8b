/*
 * Single callback that receives a cabinet id as a boxed Integer, which the type allows to be null.
 */
package com.miribex.courier.listener;

public interface OnCabinetClickListener {
    void onCabinetClick(Integer cabinetId);
}
