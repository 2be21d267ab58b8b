/*
 * Single callback that receives the selected popup item as a plain string.
 */
package com.miribex.courier.listener;

public interface PopupWindowListener {
    void onItemSelected(String item);
}
