package com.miribex.courier.listener;

/**
 * 退件弹出框 确认取消
 *
 */
public interface RecycleDialogListener {

    /**
     * 退件
     *
     * @param remark 备注
     */
    void recyclerDialogConfirm(String remark);

    /**
     * Cancel carries no remark; only confirmation passes the entered text.
     */
    void recyclerDialogCancel();
}
