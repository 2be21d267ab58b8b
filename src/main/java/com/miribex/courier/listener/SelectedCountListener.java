package com.miribex.courier.listener;

/**
 * 选中的数量
 *
 */
public interface SelectedCountListener {
    /**
     * Delivers the current selection count to the listener.
     */
    void onSelectedCountChanged(int count);
}
