/*
 * Binds invite log entries to item_my_invite_log rows and implements LoadMoreModule, which gives
 * the fragment the loadMoreModule it uses for paging.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemMyInviteLogBinding

class MyInviteLogAdapter(list: MutableList<InviteLogModel>) :
    BaseQuickAdapter<InviteLogModel, BaseViewHolder>(R.layout.item_my_invite_log, list),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: InviteLogModel) {
        ItemMyInviteLogBinding.bind(holder.itemView).also {
            it.tvNickName.text = item.usrNickName
            it.tvMobile.text = item.usrMobileno
            //count	积分场次:1第一次,2:第二次.3:第三次
            it.tvProgress.text = when (item.rgiCount) {
                1 -> "第一场"
                2 -> "第二场"
                3 -> "第三场"
                else -> "已验证"
            }
            if (item.rgiCount == 3) {

            }
        }
    }

}
