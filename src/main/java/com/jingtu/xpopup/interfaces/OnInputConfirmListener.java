/*
 * Receives the input field's current text when InputConfirmPopupView confirms.
 */
package com.jingtu.xpopup.interfaces;

/** 输入弹窗点了确定，参数为输入的文字 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
