/*
 * Shows a popup listing text rows, and tapping a row runs that row's action and then closes the
 * popup. The constructor builds the view with an empty adapter, and setFunctionList fills in the
 * rows later. A tap goes from the adapter's listener to the item's function.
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

class SingleFunctionPopup(val context: Context?) : BaseAnglePopupWindow() {
    init {
        // This runs during construction, so functionPopupAdapter is assigned here before any
        // caller can reach setFunctionList.
        contentView = onCreatePopupView()
    }

    fun onCreatePopupView(): View {
        // With a null parent, the root's layout params are not resolved against a container.
        val inflate = LayoutInflater.from(context).inflate(R.layout.popup_function, null)
        functionPopupAdapter = FunctionPopupAdapter(ArrayList())
        inflate.findViewById<RecyclerView>(R.id.rv_function).run {
            layoutManager = LinearLayoutManager(context)
            adapter = functionPopupAdapter
        }
        functionPopupAdapter.setOnItemClickListener(object : OnItemClickListener {
            // @SingleClick is woven by SingleClickAspect to drop fast repeated taps
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = functionPopupAdapter.getItem(position)
                item.function()
                // The action runs before dismiss, so if it throws, the popup stays open.
                dismiss()
            }
        })
        return inflate
    }

    internal lateinit var functionPopupAdapter : FunctionPopupAdapter
    fun setFunctionList(functionPopupList: MutableList<FunctionPopupItem>){
        // This replaces the whole current list rather than appending to it.
        functionPopupAdapter.setList(functionPopupList)
    }

    class FunctionPopupAdapter(list : MutableList<FunctionPopupItem>) : BaseQuickAdapter<FunctionPopupItem, BaseViewHolder>(R.layout.item_popup_single_function, list){
        override fun convert(helper: BaseViewHolder, popupItem: FunctionPopupItem) {
            // Only the label is bound here; the function is read from the item at click time.
            helper.setText(R.id.tv_function, popupItem.text)
        }
    }
    class FunctionPopupItem(val text: String, var function: () -> Unit){
    }
}
