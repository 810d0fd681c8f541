/*
 * Static helpers that compute pixel sizes from the resources' display metrics and show or hide the
 * soft keyboard through InputMethodManager. The private constructor stops the class from being
 * instantiated.
 */
package com.jingtu.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 弹窗用到的尺寸与键盘工具。
 */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** 窗口高度（px） */
    public static int getWindowHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** 窗口宽度（px） */
    public static int getWindowWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 12dp at density 2.625 is
        // 31.5 and becomes 32 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view takes focus first so the keyboard is shown for it; if the manager is null, the
        // request is skipped.
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard using the view's window token, which is null while the view is
            // detached.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
