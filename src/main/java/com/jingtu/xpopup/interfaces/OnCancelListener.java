/*
 * Callback that ConfirmPopupView's cancel button calls before it dismisses.
 */
package com.jingtu.xpopup.interfaces;

/** 确认弹窗点了取消 */
public interface OnCancelListener {
    void onCancel();
}
