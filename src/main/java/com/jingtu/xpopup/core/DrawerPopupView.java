/*
 * A drawer that fills the window's height and takes its width from its content. It sits at the
 * right edge and slides in from there when popupPosition is Right, and otherwise uses the left
 * edge. toggle() opens or closes it depending on whether it is showing.
 */
package com.jingtu.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.enums.PopupAnimation;
import com.jingtu.xpopup.enums.PopupPosition;

/**
 * 从屏幕一侧滑出的抽屉，高度铺满；popupPosition 为 Right 时在右侧，否则在左侧。
 */
public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    private boolean isRight() {
        // Any position other than Right, including null, gives the left side.
        return getPopupInfo().popupPosition == PopupPosition.Right;
    }

    @Override
    protected void initPopupContent() {
        createContainer(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                isRight() ? Gravity.END : Gravity.START);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return isRight() ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft;
    }

    /** 打开时关闭，关闭时打开 */
    public void toggle() {
        // Uses the showing flag, so a drawer that is open closes, and one that is closed or not
        // yet built opens.
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }
}
