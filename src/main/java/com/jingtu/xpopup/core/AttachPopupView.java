/*
 * A popup placed next to an anchor view. Its content container wraps the content at the layer's
 * top-left corner with a white rounded background. After every layout pass the container is moved
 * beside the anchor: below it or, for Top, above it, left-aligned or centred, shifted by offsetX,
 * and then kept inside the layer.
 */
package com.jingtu.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.enums.PopupAnimation;
import com.jingtu.xpopup.enums.PopupPosition;
import com.jingtu.xpopup.util.XPopupUtils;

/**
 * 依附在某个视图（Builder.atView）旁边的弹窗：默认显示在它下方、左边对齐，
 * popupPosition 为 Top 时显示在上方，isCenterHorizontal 时与它水平居中；再按 offsetX 水平偏移。
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** 内容的背景，默认白色圆角 */
    protected Drawable getPopupBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        // The corner radius is 6dp, converted to pixels for the current screen density.
        drawable.setCornerRadius(XPopupUtils.dp2px(getContext(), 6));
        return drawable;
    }

    @Override
    protected void initPopupContent() {
        // Top-start gravity gives the container a fixed origin, so the setX and setY calls in
        // placeBesideAtView place it from the layer's own corner.
        PopupContainer container = createContainer(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        container.setBackground(getPopupBackground());
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.NoAnimation;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so the content's width and height are final, and runs again on
        // every later layout, so the popup is placed again when sizes change.
        placeBesideAtView();
    }

    private void placeBesideAtView() {
        View content = popupContentContainer;
        PopupInfo info = getPopupInfo();
        // Without an anchor or a container, the content stays at the top-left corner.
        if (content == null || info.atView == null) {
            return;
        }
        int[] anchor = new int[2];
        info.atView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        // Both positions are on-screen coordinates, so subtracting this layer's own position gives
        // the anchor's position inside the layer.
        int anchorLeft = anchor[0] - self[0];
        int anchorTop = anchor[1] - self[1];
        // With the anchor at x 100 and 200 wide, and content 120 wide, centring gives 100 + (200 -
        // 120) / 2 = 140; without centring x is 100.
        float x = info.isCenterHorizontal
                ? anchorLeft + (info.atView.getWidth() - content.getWidth()) / 2f
                : anchorLeft;
        x += info.offsetX;
        // For Top, the content's bottom edge meets the anchor's top edge; for any other position,
        // the content's top edge meets the anchor's bottom edge.
        float y = info.popupPosition == PopupPosition.Top
                ? anchorTop - content.getHeight()
                : anchorTop + info.atView.getHeight();
        // Keeps the content inside the layer: with a layer 1080 wide and content 300 wide, x = 900
        // becomes 780. When the content is wider than the layer, min gives a negative value and
        // max turns it into 0.
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        y = Math.max(0, Math.min(y, getHeight() - content.getHeight()));
        content.setX(x);
        content.setY(y);
    }
}
