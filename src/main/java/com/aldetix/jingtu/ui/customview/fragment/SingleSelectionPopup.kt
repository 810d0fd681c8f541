/*
 * Shows SingleSelectionPopupItem entries in a grid inside a popup window, and tapping one runs its
 * action and closes the popup. The content view, grid and adapter are all built from the
 * constructor, so setSelections can be called any time after construction.
 */
package com.aldetix.jingtu.ui.customview.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.BaseAnglePopupWindow
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import me.jessyan.autosize.utils.AutoSizeUtils

open class SingleSelectionPopup(val context: Context, val selectionColums: Int = 3) :
    BaseAnglePopupWindow() {

    /**
     * Set by onCreatePopupView, which the initializer calls, so it is ready once construction
     * ends.
     */
    lateinit var popupAdapter: SingleSelectionPopupAdapter

    init {
        contentView = onCreatePopupView()
    }

    fun onCreatePopupView(): View {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_single_selection, null)
        popupAdapter = SingleSelectionPopupAdapter()
        val rvSelection: RecyclerView = contentView.findViewById(R.id.rv_selection)
        rvSelection.layoutManager = GridLayoutManager(rvSelection.context, selectionColums)
        // The decoration is given the same column count as the layout manager so its spacing lines
        // up with the grid, and both spacing values are 10 dp in pixels.
        rvSelection.addItemDecoration(
            GridLayoutDecoration(
                selectionColums,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)
            )
        )
        rvSelection.adapter = popupAdapter
        // The item's action runs before dismiss, so it executes while the popup is still open.
        popupAdapter.setSingleItemClickListener { _, position, _ ->
            popupAdapter.getItem(position).function()
            dismiss()
        }
        return contentView
    }

    fun setSelections(functionPopupList: List<SingleSelectionPopupItem>) {
        popupAdapter.setList(functionPopupList)
    }

}
