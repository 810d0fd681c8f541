/*
 * Shows a focusable, wrap-content popup that lists labelled actions, and tapping a row runs that
 * row's callback. The init block stores the context and then calls getView, which inflates the
 * layout and creates the adapter. Because of that, setFunctionList can only be called on a fully
 * constructed popup, and each call replaces the whole list.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class FunctionPopup constructor(context: Context) : PopupWindow() {
    /**
     * Assigned in init before getView runs, because getView needs it for inflation and for the
     * layout manager.
     */
    val context: Context

    /**
     * Created inside getView during construction; setFunctionList depends on it already existing.
     */
    private lateinit var functionAdapter: FunctionAdapter

    private fun getView(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_function, null)
        functionAdapter = FunctionAdapter(mutableListOf())
        contentView.findViewById<RecyclerView>(R.id.rv_function).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = functionAdapter
        }

        // The callback is read from the item at click time, and the popup is not dismissed here,
        // so the callback itself must close it if that is wanted.
        functionAdapter.setOnItemClickListener { adapter, view, position ->
            functionAdapter.getItem(position).function.invoke()
        }
        return contentView
    }

    init {
        this.context = context
        contentView = getView()
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, so the popup takes key events such as back while it is shown.
        isFocusable = true
    }

    class FunctionAdapter(list: MutableList<FunctionItem>) : BaseQuickAdapter<FunctionItem, BaseViewHolder>(R.layout.item_popup_item_function, list) {
        override fun convert(helper: BaseViewHolder, item: FunctionItem) {
            helper.setText(R.id.btn_function,item.text)
        }
    }
    /**
     * setList replaces the current rows rather than appending to them.
     */
    fun setFunctionList(functionList: List<FunctionItem>) {
        functionAdapter.setList(functionList)
    }
    class FunctionItem constructor(text: String, function:() -> Unit) {
        val text: String = text
        /**
         * A var, so the action can be swapped after the item is built; the click handler picks up
         * whichever value is current.
         */
        var function:() -> Unit = function
    }
}
