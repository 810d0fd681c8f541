/*
 * Builds a white rounded card with a title, a content text, an empty extra container and a
 * right-aligned row holding cancel and then confirm. The setters only store values in fields.
 * addInnerContent creates the views, and onCreate dereferences them, so onCreate needs
 * addInnerContent to have run first. Subclasses add their own views to extraContainer after
 * calling super.addInnerContent. Cancel always calls its listener and dismisses, while confirm
 * dismisses only when popupInfo.autoDismiss is set.
 */
package com.jingtu.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.core.CenterPopupView;
import com.jingtu.xpopup.interfaces.OnCancelListener;
import com.jingtu.xpopup.interfaces.OnConfirmListener;
import com.jingtu.xpopup.util.XPopupUtils;

/**
 * 确认弹窗：标题、内容和“取消”“确定”两个按钮（可隐藏取消）；
 * 点按钮后回调，autoDismiss 时随后关闭。
 */
public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence cancelText = "取消";
    protected CharSequence confirmText = "确定";
    protected boolean isHideCancel = false;
    /**
     * 0 means unset, and the title then falls back to #222222, so a color value of exactly 0
     * cannot be chosen through setTitleColor.
     */
    protected int titleColor = 0;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;

    protected TextView tvTitle;
    protected TextView tvContent;
    protected TextView tvCancel;
    protected TextView tvConfirm;
    /** 标题、内容下面放额外内容的位置（输入弹窗放输入框） */
    protected LinearLayout extraContainer;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        // A null argument keeps the current text, so the button never ends up blank from a null;
        // setConfirmText below works the same way.
        if (cancelText != null) {
            this.cancelText = cancelText;
        }
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (confirmText != null) {
            this.confirmText = confirmText;
        }
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hideCancel) {
        isHideCancel = hideCancel;
        return this;
    }

    public ConfirmPopupView setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    protected int dp(float value) {
        return XPopupUtils.dp2px(getContext(), value);
    }

    @Override
    protected void addInnerContent(ViewGroup container) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(titleColor != 0 ? titleColor : Color.parseColor("#222222"));
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle, matchWrap());

        tvContent = new TextView(context);
        tvContent.setTextSize(15);
        tvContent.setTextColor(Color.parseColor("#555555"));
        tvContent.setPadding(0, dp(12), 0, 0);
        root.addView(tvContent, matchWrap());

        extraContainer = new LinearLayout(context);
        extraContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(extraContainer, matchWrap());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        tvCancel = makeButton(context, Color.parseColor("#666666"));
        tvConfirm = makeButton(context, Color.parseColor("#3D4456"));
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        root.addView(buttons, matchWrap());

        // The card is 80% of the window width, truncated, so a 1080 px window gives 864 px; its
        // height follows the content.
        container.addView(root, new ViewGroup.LayoutParams(
                (int) (XPopupUtils.getWindowWidth(context) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView makeButton(Context context, int color) {
        TextView button = new TextView(context);
        button.setTextSize(15);
        button.setTextColor(color);
        button.setPadding(dp(16), dp(8), dp(16), dp(8));
        return button;
    }

    /**
     * Each call returns a new params object, because every child added to a layout needs its own.
     */
    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle.setText(title);
        // A null or empty title is GONE rather than blank, so it takes no space above the content;
        // the content text below follows the same rule.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        tvCancel.setText(cancelText);
        // With cancel hidden, only the confirm button is left at the end of the row.
        tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tvConfirm.setText(confirmText);
        tvCancel.setOnClickListener(v -> onCancelClick());
        tvConfirm.setOnClickListener(v -> onConfirmClick());
    }

    /**
     * This dismisses whether or not autoDismiss is set, unlike onConfirmClick.
     */
    protected void onCancelClick() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss();
    }

    /**
     * Protected so a subclass can replace it; the listener runs before dismiss is called.
     */
    protected void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        if (getPopupInfo().autoDismiss) {
            dismiss();
        }
    }
}
