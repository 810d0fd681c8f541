/*
 * A popup centred in the window; its content is at most the builder's maxWidth wide or, when that
 * is 0, 80% of the window width.
 */
package com.jingtu.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.util.XPopupUtils;

/**
 * 居中显示的弹窗，内容宽度默认不超过窗口宽度的 80%。
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = super.getMaxWidth();
        // With no maxWidth set and a window 1080 wide, the limit is (int) (1080 * 0.8) = 864.
        return maxWidth > 0 ? maxWidth : (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }

    @Override
    protected void initPopupContent() {
        createContainer(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }
}
