/*
 * A focusable popup window that shows a vertical list of text entries, each carrying its own
 * callback. The init block builds the content view, so the adapter exists before any caller can
 * use it. Callers fill the list through setFunctionList. Tapping an entry runs that entry's
 * callback and then dismisses the popup.
 */
package com.aldetix.jingtu.ui.pages.both

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.BaseAnglePopupWindow
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick

class CalendarViewPopup(val context: Context) : BaseAnglePopupWindow() {
    /**
     * Assigned inside onCreatePopupView, which init calls, so it is initialized once construction
     * finishes and setFunctionList can be called right away.
     */
    private lateinit var functionPopupAdapter: FunctionPopupAdapter
    init {
        contentView = onCreatePopupView()
        // Lets the popup take input focus while it is shown.
        isFocusable = true
    }
    fun onCreatePopupView(): View {
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container.
        val popupView: View = LayoutInflater.from(context).inflate(R.layout.popup_function, null)
        // Starts empty and is filled later through setFunctionList.
        functionPopupAdapter = FunctionPopupAdapter(ArrayList())
        val rvFunction: RecyclerView = popupView.findViewById(R.id.rv_function)
        rvFunction.layoutManager = LinearLayoutManager(rvFunction.context)
        rvFunction.adapter = functionPopupAdapter
        functionPopupAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick // 标记防止重复点击
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val popupItem = functionPopupAdapter.getItem(position)
                // The callback runs before dismiss, so it executes while the popup is still
                // showing.
                popupItem.function()
                dismiss()
            }

        })
        return popupView
    }
    /**
     * The callback is a var, so a caller can swap an item's action without rebuilding the list.
     */
    class FunctionPopupItem(val text: String,var function:()->Unit)
    class FunctionPopupAdapter(list: List<FunctionPopupItem>) : BaseQuickAdapter<FunctionPopupItem, BaseViewHolder>(R.layout.item_popup_item_function, list.toMutableList()) {
        override fun convert(helper: BaseViewHolder, popupItem: FunctionPopupItem) {
            helper.setText(R.id.tv_function, popupItem.text)
        }
    }
    fun setFunctionList(functionPopupList:List<FunctionPopupItem>){
        // Replaces the whole list rather than appending to it.
        functionPopupAdapter.setList(functionPopupList)
    }
}
