/*
 * Binds shops into a single-select list that shows each shop's msiName beside a check or
 * empty-circle icon. The incoming list is copied into a mutable list for the base adapter. When
 * shopNameFilter is set, convert restyles every row itself, marking only the shop whose name
 * equals the filter.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.SingleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel

/**
 * GM页 筛选菜单 店铺选择
 */
class UsGmPageShopAdapter (
    list: List<UserShopListModel>,
    var shopNameFilter: String?

) :SingleSelectableAdapter<UserShopListModel>(R.layout.item_gmpage_shop,list.toMutableList()){

    override fun convert(holder: BaseViewHolder, item: UserShopListModel) {
        super.convert(holder, item)
        holder.setText(R.id.tv_shop,item.msiName)
        // With a null filter nothing is restyled here, so the icon set by super.convert stays. A
        // filter that matches no shop marks every row unselected.
        shopNameFilter?.let {
            if (it == item.msiName) {
                convertSelected(holder,item)
            }else{
                convertUnSelected(holder,item)
            }

        }

    }

    override fun convertSelected(helper: BaseViewHolder, item: UserShopListModel) {
        helper.setBackgroundResource(R.id.iv_select, R.drawable.sel_check_gmpage_shop)
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: UserShopListModel) {
        helper.setBackgroundResource(R.id.iv_select, R.drawable.icon_circle_3d4456_stoke_size16)
    }


}
