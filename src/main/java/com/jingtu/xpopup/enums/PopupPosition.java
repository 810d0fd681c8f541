/*
 * Side values read from popupInfo; FullScreenPopupView acts only on Left and Right.
 */
package com.jingtu.xpopup.enums;

/**
 * 弹窗相对屏幕或依附视图的位置：抽屉弹窗从左或右滑出，依附弹窗显示在依附视图上方或下方。
 */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
