/*
 * Entry animations; FullScreenPopupView picks among the translate values from popupPosition.
 */
package com.jingtu.xpopup.enums;

/**
 * 弹窗出现时的动画。
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromLeft,
    TranslateFromRight,
    TranslateFromTop,
    TranslateFromBottom,
    NoAnimation
}
