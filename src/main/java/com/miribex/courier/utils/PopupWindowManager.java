/*
 * Keeps one process-wide popup: init builds a new PopupWindow from a content view and stores it,
 * and setOutsideTouchable, showAtLocation and close all act on that latest window. Call init
 * before the others; until then the field is null and they do nothing.
 */
package com.miribex.courier.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.miribex.courier.R;

/**
 * 全局共用的底部弹窗管理。每次 init 用新的内容视图重建弹窗，close 关闭最近一次 init 的弹窗。
 */
public class PopupWindowManager {

    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees it fully
     * built.
     */
    private static volatile PopupWindowManager instance;

    private PopupWindow popupWindow;

    private PopupWindowManager() {
    }

    public static PopupWindowManager getInstance() {
        if (instance == null) {
            synchronized (PopupWindowManager.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // create only one manager.
                if (instance == null) {
                    instance = new PopupWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 用 contentView 创建弹窗（不显示）。之前的弹窗若仍在显示会先关闭。
     * 内容带遮罩层（dimming_overlay）时弹窗铺满屏幕，否则高度随内容。
     */
    public PopupWindowManager init(View contentView) {
        // Dismisses the old window only if it is showing; it is then replaced either way.
        close();
        int height = contentView.findViewById(R.id.dimming_overlay) != null
                ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // A background is needed for outside touches and the back key to dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    /**
     * false 时弹窗外点击和返回键都不会关闭弹窗，只能由弹窗内的操作调用 close。
     */
    public void setOutsideTouchable(boolean touchable) {
        if (popupWindow != null) {
            popupWindow.setOutsideTouchable(touchable);
            popupWindow.setFocusable(touchable);
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // A popup that is already showing is not shown again.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public void close() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
