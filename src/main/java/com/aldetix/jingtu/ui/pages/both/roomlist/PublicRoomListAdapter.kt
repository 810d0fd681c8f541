/*
 * Binds RoomInfo entries to item_public_room cards showing the GM avatar and nickname, room and
 * script details, a level label colored by styLevel, a horizontal row of play-type chips, a
 * rounded background image, the occupancy and a password icon. Each bind gives the nested chip
 * RecyclerView a new layout manager and StoryTypeAdapter built from getStoryTypeList. Because of
 * recycling, every branch sets both states of each color and visibility it touches.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.ui.pages.gm.story.StoryTypeAdapter
import com.aldetix.jingtu.ui.view.HelmetAvatarView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The cast does not copy, so the adapter works on the caller's own list object and edits made
 * through the adapter change that list.
 */
class PublicRoomListAdapter(data: List<RoomInfo>) :
    BaseQuickAdapter<RoomInfo, BaseViewHolder>(
        R.layout.item_public_room,
        data as MutableList<RoomInfo>
    ), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: RoomInfo) {
        // 头像
        helper.getView<HelmetAvatarView>(R.id.iv_gm_avatar)
            .loadAvatar(Constant.Net.FILE_URL, item.gmHead)
        // 主持人昵称
        helper.setText(R.id.tv_gm_name, item.gmNickName)
        // 房间名
        helper.setText(R.id.tv_public_room_name, item.romName)
        // 编号
        helper.setText(R.id.tv_public_room_id, "No.${item.romId}")
        // 剧本名
        helper.setText(R.id.tv_public_script_name, "${item.styName}")
        // 标签
        helper.setText(R.id.tv_public_script_label, item.styLevelName)
        // 作者
        helper.setText(R.id.tv_public_script_author, "作者 " + item.styAuthor)
        // Sets the label's background and text color from the script level.
        updateLabel(helper, item.styLevel)
        // 玩法列表
        val rv_public_script_type = helper.getView<RecyclerView>(R.id.rv_public_script_type)
        // A new manager and adapter are set on every bind, replacing those left over from a
        // recycled row.
        rv_public_script_type.layoutManager =
            LinearLayoutManager(rv_public_script_type.context, LinearLayoutManager.HORIZONTAL, false)
        rv_public_script_type.adapter = StoryTypeAdapter(getStoryTypeList(item))
        // 背景图
        Glide.with(context).load(Constant.Net.FILE_URL + item.styHead)
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(4f.dp2px(), 0))).into(helper.getView<ImageView>(R.id.iv_public_room))
        // 房间人数
        helper.setText(
            R.id.tv_public_room_people_count,
            "No.${item.romOnline}/${item.romCount}"
        )
        // A room counts as full when online equals capacity. For example, 6/6 shows grey #999999
        // text and the full marker, while 5/6 shows #666666 text with the marker hidden.
        if (item.romOnline == item.romCount) {
            helper.setTextColor(R.id.tv_public_room_people_count, Color.parseColor("#999999"))
            helper.setVisible(R.id.tv_people_isfull, true)
        } else {
            helper.setTextColor(R.id.tv_public_room_people_count, Color.parseColor("#666666"))
            helper.setVisible(R.id.tv_people_isfull, false)
        }
        // This replaces the text set just above, so the row shows plain "5/6" without the "No."
        // prefix.
        helper.setText(R.id.tv_public_room_people_count, "${item.romOnline}/${item.romCount}")
        // isPassword 0 shows the lock icon, and any other value hides it.
        if (item.isPassword == 0) {
            helper.setVisible(R.id.iv_need_password, true)
        } else {
            helper.setVisible(R.id.iv_need_password, false)
        }
    }

    // 按等级设置标签背景和文字颜色
    private fun updateLabel(helper: BaseViewHolder, level: Int) {
        // Levels 0, 1, 11 and 12 each get their own colored background with white text; any other
        // level gets a light background with black text.
        when (level) {
            0 -> {
                helper.setBackgroundResource(R.id.tv_public_script_label, R.drawable.background_6796cd_4)
                helper.setTextColor(R.id.tv_public_script_label, Color.WHITE)
            }
            1 -> {
                helper.setBackgroundResource(R.id.tv_public_script_label, R.drawable.background_72af6a_4)
                helper.setTextColor(R.id.tv_public_script_label, Color.WHITE)
            }
            11 -> {
                helper.setBackgroundResource(R.id.tv_public_script_label, R.drawable.background_7f80d1_4)
                helper.setTextColor(R.id.tv_public_script_label, Color.WHITE)
            }
            12 -> {
                helper.setBackgroundResource(R.id.tv_public_script_label, R.drawable.background_e4a122_4)
                helper.setTextColor(R.id.tv_public_script_label, Color.WHITE)
            }
            else -> {
                helper.setBackgroundResource(R.id.tv_public_script_label, R.drawable.background_f3f4f5_4)
                helper.setTextColor(R.id.tv_public_script_label, Color.parseColor("#000000"))
            }
        }
    }

    /**
     * Builds the chip texts. For example, styPerNum 6 with styTypeName "A|B" gives ["6人", "A",
     * "B"]; a null field adds nothing.
     */
    private fun getStoryTypeList(roomInfo: RoomInfo): ArrayList<String> {
        val list = arrayListOf<String>()
        // 人数
        roomInfo.styPerNum?.let {
            list.add("$it" + "人")
        }
        // 其他信息
        roomInfo.styTypeName?.let {
            list.addAll(it.split("|"))
        }
        // remove drops only the first empty string, so "A|" gives ["A"].
        list.remove("")
        return list
    }
}
