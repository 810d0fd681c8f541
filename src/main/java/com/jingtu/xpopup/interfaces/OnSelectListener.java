/*
 * Receives a tapped row's index and text from AttachListPopupView.
 */
package com.jingtu.xpopup.interfaces;

/** 列表弹窗选中了一项 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
