/*
 * Binds recommended role cards in a list that can load more pages. For each item, convert chooses
 * the avatar source (a local drawable id or a remote image loaded by Glide), then fills in the
 * frame, sex icon, name, job and level.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel

/**
 * The incoming list is copied into a new mutable list, so later changes the adapter makes do not
 * touch the caller's list.
 */
class RecommendRolesAdapter(list: List<RoleInfoModel>) :
    BaseQuickAdapter<RoleInfoModel, BaseViewHolder>(R.layout.item_recommend_role, list.toMutableList()), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: RoleInfoModel) {
        val headIcon = helper.getView<ImageView>(R.id.iv_head_view)
        val fullAvatar = item.fullAvatar
        // A "$" prefix marks a local drawable resource id instead of a URL
        if (fullAvatar.startsWith("$")) {
            // Only the first "$" is removed, so "$123" becomes resource 123; a non-numeric
            // remainder throws NumberFormatException.
            headIcon.setImageResource(fullAvatar.replaceFirst("$", "").toInt())
        } else {
            Glide.with(headIcon.context).load(fullAvatar).into(headIcon)
        }
        helper.getView<ImageView>(R.id.iv_role_frame).setImageResource(item.frameIconRes)
        helper.setText(R.id.tv_role_name, item.rolName)
        helper.setText(R.id.tv_role_job, item.job)
        helper.setText(R.id.tv_role_level, "Lv."+item.rolLevel)
        helper.getView<ImageView>(R.id.iv_role_sex).setImageResource(item.sexIconRes)
    }

}
