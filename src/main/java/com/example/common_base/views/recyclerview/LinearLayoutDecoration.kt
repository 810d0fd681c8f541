/*
 * Offsets items along the axis of the LinearLayoutManager. Every item except the first gets space
 * before it; the first gets edgeSpace before it and the last gets edgeSpace after it. When color
 * is non-zero and space is positive, onDraw fills each gap with that color.
 */
package com.example.common_base.views.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的间距：相邻两项之间留 space（可为负，让带阴影的条目互相叠住），
 * 第一项前、最后一项后各留 edgeSpace。方向跟随 LinearLayoutManager。
 * color 不为 0 时，在两项之间的间隙里画出这个颜色的分隔线。
 */
class LinearLayoutDecoration @JvmOverloads constructor(
    private val space: Int,
    private val edgeSpace: Int = 0,
    private val color: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // The qualified name is needed because a plain color inside apply refers to the Paint's
        // own property.
        color = this@LinearLayoutDecoration.color
    }

    private fun isVertical(parent: RecyclerView): Boolean {
        val manager = parent.layoutManager
        // A missing or non-linear layout manager counts as vertical. GridLayoutManager extends
        // LinearLayoutManager and follows its orientation.
        return manager !is LinearLayoutManager || manager.orientation == RecyclerView.VERTICAL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Example with 3 items, space 8 and edge 16: item 0 gets 16 before it, item 1 gets 8, and
        // item 2 gets 8 before and 16 after. A single item gets edgeSpace on both sides.
        val count = state.itemCount
        val before = if (position == 0) edgeSpace else space
        val after = if (position == count - 1) edgeSpace else 0
        if (isVertical(parent)) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A negative space overlaps the items, so there is no gap to fill.
        if (color == 0 || space <= 0) return
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Position 0 has only edgeSpace before it, and NO_POSITION (-1) is skipped here as
            // well.
            if (position <= 0) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (vertical) {
                // The gap is the space px just before the child's margin edge, across the parent's
                // width between its paddings.
                val bottom = child.top - params.topMargin
                canvas.drawRect(
                    parent.paddingLeft.toFloat(), (bottom - space).toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), paint
                )
            } else {
                val right = child.left - params.leftMargin
                canvas.drawRect(
                    (right - space).toFloat(), parent.paddingTop.toFloat(),
                    right.toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint
                )
            }
        }
    }
}
