/*
 * Callback that ConfirmPopupView's confirm button calls before any auto dismiss.
 */
package com.jingtu.xpopup.interfaces;

/** 确认弹窗点了确定 */
public interface OnConfirmListener {
    void onConfirm();
}
