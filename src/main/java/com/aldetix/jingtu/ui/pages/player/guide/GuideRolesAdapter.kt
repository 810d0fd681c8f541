/*
 * Fills each item_guide_role row from a RoleInfo: a default head chosen by sex, the name, the
 * class name and a sex icon from the item. An empty name shows as blank, and an empty class name
 * shows as "无".
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.loadRes
import com.aldetix.jingtu.data.bean.game.RoleInfo

class GuideRolesAdapter(list: MutableList<RoleInfo>) : BaseQuickAdapter<RoleInfo, BaseViewHolder>(R.layout.item_guide_role, list), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: RoleInfo) {
        // Any rolSex other than "0", including null, gets the woman's default head.
        if (item.rolSex == "0") {  //男
            loadRes(helper.getView<ImageView>(R.id.iv_head_view), R.drawable.icon_headview_default_man)
        } else {  //女
            loadRes(helper.getView<ImageView>(R.id.iv_head_view), R.drawable.icon_headview_default_woman)
        }
        helper.setText(R.id.tv_role_name, if (TextUtils.isEmpty(item.rolName)) "" else item.rolName)
        helper.setText(R.id.tv_role_job, if (TextUtils.isEmpty(item.rolClassName)) "无" else item.rolClassName)
        helper.setImageResource(R.id.iv_role_sex, item.getSexIconColoredRes())
    }
}
