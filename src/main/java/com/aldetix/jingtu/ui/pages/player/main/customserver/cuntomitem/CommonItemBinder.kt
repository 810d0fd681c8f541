/*
 * Item binder that passes each reported click to the confirmFun callback with the clicked
 * ItemModel; the default callback does nothing.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.model.both.ItemModel

class CommonItemBinder(private val confirmFun: (ItemModel) -> Unit={}):CustomServerItemListBinder(){
    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
       confirmFun(data)
    }
}
