/*
 * Single callback that receives the CourierStationOrderGroupVo group that was picked.
 */
package com.miribex.courier.listener;

import com.miribex.courier.dto.http.response.CourierStationOrderGroupVo;

public interface StationPickedListener {
    void handleStationPicked(CourierStationOrderGroupVo group);
}
