/*
 * Builds a full-width, focusable popup that shows how many items there are and that they can be
 * swiped through; any tap on its content dismisses it. The view is inflated and bound during init,
 * so binding is set before the constructor returns.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.common_base.base.BasePopupWindow
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupMoreItemsNotifyBinding

class MoreItemsNotifyPopup(
    val context: Context,
    val itemCount: Int
) : BasePopupWindow() {
    lateinit var binding: PopupMoreItemsNotifyBinding

    init {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        contentView = onCreatePopupView()
        isFocusable = true
    }

    fun onCreatePopupView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_more_items_notify, null)
        binding = PopupMoreItemsNotifyBinding.bind(view)
        initViews()
        return view
    }

    private fun initViews() {
        binding.tvContent.text = "共${itemCount}条，滑动可进行查看"
        binding.root.setOnClickListener {
            dismiss()
        }
    }
}
