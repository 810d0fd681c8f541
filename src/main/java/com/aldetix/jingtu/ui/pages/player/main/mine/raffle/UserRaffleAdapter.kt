/*
 * Renders UserRaffleModel items in a single-select list, picking the raffle button image from
 * driType and from the row's selected state. convertSelected and convertUnSelected each set one
 * image, while convertSingle adds nothing.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.UserRaffleModel
import com.aldetix.jingtu.databinding.ItemUserRaffleBinding

class UserRaffleAdapter :
    SingleSelectBindingAdapter<UserRaffleModel, ItemUserRaffleBinding>(ItemUserRaffleBinding::inflate, true) {
    override fun convertSingle(
        holder: BaseBindingHolder,
        item: UserRaffleModel
    ) {

    }

    override fun convertSelected(
        holder: BaseBindingHolder,
        item: UserRaffleModel
    ) {
        holder.getViewBinding<ItemUserRaffleBinding>().apply {
           // driType is matched by exact string equality. Two known values get their own drawable,
           // and any other value falls back to the third image.
           if(item.driType =="拜温常规活动"){
               ivRaffleName.setImageResource(R.drawable.raffle_btn_select_bewin)
            }else if(item.driType =="SS常规活动"){
               ivRaffleName.setImageResource(R.drawable.raffle_btn_select_ss)
            }else{
               ivRaffleName.setImageResource(R.drawable.raffle_btn_select_3)
            }
        }
    }

    override fun convertUnSelected(
        holder: BaseBindingHolder,
        item: UserRaffleModel
    ) {

        holder.getViewBinding<ItemUserRaffleBinding>().apply {
            // Same mapping as the selected case but with unselected drawables, so a new driType
            // needs a branch in both methods.
            if(item.driType =="拜温常规活动"){
                ivRaffleName.setImageResource(R.drawable.raffle_bte_unselect_bewin)
            }else if(item.driType =="SS常规活动"){
                ivRaffleName.setImageResource(R.drawable.raffle_bte_unselect_ss)
            }else{
                ivRaffleName.setImageResource(R.drawable.raffle_bte_unselect_3)
            }
        }
    }
}
