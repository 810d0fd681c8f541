/*
 * Renders one row per EmailDetailModel in the claim-all list. modFlag picks the title, description
 * and icon, and the claim button is shown only when the item has attachments.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.databinding.ItemEmailReciveAllBinding

class EmaillReciveAllAdapter(list: MutableList<EmailDetailModel>) :
    BaseQuickAdapter<EmailDetailModel, BaseViewHolder>(R.layout.item_email_recive_all, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: EmailDetailModel) {
        ItemEmailReciveAllBinding.bind(holder.itemView).apply {
            // Only "SAS_WZZF", "BEWIN" and "FAN" set the title, description and icon; any other
            // value leaves those views untouched.
            when (item.modFlag) {
                "SAS_WZZF" -> {
                    tvTitle.text = "超自然监管物品"
                    tvDesc.text = "领取后将物品放入仓库"
                    ivIcon.setImageResource(R.drawable.icon_email_ss)
                }
                "BEWIN" -> {
                    tvTitle.text = "拜温世界物品"
                    tvDesc.text = "领取后将物品放入仓库"
                    ivIcon.setImageResource(R.drawable.icon_email_bewin)
                }
                "FAN" -> {
                    tvTitle.text = "玩家背包物品"
                    tvDesc.text = "领取后将放入“自己”→“玩家背包”"
                    ivIcon.setImageResource(R.drawable.icon_email_user)
                }
            }
            // geiAnnexCount of 0 or below hides the claim button; a count of 2, for example, shows
            // it.
            ivRecive.visibility = if (item.geiAnnexCount > 0) View.VISIBLE else View.GONE
        }
    }
}
