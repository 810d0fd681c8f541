/*
 * ViewPager page transformer for a gallery look. Pages more than one page away sit at half opacity
 * and 90% size. Nearer pages fade linearly, from alpha 0.5 at ±1 up to 1 at position 0.
 */
package com.aldetix.jingtu.ui.customview.anim;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 0.90f;
    private static final float MAX_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {//页面完全在可见范围之外
            view.setAlpha(MAX_ALPHA);
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        } else {
            // 当前页及其左右相邻页的情况
            if (position <= 0) {
                //说明在左边
                //相应的动画是这个值一直在变大
                view.setAlpha(MAX_ALPHA + (position + 1) * (1 - MAX_ALPHA));
            } else {
                //说明在右边
                //相应的动画是这个值一直变小
                view.setAlpha(MAX_ALPHA + (1 - position) * (1 - MAX_ALPHA)); // 1 ~ 0.5f
            }
            // Scale drops only over the first tenth of a page: position 0.05 gives 0.95, while 0.5
            // is clamped to 0.9.
            float scale = Math.max(MAX_SCALE, 1 - Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
