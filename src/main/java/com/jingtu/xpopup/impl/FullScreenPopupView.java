/*
 * Fills the window with a container that is match-parent in both directions and centered, and
 * chooses its default entry animation from popupPosition.
 */
package com.jingtu.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.core.BasePopupView;
import com.jingtu.xpopup.enums.PopupAnimation;
import com.jingtu.xpopup.enums.PopupPosition;

/**
 * 铺满窗口的弹窗；popupPosition 为 Right/Left 时从那一侧滑入。
 */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        createContainer(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        // Right and Left slide in from that side; Top, Bottom and null all fall through to
        // TranslateFromBottom.
        PopupPosition position = getPopupInfo().popupPosition;
        if (position == PopupPosition.Right) {
            return PopupAnimation.TranslateFromRight;
        }
        if (position == PopupPosition.Left) {
            return PopupAnimation.TranslateFromLeft;
        }
        return PopupAnimation.TranslateFromBottom;
    }
}
