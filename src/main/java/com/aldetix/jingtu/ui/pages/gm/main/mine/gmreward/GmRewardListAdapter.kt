/*
 * Renders one row per reward record into the item_user_reward_gm layout, and offers paging through
 * LoadMoreModule. The adapter keeps its own mutable copy of the list. It also registers
 * btn_followed so the fragment's child-click listener receives taps on that button.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserRewardGmBinding

class GmRewardListAdapter(
    list: List<GmRewardListModel>,
    private val fragmentManager: FragmentManager
) :
    BaseQuickAdapter<GmRewardListModel, BaseViewHolder>(R.layout.item_user_reward_gm, list.toMutableList()),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btn_followed)
    }

    /**
     * Returns the FragmentManager supplied at construction, unchanged.
     */
    fun getFragmentManager(): FragmentManager {
        return fragmentManager
    }

    override fun convert(holder: BaseViewHolder, item: GmRewardListModel) {
        val bind = ItemUserRewardGmBinding.bind(holder.itemView)
        with(bind) {
            // The sender's nickname is wrapped in the full-width bracket characters.
            tvGm.text = "From ${"\u3010" + item.usrNickName + "\u3011"}"
            // The amount shown is looPrice divided by 100.
            tvPrice.text = "+${item.looPrice / 100}星愿"
            tvRole.text =
                if (StringUtils.isEmpty(item.looId)) "" else "角色：${"\u3010" + item.rolName + "\u3011"}"
            // Date characters 0-3, 4-5 and 6-7 are joined with dots, then time characters 0-1 and
            // 2-3 with a colon. tranDate needs at least 8 characters and tranTime at least 4, or
            // substring throws.
            tvDate.text =
                "${item.tranDate.substring(0, 4)}.${item.tranDate.substring(4, 6)}.${
                    item.tranDate.substring(
                        6,
                        8
                    )
                } ${
                    item.tranTime.substring(0, 2)
                }:${item.tranTime.substring(2, 4)}"
        }
    }
}
