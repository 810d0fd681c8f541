/*
 * ViewPager page transformer that rotates and slides pages that are left of or at the current
 * position. Pages to the right are stacked behind it, each shrunk and lowered by mOffset pixels
 * per page of distance.
 */
package com.aldetix.jingtu.ui.customview.anim;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 左边旋转、右边缩放堆叠的卡片动画特效
 */
public class CardTransformer implements ViewPager.PageTransformer {
    /**
     * 图片上下偏移量
     */
    private int mOffset = 60;


    @Override
    public void transformPage(View page, float position) {
        if (position <= 0) {//左边
            page.setRotation(position * 45);
            page.setTranslationX(page.getWidth() / 2 * position);   //隔页式的移动效果
        } else {
            page.setTranslationX(-position * page.getWidth());//防止右边页面滑动回原位
            // At width 600 and position 1 this gives (600 - 60) / 600 = 0.9, and the page also
            // drops 60 pixels.
            float scaleFactor = (page.getWidth() - mOffset * position) / page.getWidth();
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationY(position * mOffset);
        }
    }
}
