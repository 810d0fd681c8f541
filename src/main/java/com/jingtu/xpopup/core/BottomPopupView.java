/*
 * A popup whose content spans the full width at the bottom edge, with height set by the content,
 * and by default slides up from below unless the builder names another animation.
 */
package com.jingtu.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.enums.PopupAnimation;

/**
 * 从底部升起的弹窗，宽度铺满。
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        createContainer(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }
}
