/*
 * Base of every popup: a full-window layer, transparent or shadowed, that holds one content
 * container and is shown inside its own translucent Dialog. show() builds the container and calls
 * onCreate on the first show only, creates the dialog once and reuses it, applies shadow and
 * keyboard mode from PopupInfo, then starts the entry animation and runs onShow and the callback.
 * Closing by dismiss(), by the back key or by a touch outside ends in the dialog's dismiss
 * listener, which runs onDismiss and the callback. Subclasses choose the container's size and
 * gravity in initPopupContent by calling createContainer.
 */
package com.jingtu.xpopup.core;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.enums.PopupAnimation;
import com.jingtu.xpopup.util.XPopupUtils;

/**
 * 所有弹窗的基类：一个铺满窗口的透明层，里面放弹窗内容（由 getImplLayoutId 的布局生成）。
 * show() 把它放进一个全屏透明的 Dialog 里显示；第一次显示前先生成内容并调用 onCreate，
 * 之后每次显示调用 onShow，关闭时调用 onDismiss、doAfterDismiss。
 */
public abstract class BasePopupView extends FrameLayout {

    /**
     * Public so that Builder.asCustom can set it; it may be null until then, and getPopupInfo
     * fills it with defaults when needed.
     */
    public PopupInfo popupInfo;

    /** 放弹窗内容的容器 */
    protected PopupContainer popupContentContainer;

