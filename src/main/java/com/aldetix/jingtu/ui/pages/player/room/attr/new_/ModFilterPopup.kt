/*
 * Shows a focusable, wrap-content popup that lists labelled actions, each with an icon. Every item
 * carries its own callback, which runs on tap before the popup closes itself. The adapter is
 * created while init builds the content view, so setFunctionList can be called on any constructed
 * instance. Each call to it replaces the shown list.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class ModFilterPopup(val context: Context) : PopupWindow() {
    private lateinit var modFilterAdapter: ModFilterAdapter

    /**
     * function is a var, so a caller can change an item's action after the item has been built.
     */
    class ModFilterItem(
        val text: String,
        val imageRes: Int,
        var function: () -> kotlin.Unit
    )

    /**
     * getView has to run first because it assigns the lateinit adapter that setFunctionList uses.
     */
    init {
        contentView = getView()
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_function, null)
        val rvFunction = view.findViewById<RecyclerView>(R.id.rv_function)
        modFilterAdapter = ModFilterAdapter(mutableListOf())
        rvFunction.layoutManager = LinearLayoutManager(context)
        rvFunction.adapter = modFilterAdapter
        // The callback runs before dismiss, so if it throws, the popup stays open.
        modFilterAdapter.setOnItemClickListener { adapter, view, position ->
            modFilterAdapter.getItem(position).function.invoke()
            dismiss()
        }
        return view
    }

    fun setFunctionList(modFilterList: MutableList<ModFilterItem>) {
        modFilterAdapter.setList(modFilterList)
    }

    class ModFilterAdapter(list: MutableList<ModFilterItem>) :
        BaseQuickAdapter<ModFilterItem, BaseViewHolder>(R.layout.item_popup_mod_filter, list) {

        override fun convert(helper: BaseViewHolder, item: ModFilterItem) {
            helper.setText(R.id.btn_function, item.text)
                .setImageResource(R.id.iv_function, item.imageRes)
        }
    }

}
