/*
 * Single callback that receives the Company chosen from a popup list.
 */
package com.miribex.courier.listener;

import com.miribex.courier.dto.http.response.Company;

public interface PopupWindowRecyclerListener {
    void onItemSelected(Company company);
}
