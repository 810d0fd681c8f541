/*
 * A RecyclerView layout manager that places items in rows. On each layout pass it lays out every
 * item, filling a row until the next item would cross the right padding, then wraps below the
 * tallest item of that row. Scrolling is not overridden, so all items are bound together.
 */
package com.aldetix.jingtu.ui.customview.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out left to right and starts a new line when the next item does not fit
 * (labels that wrap like text).
 */
class AutoLineRecyclerLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping first lets getViewForPosition reuse the same views instead of creating new
        // ones.
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // The x > paddingLeft check keeps an item wider than the row on a row of its own
            // instead of wrapping it forever. Example: width 300, no padding, items 120, 120 and
            // 100. The third starts at 240, and 340 > 300, so it moves to x 0 on the next row.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
