package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.di.scope.SingleClick
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UseItemClickListener(
    private val updateDurable: UpdateDurableAction,
    private val fragment: ItemInfoDialogFragment
): View.OnClickListener {
    @SingleClick
    override fun onClick(view: View) {
        val layoutView = LayoutInflater.from(fragment.context).inflate(R.layout.fragment_use_item_loading, null)
        layoutView.findViewById<TextView>(R.id.tv_content).text = "正在使用【${fragment.item!!.itmName}】"
        val popupWindow = PopupWindow(layoutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.showAtLocation(fragment.view, Gravity.CENTER, 0, 0)
        // The loading popup stays up while useItem suspends. Durability is redrawn only when it
        // returns true.
        MainScope().launch {
            if (fragment.roleItemVM.useItem(fragment.item!!)) {
                updateDurable.refreshDurable()
            }
            // The popup closes one second after the result, whether or not the use succeeded.
            view.postDelayed(Runnable { popupWindow.dismiss() }, 1000)
        }
    }
}
