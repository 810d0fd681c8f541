/*
 * Lists phone area entries in a RecyclerView, binding each row's name and code; taps on a row's
 * layout_hole view reach listeners set by the hosting fragment.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemLoginPhoneAreaBinding

class LoginPhoneAreaAdapter(
    list: MutableList<LoginPhoneAreaModel>,
    val fragmentManager: FragmentManager
) : BaseQuickAdapter<LoginPhoneAreaModel, BaseViewHolder>(R.layout.item_login_phone_area, list),
    LoadMoreModule {

    init {
        // Registering this id is what lets setOnItemChildClickListener fire for it.
        addChildClickViewIds(R.id.layout_hole)
    }

    override fun convert(holder: BaseViewHolder, item: LoginPhoneAreaModel) {
        with(holder) {
            ItemLoginPhoneAreaBinding.bind(itemView).apply {
                tvAreaName.text = item.areaName
                // The code gets a plus prefix, so 86 shows as +86.
                tvArea.text = "+${item.phoneArea}"
            }
        }
    }

}
