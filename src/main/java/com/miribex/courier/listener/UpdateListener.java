/*
 * Single callback that receives an UpResponse object as its only argument.
 */
package com.miribex.courier.listener;

import com.miribex.courier.dto.http.UpResponse;

public interface UpdateListener {
    void updateInfo(UpResponse data);
}
