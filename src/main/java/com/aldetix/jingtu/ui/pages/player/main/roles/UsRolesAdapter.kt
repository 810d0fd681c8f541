/*
 * Fills each role row of a list that can load more pages from a RoleInfoModel, showing avatar,
 * frame, name, job, level, sex icon, room text and mod icon, and hiding the flag layout when the
 * flag is 0. Taps on the row layout and the mod icon are registered as child clicks for the
 * adapter's listener to handle.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.ItemRoleBinding

class UsRolesAdapter : BaseBindingAdapter<RoleInfoModel, ItemRoleBinding>(
    ItemRoleBinding::inflate
), LoadMoreModule {

    init {
        /**
         * 给item内的某个控件设置监听
         */
        addChildClickViewIds(R.id.layout_item_role, R.id.iv_mod)
    }

    /**
     * Every view is set on every call, and visibility is set both ways, so a reused row never
     * keeps the previous item's values.
     */
    override fun convert(holder: BaseBindingHolder, item: RoleInfoModel) {
        holder.viewBinding.apply {


            /**
             * 头像
             */
            ivHeadView.let { imageView ->
                val avatar = item.fullAvatar

                // 如果是以$开头，说明是本地图片。否则是网络图片
                if (avatar.startsWith("$")) {
                    // For an avatar of "$123", the text after the first "$" is parsed as the
                    // resource id 123; a rest that is not an integer makes toInt throw
                    // NumberFormatException.
                    imageView.setImageResource(avatar.replaceFirst("$", "").toInt())
                } else {
                    // Glide loads the network image asynchronously into this view.
                    Glide.with(imageView.context).load(avatar).into(imageView)
                }

                // The frame is drawn over either kind of avatar.
                ivRoleFrame.setImageResource(item.frameIconRes)
            }

            // 角色名
            tvRoleName.text = item.rolName

            // 职业
            tvRoleJob.text = item.job

            // 等级
            tvRoleLevel.text = "Lv. ${item.rolLevel}"

            // 性别图标
            ivRoleSex.setImageResource(item.sexIconRes)

            // 房间信息
            tvRoomInfo.text = if (item.romName.isEmpty()) {
                "房间 暂无"
            } else {
                "房间 ${item.romName} (${item.romId})"
            }

            // mod信息
            val mod = GameInfoData.getMod(item.modFlag)

            // 扩大可触摸范围
            ivMod.expandTouchRange()

            // The icon comes from the mod that GameInfoData looks up by the item's modFlag.
            ivMod.setImageResource(mod.modIcon)

            // 角色标记，为0时隐藏
            layoutRoleFlag.visibility = if (item.rolFlag == 0) View.GONE else View.VISIBLE
        }
    }
}
