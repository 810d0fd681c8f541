/*
 * A focusable popup window listing text actions, each with a callback, that dismisses itself after
 * an action runs. Construction inflates the layout and wires a click listener that runs the tapped
 * item's function and then dismisses. The adapter also styles rows by their exact label text. Rows
 * labelled "移入仓库" or "私发" show only the view_down view. A "删除" row gets red text, custom padding
 * and the view_up view. Every other label hides both views.
 */
package com.aldetix.jingtu.ui.pages.both

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.BaseAnglePopupWindow
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick
import me.jessyan.autosize.utils.AutoSizeUtils

class FunctionPopup(val context: Context?) : BaseAnglePopupWindow() {
    /**
     * Set in onCreatePopupView during init, so it is ready before setFunctionList is first called.
     */
    private lateinit var functionPopupAdapter: FunctionPopupAdapter
    init {
        contentView = onCreatePopupView()
        isFocusable = true
    }
    fun onCreatePopupView(): View {
        val popupView: View = LayoutInflater.from(context).inflate(R.layout.popup_function, null)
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
                // The action runs before dismiss, so it executes while the popup is still visible.
                popupItem.function()
                dismiss()
            }

        })
        return popupView
    }
    class FunctionPopupItem(val text: String,var function:()->Unit)
    class FunctionPopupAdapter(list: List<FunctionPopupItem>) : BaseQuickAdapter<FunctionPopupItem, BaseViewHolder>(R.layout.item_popup_item_function, list.toMutableList()) {
        override fun convert(helper: BaseViewHolder, popupItem: FunctionPopupItem) {
            helper.setText(R.id.tv_function, popupItem.text)
            // Resets the color on every bind because row views are recycled. Without this, a row
            // reused after showing "删除" would keep the red text.
            helper.getView<TextView>(R.id.tv_function).setTextColor(Color.parseColor("#707070"))
            // Matching uses the exact label string, so a label with different text or extra spaces
            // falls into the else branch.
            when(popupItem.text){
                "移入仓库","私发" ->{
                    helper.getView<View>(R.id.view_up).visibility = View.GONE
                    helper.getView<View>(R.id.view_down).visibility = View.VISIBLE
                }
                "删除" ->{
                    // dp2px converts dp to pixels for the current screen. The result is 6dp of top
                    // padding, 10dp of bottom padding and no horizontal padding.
                    helper.getView<TextView>(R.id.tv_function).setPadding(
                        AutoSizeUtils.dp2px(BaseApplication.appContext,0F),
                        AutoSizeUtils.dp2px(BaseApplication.appContext,6F),
                        AutoSizeUtils.dp2px(BaseApplication.appContext,0F),
                        AutoSizeUtils.dp2px(BaseApplication.appContext,10F)
                        )
                    // view_up is hidden only when "删除" is the sole item. With [私发, 删除], the "私发"
                    // row shows view_down and the "删除" row shows view_up. With [删除] alone, neither
                    // view shows.
                    helper.getView<View>(R.id.view_up).visibility = if (data.size==1) View.GONE else View.VISIBLE
                    helper.getView<View>(R.id.view_down).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv_function).setTextColor(Color.parseColor("#F1504D"))
                }
                else ->{
                    helper.getView<View>(R.id.view_up).visibility = View.GONE
                    helper.getView<View>(R.id.view_down).visibility = View.GONE
                }
            }
        }
    }
    fun setFunctionList(functionPopupList:List<FunctionPopupItem>){
        // Replaces the whole list, so the styling in convert reruns for each new row.
        functionPopupAdapter.setList(functionPopupList)
    }
}
