/*
 * Binds each RoleInfo to an item_role row showing the avatar, name, class, level, creation date
 * and room name and id, and substitutes fallback text when a field is empty. LoadMoreModule adds
 * the adapter library's load-more support to this list.
 */
package com.aldetix.jingtu.ui.pages.player.rolelist

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.view.HelmetAvatarView

class UsRolesAdapter(list: MutableList<RoleInfo>) :
    BaseQuickAdapter<RoleInfo, BaseViewHolder>(R.layout.item_role, list), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: RoleInfo) {
        // The avatar address is the file server base joined directly to the role's head path.
        helper.getView<HelmetAvatarView>(R.id.avatar_view).loadAvatar(Constant.Net.FILE_URL + item.rolHead)
        helper.setText(
            R.id.tv_role_name,
            if (TextUtils.isEmpty(item.rolName)) "" else item.rolName
        )
        helper.setText(
            R.id.text_view_role_job,
            "职业: ${if (TextUtils.isEmpty(item.rolClassName)) "无" else item.rolClassName}"
        )
        helper.setText(
            R.id.text_view_role_level,
            "等级: ${if (TextUtils.isEmpty("${item.rolLevel}")) "0" else item.rolLevel}"
        )
        // Set to empty on every bind, so a recycled holder never keeps earlier text in this view.
        helper.setText(
            R.id.text_view_role_game_duration,
            ""
        )

        // A non-empty timeCreate must have at least eight characters, read as four, two and two;
        // for example "AAAABBCC" shows as AAAA年BB月CC日, while a shorter value makes substring
        // throw.
        helper.setText(
            R.id.text_view_role_create_time,
            "建立时间: ${if (TextUtils.isEmpty(item.timeCreate)) "无" else "${item.timeCreate.substring(0,4)}年${item.timeCreate.substring(4,6)}月${item.timeCreate.substring(6,8)}日"}"
        )

        helper.setText(
            R.id.text_view_role_game_house,
            "所在房间：${if (TextUtils.isEmpty(item.romName)) "" else item.romName}"
        )

        helper.setText(
            R.id.text_view_role_game_house_number,
            "房间号：[${if (TextUtils.isEmpty(item.romId)) "" else item.romId}]"
        )
    }

}
