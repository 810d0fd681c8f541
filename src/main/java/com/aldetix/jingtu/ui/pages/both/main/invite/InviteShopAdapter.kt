/*
 * Binds each ShopInfoModel's short name into a row and supplies the two looks used by
 * SingleSelectBindingAdapter. A selected row gets a filled light background with dark text, and an
 * unselected row gets a dark outlined background with light text. The false constructor argument
 * is passed to the base class unchanged.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.graphics.Color
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemInviteShopBinding
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel

class InviteShopAdapter : SingleSelectBindingAdapter<ShopInfoModel, ItemInviteShopBinding>(
    ItemInviteShopBinding::inflate, false) {
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: ShopInfoModel) {
        holder.viewBinding.tvShop.text = item.msiNameSimple
    }


    /**
     * Both state methods set the background and the text colour together, so switching a row
     * between states replaces both and leaves no colour from the previous state.
     */
    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: ShopInfoModel) {
        holder.viewBinding.layoutHole.setBackgroundResource(R.drawable.background_dfd3ad_r30)
        holder.viewBinding.tvShop.setTextColor(Color.parseColor("#251C15"))
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: ShopInfoModel) {
        holder.viewBinding.layoutHole.setBackgroundResource(R.drawable.background_251c15_30_stoke_dfd3ad)
        holder.viewBinding.tvShop.setTextColor(Color.parseColor("#DFD3AD"))
    }
}
