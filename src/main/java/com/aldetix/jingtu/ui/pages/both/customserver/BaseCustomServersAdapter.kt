/*
 * Binds each CustomServerResp into an item_custom_server row of a load-more list. convert fills
 * the state badge, name, both host names and a formatted expiry, then picks a background from
 * modFlag. The init block registers the row and the mod icon as child click targets, so the
 * hosting screen receives taps on them.
 */
package com.aldetix.jingtu.ui.pages.both.customserver

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.databinding.ItemCustomServerBinding

/**
 *
 * @description 自建房Adapter
 *
 */
class BaseCustomServersAdapter(
    list: MutableList<CustomServerResp>,
    val fragmentManager: FragmentManager,
) :
    BaseQuickAdapter<CustomServerResp, BaseViewHolder>(R.layout.item_custom_server, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CustomServerResp) {
        val viewBinding = ItemCustomServerBinding.bind(holder.itemView)
        viewBinding.apply {
            // Any nonzero csiStt shows the state layout. Zero hides it and frees its space.
            layoutServerState.visibility = if (item.csiStt != 0) View.VISIBLE else View.GONE
            tvServerName.text = item.csiName
            tvServerGm.text = "主持人坊主：${item.gmNickName}"
            tvServerUser.text = "玩家坊主：${item.usrNickName}"
            // csiEndDate must hold at least 8 characters in year, month, day order, or substring
            // throws. For example, "12345678" renders as 1234-56-78, and characters past the
            // eighth are ignored.
            tvDate.text =
                "有效期至${item.csiEndDate.substring(0, 4)}-${item.csiEndDate.substring(4, 6)}-${
                    item.csiEndDate.substring(
                        6,
                        8
                    )
                }"
            // Only an exact match gets the ss background. Every other flag, including null, falls
            // to the default background.
            if(item.modFlag=="SAS_WZZF"){
                layoutRoom.setBackgroundResource(R.drawable.ic_custom_server_background_ss)
            }else{
                //兜底的情况
                layoutRoom.setBackgroundResource(R.drawable.ic_custom_server_background_bewin)
            }
        }
    }

    init {
        addChildClickViewIds(R.id.layout_item_custom_server,R.id.iv_mod)
    }
}
