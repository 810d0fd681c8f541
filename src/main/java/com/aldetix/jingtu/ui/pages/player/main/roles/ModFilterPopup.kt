/*
 * Shows a wrap-content popup that lists labelled actions, each with an optional icon. The adapter
 * is created while the popup is constructed, and callers fill it through setFunctionList. Tapping
 * a row runs that item's function and then dismisses the popup.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick

class ModFilterPopup(
    val context: Context
) : PopupWindow() {

    /**
     * Assigned inside getView, which runs from init, so the adapter exists before any caller can
     * reach setFunctionList.
     */
    internal lateinit var modFilterAdapter: ModFilterAdapter

    init {
        contentView = getView()
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun getView(): View {
        // Inflated without a parent because the PopupWindow supplies the container; its size comes
        // from the WRAP_CONTENT values set in init.
        val view = LayoutInflater.from(context).inflate(R.layout.popup_function, null)
        modFilterAdapter = ModFilterAdapter(arrayListOf())
        view.findViewById<RecyclerView>(R.id.rv_function).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = modFilterAdapter
        }
        modFilterAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = modFilterAdapter.getItem(position)
                // The item's action runs first, and the popup is dismissed only after it returns.
                item.function.invoke()
                dismiss()
            }
        })
        return view
    }

    fun setFunctionList(modFilterList: List<ModFilterItem>) {
        // Replaces whatever list the adapter held before, rather than appending to it.
        modFilterAdapter.setList(modFilterList)
    }

    class ModFilterItem(
        val text: String,
        val imageRes: Int,
        var function: () -> Unit
    )

    class ModFilterAdapter(
        list: MutableList<ModFilterItem>
    ) : BaseQuickAdapter<ModFilterItem, BaseViewHolder>(
        R.layout.item_popup_mod_filter, list
    ) {

        override fun convert(helper: BaseViewHolder, item: ModFilterItem) {
            helper.setText(R.id.btn_function, item.text)
            helper.getView<ImageView>(R.id.iv_mod).setImageResource(item.imageRes)
            // An imageRes of 0 hides the icon, so the row shows text only.
            helper.getView<View>(R.id.iv_mod).isVisible = item.imageRes != 0
        }
    }
}
