package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ViewPagerTwoTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            //自定义动画
            val pageWidth = width
            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    alpha = 0f
                }
                // Left-hand page stays fully visible. With width 400 and position -0.5,
                // translationX is -200.
                position <= 0 -> { // [-1,0]
                    alpha = 1f
                    translationX = pageWidth * position
                }
                // Incoming right-hand page stays hidden. Its translation is the opposite of its
                // position, so 0.5 with width 400 gives -200.
                position <= 1 -> { // (0,1]
                    alpha = 0f
                    translationX = pageWidth * -position
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    alpha = 0f
                }
            }
        }
    }
}