    /**
     * Created on the first show and kept, so this view stays the dialog's content across later
     * shows.
     */
    private Dialog dialog;
    /**
     * Ensures initPopupContent runs only once; running it again would add a second content
     * container.
     */
    private boolean isCreated = false;
    private boolean isShowing = false;
    /**
     * Only stored and returned here; the shown code sets and reads it only through these two
     * methods.
     */
    private boolean isClicked = false;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Lets this layer take focus in touch mode, so the requestFocus call in show() can
        // succeed.
        setFocusableInTouchMode(true);
    }

    /** 弹窗内容的布局 */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 内容最大宽度（px），0 为不限 */
    protected int getMaxWidth() {
        // Uses the builder's maxWidth, where 0 means no limit; with no settings at all it also
        // returns 0.
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** 内容最大高度（px），0 为不限 */
    protected int getMaxHeight() {
        return 0;
    }

    /** 内容固定宽度（px），0 为随内容 */
    protected int getPopupWidth() {
        return 0;
    }

    /** 内容固定高度（px），0 为随内容 */
    protected int getPopupHeight() {
        return 0;
    }

    /** 内容生成后调用一次，这里可以 findViewById 初始化 */
    protected void onCreate() {
    }

    /** 每次显示后调用 */
    protected void onShow() {
    }

    /** 每次关闭后调用 */
    protected void onDismiss() {
    }

    /** 生成放内容的容器并加进来；各类弹窗决定容器的位置和大小 */
    protected abstract void initPopupContent();

    /** 在容器里生成弹窗内容，默认加载 getImplLayoutId 的布局 */
    protected void addInnerContent(ViewGroup container) {
        int layoutId = getImplLayoutId();
        // A layout id of 0 inflates nothing, and a subclass can add its views in an override
        // instead.
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, container, true);
        }
    }

    /** 出现动画，默认从中间放大淡入 */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    public PopupInfo getPopupInfo() {
        // Creates default settings lazily, so a view that never went through the Builder can still
        // be shown, and later reads all see the same object.
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    public View getPopupContentView() {
        return popupContentContainer;
    }

    public boolean isShow() {
        return isShowing;
    }

    /** 调用方用来防止重复点击的标记 */
    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public BasePopupView show() {
        // Calling show() while the popup is already showing does nothing and returns the same
        // view.
        if (isShowing) {
            return this;
        }
        PopupInfo info = getPopupInfo();
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new PopupDialog(getContext(), this);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Teardown runs from the dialog's listener rather than from dismiss(), so every way
            // the dialog can close runs the same steps.
            dialog.setOnDismissListener(d -> onDialogDismissed());
        }
        // Applied again on every show, so a change to hasShadowBg takes effect the next time the
        // popup opens.
        setBackground(new ColorDrawable(info.hasShadowBg ? Color.parseColor("#80000000") : Color.TRANSPARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so content at the bottom
            // moves above it; ADJUST_NOTHING leaves the layout where it is.
            window.setSoftInputMode(info.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        // Set before the dialog opens, so a nested show() call made during opening returns early.
        isShowing = true;
        dialog.show();
        requestFocus();
        // The builder's animation wins; without one, the subclass's default is used.
        startShowAnimation(info.popupAnimation != null ? info.popupAnimation : getDefaultAnimation());
        // The animation is posted and runs later, so onShow and the callback run right away,
        // before the animation ends.
        doAfterShow();
        return this;
    }

    public void dismiss() {
        // Does nothing if the popup is not showing or was never shown.
        if (!isShowing || dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    private void onDialogDismissed() {
        // Stops teardown from running twice; the first run clears the flag.
        if (!isShowing) {
            return;
        }
        isShowing = false;
        XPopupUtils.hideSoftInput(this);
        onDismiss();
        doAfterDismiss();
    }

    /** 显示完成：调用 onShow 并通知回调 */
    public void doAfterShow() {
        onShow();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
    }

    /** 关闭完成：通知回调 */
    protected void doAfterDismiss() {
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss();
        }
    }

    private void startShowAnimation(PopupAnimation animation) {
        final View target = popupContentContainer;
        if (target == null || animation == PopupAnimation.NoAnimation) {
            return;
        }
        // Posted so that it runs after layout, when getTop, getBottom, getWidth and getHeight hold
        // real values; before layout they would be 0.
        target.post(() -> {
            ObjectAnimator animator;
            switch (animation) {
                case TranslateFromBottom:
                case TranslateAlphaFromBottom:
                    // Both bottom values use the same slide. With a layer 1920 high and the
                    // content top at 1400, the start offset is 520, which puts the content's top
                    // edge at the layer's bottom edge.
                    animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y,
                            getHeight() - target.getTop(), target.getTranslationY());
                    break;
                case TranslateFromTop:
                    // An offset of minus the content's bottom places the whole content above the
                    // top edge at the start.
                    animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y,
                            -target.getBottom(), target.getTranslationY());
                    break;
                case TranslateFromLeft:
                    // An offset of minus the content's right places the whole content past the
                    // left edge at the start.
                    animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X,
                            -target.getRight(), target.getTranslationX());
                    break;
                case TranslateFromRight:
                    // An offset of the layer's width minus the content's left places the content
                    // just beyond the right edge at the start.
                    animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X,
                            getWidth() - target.getLeft(), target.getTranslationX());
                    break;
                default:
                    // Every other value, including ScaleAlphaFromCenter, fades in from 0 while
                    // scaling from 85% to full size.
                    animator = ObjectAnimator.ofPropertyValuesHolder(target,
                            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.85f, 1f),
                            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.85f, 1f));
                    break;
            }
            animator.setDuration(250);
            animator.start();
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Consuming the DOWN event is what lets this view receive the UP event that follows.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The content container is clickable, so touches inside it are normally consumed
            // there, and this check covers touches that still reach the layer.
            if (!isInsideContent(event) && getPopupInfo().isDismissOnTouchOutside) {
                dismiss();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isInsideContent(MotionEvent event) {
        if (popupContentContainer == null) {
            // With no container, every touch counts as outside.
            return false;
        }
        Rect rect = new Rect();
        popupContentContainer.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /** 装弹窗的全屏透明 Dialog：返回键先给弹窗自己的 onKeyDown，再按设置决定是否关闭 */
    private static class PopupDialog extends Dialog {
        private final BasePopupView popupView;

        PopupDialog(Context context, BasePopupView popupView) {
            // A translucent theme with no title, so only this layer is drawn over the screen
            // behind it.
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            this.popupView = popupView;
        }

        @Override
        public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
            // Both the down and up of the back key are consumed, so the Dialog's own back handling
            // never runs. The popup closes only on release, when its onKeyUp did not handle the
            // key and the setting allows closing.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                boolean handled = event.getAction() == KeyEvent.ACTION_DOWN
                        ? popupView.onKeyDown(event.getKeyCode(), event)
                        : popupView.onKeyUp(event.getKeyCode(), event);
                if (!handled && event.getAction() == KeyEvent.ACTION_UP
                        && popupView.getPopupInfo().isDismissOnBackPressed) {
                    popupView.dismiss();
                }
                return true;
            }
            // Every key other than back gets the Dialog's normal handling.
            return super.dispatchKeyEvent(event);
        }
    }

    /** 放弹窗内容的容器：按最大宽高、固定宽高限制内容的大小 */
    protected static class PopupContainer extends FrameLayout {
        /**
         * In pixels, copied from the popup in createContainer; 0 in any of these four fields means
         * that rule is not applied.
         */
        int maxWidth;
        int maxHeight;
        int fixedWidth;
        int fixedHeight;

        public PopupContainer(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth, fixedWidth),
                    limit(heightMeasureSpec, maxHeight, fixedHeight));
        }

        /**
         * A fixed size wins: fixed 300 with AT_MOST 200 gives EXACTLY 200, and with UNSPECIFIED
         * gives EXACTLY 300. A maximum of 500 turns AT_MOST 1080 into AT_MOST 500, EXACTLY 1080
         * into EXACTLY 500 and UNSPECIFIED into AT_MOST 500, while AT_MOST 400 passes through
         * unchanged.
         */
        private static int limit(int spec, int max, int fixed) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (fixed > 0) {
                return MeasureSpec.makeMeasureSpec(
                        mode == MeasureSpec.UNSPECIFIED ? fixed : Math.min(fixed, size),
                        MeasureSpec.EXACTLY);
            }
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
                return MeasureSpec.makeMeasureSpec(max,
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }

    /** 生成容器，按 gravity 放进来，并加载内容 */
    protected PopupContainer createContainer(int width, int height, int gravity) {
        PopupContainer container = new PopupContainer(getContext());
        // The limits are copied once when the container is built; since that happens only on the
        // first show, later changes to the settings do not resize it.
        container.maxWidth = getMaxWidth();
        container.maxHeight = getMaxHeight();
        container.fixedWidth = getPopupWidth();
        container.fixedHeight = getPopupHeight();
        // Clickable so that touches on the content are consumed by the container and do not reach
        // the layer's close-on-outside-touch check.
        container.setClickable(true);
        LayoutParams params = new LayoutParams(width, height);
        params.gravity = gravity;
        addView(container, params);
        // Set before addInnerContent, so an override of that method can already use
        // popupContentContainer.
        popupContentContainer = container;
        addInnerContent(container);
        return container;
    }
}
