/*
 * Multi-select item binder that passes a tap on to the adapter's selection methods only when the
 * app is set to the official server and the item's itmBelong is non-zero. In every other case the
 * selection is left untouched and a toast is shown instead.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.utils.SpUtil

/**
 * 可以多选的物品Item
 * 仅官方服务器上的非世设物品可以勾选，其他情况提示不可批量删除
 */
class GmPickMultSelectedItemBinder : CommonMultSelectedItemBinder() {
    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        val itemAdapter = adapter as ItemAdapter
        if (SpUtil.isOfficialServer() && data.itmBelong != 0) {
            if (itemAdapter.isPositionSelected(position)) {
                itemAdapter.setSelected(position)
            } else {
                itemAdapter.setUnSelected(position)
            }
        } else {
            showToast("不可批量删除世设物品！")
        }
    }
}
