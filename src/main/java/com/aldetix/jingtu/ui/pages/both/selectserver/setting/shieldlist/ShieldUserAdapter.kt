/*
 * Binds each blocked-user record to one list row showing an avatar, role name, nickname, creation
 * time and story name. Taps on the row's cancel button reach the host through the adapter's
 * child-click listener.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.ShieldUserDetailResp
import com.aldetix.jingtu.databinding.ItemShieldUserBinding

class ShieldUserAdapter(list: MutableList<ShieldUserDetailResp>) :
    BaseQuickAdapter<ShieldUserDetailResp, BaseViewHolder>(
        R.layout.item_shield_user,
        list
    ) {
    init {
        addChildClickViewIds(R.id.btn_cancel_shield)
    }

    override fun convert(holder: BaseViewHolder, item: ShieldUserDetailResp) {
        // The row's views are bound again on every convert call, so recycled holders get
        // overwritten each time.
        ItemShieldUserBinding.bind(holder.itemView).apply {
            //头像
            ivAvatar.apply {
                val avatar = item.usrHead.toJingTuFileUri()
                // An avatar string starting with "$" names a local drawable. Its first "$" is
                // stripped and the rest is parsed as a resource id, so "$123" gives
                // setImageResource(123). A non-numeric rest makes toInt throw. Any other value is
                // loaded by Glide.
                if (avatar.startsWith("$")) {
                    setImageResource(avatar.replaceFirst("$", "").toInt())
                } else {
                    Glide.with(context).load(avatar).into(this)
                }
            }
            tvRoleName.text = item.rolName
            tvUserName.text = item.usrNickName
            tvDate.text = item.timeCreate
            tvStoryName.text = item.styName
        }
    }
}
