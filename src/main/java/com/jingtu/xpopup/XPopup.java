/*
 * The fluent entry point for popups. Builder collects settings into one PopupInfo. Each as...
 * method creates a popup view or takes one from the caller, gives it that PopupInfo through
 * asCustom, and returns the view for the caller to show. Because the same PopupInfo object is
 * handed over, builder calls made after an as... call still change a popup that was already
 * returned, and two popups made from one builder share their settings.
 */
package com.jingtu.xpopup;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jingtu.xpopup.core.BasePopupView;
import com.jingtu.xpopup.core.PopupInfo;
import com.jingtu.xpopup.enums.PopupAnimation;
import com.jingtu.xpopup.enums.PopupPosition;
import com.jingtu.xpopup.impl.AttachListPopupView;
import com.jingtu.xpopup.impl.ConfirmPopupView;
import com.jingtu.xpopup.impl.InputConfirmPopupView;
import com.jingtu.xpopup.interfaces.OnCancelListener;
import com.jingtu.xpopup.interfaces.OnConfirmListener;
import com.jingtu.xpopup.interfaces.OnInputConfirmListener;
import com.jingtu.xpopup.interfaces.OnSelectListener;
import com.jingtu.xpopup.interfaces.XPopupCallback;

/**
 * 弹窗入口：new XPopup.Builder(context) 设置好后，用 asCustom 包装自定义弹窗，
 * 或用 asConfirm、asInputConfirm、asAttachList 生成内置弹窗，再 show()。
 */
public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        /**
         * One settings object per builder, handed by reference to every popup this builder
         * produces.
         */
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder moveUpToKeyboard(Boolean isMoveUp) {
            // BasePopupView.show reads this flag to choose whether the dialog window resizes for
            // the soft keyboard or stays as it is.
            popupInfo.isMoveUpToKeyboard = isMoveUp;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean isDismiss) {
            // When true, the back key closes the popup on release, but only if the popup's own
            // onKeyUp has not handled it.
            popupInfo.isDismissOnBackPressed = isDismiss;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            // Read by AttachPopupView (Top places the content above the anchor) and
            // DrawerPopupView (Right opens the drawer from the right side).
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            // Overrides the popup's default entry animation; when left null, each popup type uses
            // its own default.
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        public Builder autoDismiss(Boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            // Read on every show: true fills the whole layer with a translucent shadow color,
            // false leaves it transparent.
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder atView(View atView) {
            // The anchor for AttachPopupView, which does not move its content when this is null.
            popupInfo.atView = atView;
            return this;
        }

        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            // AttachPopupView centres the content on the anchor's horizontal midpoint, then
            // applies offsetX.
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public Builder offsetX(int offsetX) {
            // Pixels added to the attach popup's x position after centring and before it is kept
            // inside the layer.
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            // In pixels. BasePopupView passes it to the content container as its width limit, and
            // 0 means no limit, except in CenterPopupView, which then uses 80% of the window
            // width.
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        /** 输入弹窗最多输入的字数 */
        public Builder setMaxEms(int maxEms) {
            popupInfo.maxEms = maxEms;
            return this;
        }

        /** 输入弹窗不允许输入空白字符 */
        public Builder isNoSpaChatInput(boolean isNoSpaChatInput) {
            popupInfo.isNoSpaChatInput = isNoSpaChatInput;
            return this;
        }

        /** 用这些设置显示自定义弹窗 */
        public BasePopupView asCustom(BasePopupView popupView) {
            // Replaces whatever popupInfo the view already had, so settings made on the view's own
            // info before this call are lost.
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          OnConfirmListener confirmListener) {
            // Passes no cancel listener.
            return asConfirm(title, content, confirmListener, null);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            ConfirmPopupView popupView = new ConfirmPopupView(context);
            popupView.setTitleContent(title, content).setListener(confirmListener, cancelListener);
            // The returned value is ignored because it is the same view that is returned below.
            asCustom(popupView);
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                          CharSequence cancelBtnText) {
            // Builds the dialog through the four-argument overload, then changes only the cancel
            // button's text.
            ConfirmPopupView popupView = asConfirm(title, content, confirmListener, cancelListener);
            popupView.setCancelText(cancelBtnText);
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                          boolean isHideCancel, CharSequence confirmBtnText) {
            ConfirmPopupView popupView = asConfirm(title, content, confirmListener, cancelListener);
            // Hides the cancel button and sets the confirm button's text, both on the dialog built
            // by the four-argument overload.
            popupView.setHideCancel(isHideCancel).setConfirmText(confirmBtnText);
            return popupView;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
                                                    CharSequence hint, CharSequence inputContent,
                                                    OnInputConfirmListener confirmListener) {
            InputConfirmPopupView popupView = new InputConfirmPopupView(context);
            // Plain text input by default; the overload that takes an inputType calls setInput
            // again to replace it.
            popupView.setInput(hint, inputContent, InputType.TYPE_CLASS_TEXT)
                    .setInputConfirmListener(confirmListener);
            popupView.setTitleContent(title, content);
            asCustom(popupView);
            return popupView;
        }

        /**
         * @param inputType 输入框的 InputType，例如 InputType.TYPE_CLASS_NUMBER
         */
        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
                                                    CharSequence hint, CharSequence inputContent,
                                                    OnInputConfirmListener confirmListener,
                                                    OnCancelListener cancelListener,
                                                    CharSequence cancelBtnText, int inputType) {
            // Builds a plain text dialog first, then sets the input again below with the given
            // inputType, using the same hint and content.
            InputConfirmPopupView popupView = asInputConfirm(title, content, hint, inputContent, confirmListener);
            popupView.setInput(hint, inputContent, inputType);
            // Only the cancel side is set here: the confirm action was passed to
            // setInputConfirmListener above, and null is passed as the plain confirm listener.
            popupView.setListener(null, cancelListener);
            popupView.setCancelText(cancelBtnText);
            return popupView;
        }

        /**
         * @param titleColor 标题颜色，颜色资源 id 或颜色值
         */
        public InputConfirmPopupView asInputConfirm(int titleColor, CharSequence title, CharSequence content,
                                                    CharSequence hint, CharSequence inputContent,
                                                    OnInputConfirmListener confirmListener) {
            InputConfirmPopupView popupView = asInputConfirm(title, content, hint, inputContent, confirmListener);
            // Accepts either a color resource id or a direct color value; resolveColor decides
            // which it is.
            popupView.setTitleColor(resolveColor(titleColor));
            return popupView;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            AttachListPopupView popupView = new AttachListPopupView(context);
            // data and iconIds are passed on as given, and their lengths are not compared here.
            popupView.setStringData(data, iconIds).setOnSelectListener(selectListener);
            asCustom(popupView);
            return popupView;
        }

        /**
         * Tries the number as a color resource id first. If there is no such resource,
         * ContextCompat.getColor throws Resources.NotFoundException and the number itself is
         * returned as an ARGB color. So a resource id such as R.color.x becomes that resource's
         * color, and a value like 0xFFFF0000 comes back unchanged.
         */
        private int resolveColor(int color) {
            try {
                return ContextCompat.getColor(context, color);
            } catch (Resources.NotFoundException e) {
                return color;
            }
        }
    }
}
