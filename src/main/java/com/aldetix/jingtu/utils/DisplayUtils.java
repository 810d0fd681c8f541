/*
 * Static UI helpers for activities and views. They check whether an activity is finishing or
 * destroyed, hide the soft keyboard directly or when a touch lands outside the focused EditText,
 * and set up a translucent status bar. Two setIndicator overloads reach the TabLayout's inner
 * strip of tab views, preferring the "mTabStrip" field via reflection and falling back to the
 * first child. Every tab then gets equal weight and the computed or given side margins.
 */
package com.aldetix.jingtu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class DisplayUtils {

    /**
     * activity是否已销毁
     */
    public static boolean isDestroy(Activity activity) {
        // Null or finishing counts as destroyed. isDestroyed is consulted only on API 17 and
        // above, where it exists.
        return (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()));
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, View v) {
        ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * activity页面沉浸式
     */
    public static void activityTitle(Activity activity) {
        // Fits the root to the system windows, then makes the status bar translucent, then
        // requests dark status-bar icons.
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setTranslucentStatus(activity);
        // If dark icons cannot be applied, the bar is painted opaque white instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtil.setStatusBarColor(activity, 0xFFFFFFFF);
        }
    }

    /*
    点击输入框以外的区域隐藏软键盘
     */
    public static final void hideInputWhenTouchOtherView(Activity activity, MotionEvent ev) {
        // Only the initial press is checked, so moves and releases never hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View v = activity.getCurrentFocus();

            // A null focus view yields false here, so v.getWindowToken() is reached only with a
            // real EditText.
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * 是否点击了该view
     */
    public static final boolean isTouchView(View view, MotionEvent evt) {
        // Compares raw screen coordinates with the view's on-screen location. Bounds are strict, so
        // with left 100 and width 200, only x values between 100 and 300 exclusive count as inside.
        if (view != null && evt != null) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // The view's bounds come from its on-screen origin plus its current width and height.
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return evt.getRawX() > (float) left && evt.getRawX() < (float) right && evt.getRawY() > (float) top && evt.getRawY() < (float) bottom;
        } else {
            return false;
        }
    }


    /**
     * 是否为隐藏键盘
     */
    public static final boolean isShouldHideInput(View v, MotionEvent event) {
        // The keyboard is hidden only when an EditText holds focus and the touch falls outside it.
        if (v != null && (v instanceof EditText)) {
            return !isTouchView(v, event);
        } else {
            return false;
        }
    }


    /**
     * leftDip is used as the Paint text size for measuring the tag string. Margin = (layout width
     * / tab count − text width) / 2, with the first division done in ints. For example, width
     * 1080, 3 tabs and text width 120 give (360 − 120) / 2 = 120 on each side. A tab count of 0
     * throws ArithmeticException.
     */
    public static void setIndicator (TabLayout tabs, int leftDip){
        Paint paint = new Paint();
        paint.setTextSize(leftDip);
        float widthText = 0;

        if(tabs.getTag() != null){
            // Without a tag the text width stays 0, so each margin becomes half the tab slot. A
            // non-String tag throws ClassCastException.
            widthText = paint.measureText((String) tabs.getTag());
        }

        int widthTabLayout = tabs.getWidth();
        float widthTextIndicator = widthText;

        // The width is read from the current layout, so the result depends on the TabLayout having
        // been measured.
        int indicatorWidth = (int) ((widthTabLayout / tabs.getTabCount() - widthTextIndicator) / 2);

        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField sees only fields declared on the exact runtime class. If the field
            // is absent, tabStrip stays null and the first child of the TabLayout is used instead.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Needed before get(), because the field is not public.
        if (tabStrip != null) tabStrip.setAccessible(true);
        // Assumes the first child is a LinearLayout, or the cast throws.
        LinearLayout ll_tab = (LinearLayout) tabs.getChildAt(0);
        try {
            if (tabStrip != null) ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Zero width with weight 1 splits the row equally among the tab views, with the margin on
        // both sides of each.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.gravity = Gravity.CENTER;

            params.leftMargin = indicatorWidth;
            params.rightMargin = indicatorWidth;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Same strip lookup as the other overload, but leftDip and rightDip are applied as margins
     * unchanged, and no measuring is done.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip != null) tabStrip.setAccessible(true);
        LinearLayout ll_tab = (LinearLayout) tabs.getChildAt(0);
        try {
            if (tabStrip != null) ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // No gravity is set here, unlike the overload that centers each tab.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftDip;
            params.rightMargin = rightDip;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
