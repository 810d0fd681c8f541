/*
 * Keeps a view placed directly below the layout_top_title FrameLayout, following its translation
 * so the view moves up as that header slides away.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.aldetix.jingtu.R

class RoleCardScrollViewBehavior(context: Context,attrs: AttributeSet): CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is FrameLayout && dependency.id == R.id.layout_top_title
    }
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // For example, a height of 200 and a translationY of -80 give y 120. There is no clamp
        // here, so the view can reach the top edge.
        child.y = dependency.height + dependency.translationY
        return true
    }
}
