/*
 * Shows a focusable popup listing function entries, each row showing its text plus a select marker
 * when its id equals the selectStr given at construction. Tapping a row runs that entry's lambda
 * and then dismisses the popup. The popup's view and an empty adapter are built during
 * construction, and callers fill the rows afterwards through setFunctionList.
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

class GmFunctionPopup(val context: Context?, val selectStr: String) : BaseAnglePopupWindow() {

    /**
     * Runs at construction, so functionPopupAdapter is assigned before any caller can reach
     * setFunctionList; touching that lateinit earlier would throw.
     */
    init {
        contentView = onCreatePopupView()
        isFocusable = true
    }

    lateinit var functionPopupAdapter: FunctionPopupAdapter

    fun onCreatePopupView(): View {
        //加载布局
        val view = LayoutInflater.from(context).inflate(R.layout.popup_gm_function, null)
        //找到列表
        functionPopupAdapter = FunctionPopupAdapter(ArrayList(), selectStr)
        val rvGameList = view?.findViewById<RecyclerView>(R.id.rv_function)!!
        rvGameList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = functionPopupAdapter
        }
        //列表点击事件
        functionPopupAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The entry's action runs first and the popup is dismissed only after it returns.
                functionPopupAdapter.getItem(position).function.invoke()
                dismiss()
            }
        })
        return view
    }

    fun getSelectStrs(): String {
        return selectStr
    }

    fun setFunctionList(functionPopupList: List<FunctionPopupItem>) {
        functionPopupAdapter.setList(functionPopupList)
    }

    class FunctionPopupAdapter(list: List<FunctionPopupItem>, val selectId: String) :
        BaseQuickAdapter<FunctionPopupItem, BaseViewHolder>(
            R.layout.item_popup_item_gm_function,
            list.toMutableList()
        ) {
        override fun convert(helper: BaseViewHolder, popupItem: FunctionPopupItem) {
            helper.setText(R.id.tv_function, popupItem.text)
            // Example: with selectId "2" and rows with ids "1" and "2", only the second row shows
            // the marker; GONE also removes the marker's layout space on other rows.
            helper.getView<View>(R.id.iv_btn_select_gm).visibility =
                if (popupItem.id == selectId) View.VISIBLE else View.GONE
        }
    }

    class FunctionPopupItem(
        val id: String,
        val text: String,
        var function: () -> Unit
    )
}
