/*
 * Holds one popup's settings as public mutable fields with defaults. The popup views read them
 * through getPopupInfo() while building their content, on show and on each click, rather than
 * copying them once.
 */
package com.jingtu.xpopup.core;

import android.view.View;

import com.jingtu.xpopup.enums.PopupAnimation;
import com.jingtu.xpopup.enums.PopupPosition;
import com.jingtu.xpopup.interfaces.XPopupCallback;

/**
 * XPopup.Builder 收集的弹窗设置。
 */
public class PopupInfo {
    /** 按返回键关闭 */
    public boolean isDismissOnBackPressed = true;
    /** 点弹窗外面关闭 */
    public boolean isDismissOnTouchOutside = true;
    /** 内置弹窗点了确定、取消或选中后自动关闭 */
    public boolean autoDismiss = true;
    /** 弹窗外面是否有半透明的暗色背景 */
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow = false;
    /** 输入弹窗显示时自动弹出键盘 */
    public boolean autoOpenSoftInput = false;
    /** 键盘弹出时把弹窗顶上去 */
    public boolean isMoveUpToKeyboard = true;
    /**
     * Null means no position is set, and FullScreenPopupView then slides in from the bottom, just
     * as for Top or Bottom.
     */
    public PopupPosition popupPosition = null;
    public PopupAnimation popupAnimation = null;
    public XPopupCallback xPopupCallback = null;
    /** 依附弹窗依附的视图 */
    public View atView = null;
    public boolean isCenterHorizontal = false;
    public int offsetX = 0;
    /** 最大宽度（px），0 为默认 */
    public int maxWidth = 0;
    /** 输入弹窗最多输入的字数，0 为不限 */
    public int maxEms = 0;
    /** 输入弹窗不允许输入空白字符 */
    public boolean isNoSpaChatInput = false;
}
