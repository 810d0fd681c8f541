/*
 * Popup show and dismiss hooks, held in popupInfo.xPopupCallback.
 */
package com.jingtu.xpopup.interfaces;

/** 弹窗显示完成、关闭完成时回调 */
public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
