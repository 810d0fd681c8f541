/*
 * Binds each reward record to one list row, showing the recipient's nickname, the amount, an
 * optional role and a compact timestamp, and supports load-more paging.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserRewardGmBinding

class UserRewardGmListAdapter(
    list: MutableList<UserRewardGmListModel>,
    val fragmentManager: FragmentManager
) : BaseQuickAdapter<UserRewardGmListModel, BaseViewHolder>(R.layout.item_user_reward_gm, list),
    LoadMoreModule {

    init {
        // Registering btn_followed sends taps on that button to the item child click listener the
        // fragment sets.
        addChildClickViewIds(R.id.btn_followed)
    }

    override fun convert(holder: BaseViewHolder, item: UserRewardGmListModel) {
        val binding = ItemUserRewardGmBinding.bind(holder.itemView)
        // The date code below slices fixed positions, so tranDate needs at least 8 characters and
        // tranTime at least 4, or substring throws; for example "12345678" and "1234" become
        // "1234.56.78 12:34".
        binding.apply {
            tvGm.text = "To 【${item.gmNickName}】"

            //星愿金额
            tvPrice.text = "+" + item.looPrice / 100 + "星愿"

            // An empty role name leaves the field blank instead of showing empty brackets.
            tvRole.text =
                if (item.rolName.isEmpty()) "" else "角色：【" + item.rolName + "】"

            //日期
            tvDate.text =
                "${item.tranDate.substring(0,4)}.${item.tranDate.substring(4,6)}.${item.tranDate.substring(6,8)}" +
                        " ${item.tranTime.substring(0,2)}:${item.tranTime.substring(2,4)}"
        }
    }

}
