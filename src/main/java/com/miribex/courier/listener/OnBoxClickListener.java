/*
 * Single callback that receives the DeviceBoxCabinetVo for a clicked box.
 */
package com.miribex.courier.listener;

import com.miribex.courier.dto.http.response.DeviceBoxCabinetVo;

public interface OnBoxClickListener {
    void onBoxClick(DeviceBoxCabinetVo box);
}
