/*
 * Keeps a title view placed directly below the fragment_top FrameLayout, following that frame's
 * translation as it slides.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.aldetix.jingtu.R

/**
 * 显示当前属性的标题类
 */

class RoleCardTitleBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is FrameLayout && dependency.id == R.id.fragment_top
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val offsetY = dependency.height + dependency.translationY
        // Clamped so the title never rises above the top: a height of 200 with a translationY of
        // -250 gives -50, which becomes 0.
        child.y = if (offsetY < 0) 0f else offsetY
        return true
    }
}
