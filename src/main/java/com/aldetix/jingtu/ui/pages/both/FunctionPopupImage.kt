/*
 * Shows a focusable popup with a vertical list of actions, each an icon and a grey label, and runs
 * the tapped item's callback before closing. The init block builds the content view through
 * onCreatePopupView, which creates the adapter and wires its click listener. The list starts
 * empty, and callers fill it afterwards through setFunctionList.
 */
package com.aldetix.jingtu.ui.pages.both

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.BaseAnglePopupWindow
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick

class FunctionPopupImage(val context: Context?) : BaseAnglePopupWindow() {

    /**
     * The adapter is assigned inside onCreatePopupView during init; the lateinit property declared
     * below has no initializer, so it is not reset afterwards.
     */
    init {
        contentView = onCreatePopupView()
        isFocusable = true
    }

    lateinit var functionPopupAdapter: FunctionPopupAdapter

    fun onCreatePopupView(): View {

        // Inflating with a null parent means the root view's own layout parameters are not
        // resolved against any parent.
        val view = LayoutInflater.from(context).inflate(R.layout.popup_function, null)

        functionPopupAdapter = FunctionPopupAdapter(ArrayList())
        view.findViewById<RecyclerView>(R.id.rv_function).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = functionPopupAdapter
        }.also {
            functionPopupAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The item is looked up by adapter position, and its callback runs before
                    // dismiss, so it executes while the popup is still showing.
                    functionPopupAdapter.getItem(position).function()
                    dismiss()
                }
            })
        }
        return view
    }

    /**
     * Replaces the whole list rather than appending; the adapter already exists because init
     * created it.
     */
    fun setFunctionList(functionPopupList: List<FunctionPopupItem>) {
        functionPopupAdapter.setList(functionPopupList)
    }

    class FunctionPopupItem(
        val text: String,
        val image: Int,
        var function: () -> Unit
    )

    class FunctionPopupAdapter(list: MutableList<FunctionPopupItem>) :
        BaseQuickAdapter<FunctionPopupItem, BaseViewHolder>(
            R.layout.item_popup_item_function_image,
            list
        ) {
        override fun convert(helper: BaseViewHolder, popupItem: FunctionPopupItem) {
            helper.apply {
                setText(R.id.tv_function, popupItem.text)
                // Forces the same grey on every bind, overriding any text color set in the item
                // layout.
                getView<TextView>(R.id.tv_function).setTextColor(Color.parseColor("#707070"))
                // The resource ID is applied as the background drawable, so it is scaled to the
                // view's bounds.
                getView<ImageView>(R.id.iv_image).setBackgroundResource(popupItem.image)

            }
        }
    }
}
