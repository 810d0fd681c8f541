/*
 * Adds a single-line EditText to the confirm card, placed in the inherited extraContainer after
 * the parent builds its views. onCreate applies the hint, the input type, the filters and any
 * starting text. onShow can post a request for the soft keyboard. Confirm hands the field's
 * current text to the input listener instead of calling the plain confirm listener, then dismisses
 * when autoDismiss is set. Cancel keeps the parent's behavior.
 */
package com.jingtu.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.interfaces.OnInputConfirmListener;
import com.jingtu.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 带输入框的确认弹窗：确定时把输入的文字交给 OnInputConfirmListener。
 * maxEms 限制字数，isNoSpaChatInput 时不能输入空白字符，autoOpenSoftInput 时显示后弹出键盘。
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    protected CharSequence hint;
    protected CharSequence inputContent;
    protected int inputType = 0;
    protected OnInputConfirmListener inputConfirmListener;

    protected EditText editText;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public InputConfirmPopupView setInput(CharSequence hint, CharSequence inputContent, int inputType) {
        this.hint = hint;
        this.inputContent = inputContent;
        this.inputType = inputType;
        return this;
    }

    public InputConfirmPopupView setInputConfirmListener(OnInputConfirmListener listener) {
        this.inputConfirmListener = listener;
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected void addInnerContent(ViewGroup container) {
        // super has to run first, because it creates extraContainer.
        super.addInnerContent(container);
        editText = new EditText(getContext());
        editText.setTextSize(15);
        editText.setTextColor(Color.parseColor("#222222"));
        editText.setSingleLine(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        extraContainer.addView(editText, params);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editText.setHint(hint);
        // 0 means unset and leaves the EditText's own input type in place.
        if (inputType != 0) {
            editText.setInputType(inputType);
        }
        List<InputFilter> filters = new ArrayList<>();
        InputFilters.add(filters, getPopupInfo().maxEms, getPopupInfo().isNoSpaChatInput);
        // setFilters replaces whatever filters the field already had with this list, which may be
        // empty.
        editText.setFilters(filters.toArray(new InputFilter[0]));
        if (!TextUtils.isEmpty(inputContent)) {
            editText.setText(inputContent);
            // Moves the cursor to the end of the preset text.
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (getPopupInfo().autoOpenSoftInput) {
            // Posted to the view's message queue, so the focus and keyboard request runs after
            // onShow returns rather than inside it.
            editText.post(() -> XPopupUtils.showSoftInput(editText));
        }
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(editText.getText().toString());
        }
        if (getPopupInfo().autoDismiss) {
            dismiss();
        }
    }

    /** 输入限制 */
    private static final class InputFilters {
        static void add(List<InputFilter> filters, int maxEms, boolean noSpace) {
            // A maxEms of 0 or below adds no limit. LengthFilter counts chars, not ems, so 10
            // keeps at most ten chars.
            if (maxEms > 0) {
                filters.add(new InputFilter.LengthFilter(maxEms));
            }
            if (noSpace) {
                // Strips whitespace from each insert, whether typed or pasted.
                filters.add((source, start, end, dest, dstart, dend) -> {
                    StringBuilder kept = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        if (!Character.isWhitespace(c)) {
                            kept.append(c);
                        }
                    }
                    // Returning null accepts the insert unchanged; otherwise the stripped text
                    // replaces it. For example, pasting "a b" inserts "ab", and a single space
                    // inserts nothing.
                    return kept.length() == end - start ? null : kept.toString();
                });
            }
        }
    }
}
