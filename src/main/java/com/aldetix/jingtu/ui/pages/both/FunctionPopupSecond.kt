/*
 * Shows a focusable popup listing server entries, each a prefixed server name and a key, in a list
 * whose height is fixed at 160 dp. The init block builds the view and adapter through
 * onCreatePopupView; callers then supply items through setFunctionList. Tapping a row runs that
 * item's callback and then dismisses the popup. Which key is shown, csiGmKey or csiUsrKey, depends
 * on SpUtil.isGmMode() at the moment each row is bound.
 */
package com.aldetix.jingtu.ui.pages.both

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.BaseAnglePopupWindow
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class FunctionPopupSecond(val context: Context) : BaseAnglePopupWindow() {

    init {
        contentView = onCreatePopupView()
        isFocusable = true
    }

    lateinit var functionPopupAdapter: FunctionPopupAdapter

    fun onCreatePopupView(): View {

        val view = LayoutInflater.from(context).inflate(R.layout.popup_function, null)

        functionPopupAdapter = FunctionPopupAdapter(ArrayList())

        view.findViewById<RecyclerView>(R.id.rv_function).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = functionPopupAdapter
            // The cast requires rv_function's parent in popup_function to be a FrameLayout; any
            // other parent type throws ClassCastException here.
            val params = this.layoutParams as FrameLayout.LayoutParams
            // Converts 160 dp to pixels using the application context; rows beyond that height
            // scroll inside the list.
            params.height = AutoSizeUtils.dp2px(BaseApplication.appContext, 160)
            this.layoutParams = params
        }.also {
            functionPopupAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The callback runs first, then the popup closes, matching the image variant's
                    // order.
                    functionPopupAdapter.getItem(position).function()
                    dismiss()
                }
            })
        }
        return view
    }

    fun setFunctionList(functionPopupList: List<FunctionPopupItem>) {
        functionPopupAdapter.setList(functionPopupList)
    }

    class FunctionPopupItem(
        val customServerInfo: CustomServerResp,
        var function: () -> Unit
    )

    class FunctionPopupAdapter(list: MutableList<FunctionPopupItem>) :
        BaseQuickAdapter<FunctionPopupItem, BaseViewHolder>(
            R.layout.item_popup_custom_server_key_function,
            list
        ) {
        override fun convert(helper: BaseViewHolder, popupItem: FunctionPopupItem) {
            helper.apply {
                // The fixed Chinese prefix is joined directly to csiName, so an empty name leaves
                // only the prefix.
                setText(R.id.tv_name, "故事工坊：${popupItem.customServerInfo.csiName}")
                // The mode check runs on every bind, so a mode change appears only for rows bound
                // again after it, such as after another setFunctionList call.
                setText(R.id.tv_value,
                    if (SpUtil.isGmMode()) popupItem.customServerInfo.csiGmKey else popupItem.customServerInfo.csiUsrKey)
            }
        }
    }
}
