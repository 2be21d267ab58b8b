package com.miribex.courier.listener;

/**
 * 选中的数量
 *
 */
public interface SelectedCountListener {
    /**
     * Despite the get prefix, this delivers the current selection count to the listener.
     */
    void getSelectedCount(int num);
}
