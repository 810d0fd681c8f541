/*
 * Splits horizontalSpacing between neighboring columns so that every item loses the same width,
 * and puts verticalSpacing above every row but the first. The column is taken from adapter
 * position % spanCount, so the layout assumes each item takes one span.
 */
package com.example.common_base.views.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：同一行相邻两列之间 horizontalSpacing，相邻两行之间 verticalSpacing，
 * 四周不留边；每列分到的宽度相同。间距可为负，让带阴影的条目互相叠住。
 */
open class GridLayoutDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Example with 3 columns and 30px: column 0 gets 0/20, column 1 gets 10/10, column 2 gets
     * 20/0. Each gap sums to 30, and each item gives up 20.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        outRect.top = if (position >= spanCount) verticalSpacing else 0
        outRect.bottom = 0
    }
}
