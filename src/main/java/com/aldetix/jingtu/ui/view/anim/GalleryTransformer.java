/*
 * Fades and shrinks ViewPager pages the farther they sit from the centre, down to half opacity and
 * 90% size.
 */
package com.aldetix.jingtu.ui.view.anim;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 0.9f;
    private static final float MAX_ALPHA = 0.5f;
    @Override
    public void transformPage(View page, float position) {

        // Matches the edge values, so nothing jumps at ±1.
        if (position < -1 || position > 1) {
            page.setAlpha(MAX_ALPHA);
            page.setScaleX(MAX_SCALE);
            page.setScaleY(MAX_SCALE);
        } else {
            if (position <= 0) { // [-1, 0]
                // Linear from 0.5 at -1 to 1 at 0, so -0.5 gives 0.75.
                page.setAlpha(MAX_ALPHA + (position + 1) * (1 - MAX_ALPHA));

            } else { // (0, 1]
                page.setAlpha(MAX_ALPHA + (1 - position) * (1 - MAX_ALPHA));
            }
            // Floors at 0.9, so 0.05 gives 0.95 and 0.5 gives 0.9.
            float scaleFactor = Math.max(MAX_SCALE, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }

    }
}
