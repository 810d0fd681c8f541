/*
 * Animates ViewPager pages as a card deck: pages to the left rotate and slide off, while pages to
 * the right stay stacked, shrunk and lowered.
 */
package com.aldetix.jingtu.ui.view.anim;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {
    private int mOffset = 60;
    @Override
    public void transformPage(View page, float position) {
         if (position <= 0){
             page.setRotation(45 * position);
             page.setTranslationX(page.getWidth() / 2 * position);
             page.setScaleX(1f);
             page.setScaleY(1f);
             page.setTranslationY(0f);

         }else{
             // Cancels the pager's own slide so right-hand pages stay behind the current one.
             page.setTranslationX(-position * page.getWidth());
             // At width 600 and position 1 this gives 540/600 = 0.9.
             float scale = (page.getWidth() - mOffset * position) / page.getWidth();
             page.setScaleX(scale);
             page.setScaleY(scale);
             page.setTranslationY(mOffset * position);
             page.setRotation(0f);

         }

    }
}
