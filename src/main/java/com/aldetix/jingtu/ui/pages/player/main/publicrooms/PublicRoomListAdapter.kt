/*
 * Binds one public room record into a list row: the GM avatar, a rounded story cover, room and
 * story text, a coloured level label, a horizontal strip of tags, occupancy, and the password,
 * chat-mode and game-mode icons. convert does all the binding for each row. It calls updateLabel
 * for the label colours and getStoryTypeList for the strings fed to a nested StoryTypeAdapter, and
 * LoadMoreModule adds paging.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.ItemPublicRoomBinding
import com.aldetix.jingtu.ui.pages.gm.story.StoryTypeAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.AutoSizeUtils

class PublicRoomListAdapter(list: MutableList<RoomInfoResp>) :
    BaseQuickAdapter<RoomInfoResp, BaseViewHolder>(R.layout.item_public_room, list), LoadMoreModule {

    init {
        // Only views with these ids report through the adapter's item-child click listener, so a
        // tap on the whole row and a tap on the mode icon arrive as distinct view ids.
        addChildClickViewIds(R.id.root, R.id.iv_mod)
    }

    override fun convert(holder: BaseViewHolder, item: RoomInfoResp) {
        val binding = ItemPublicRoomBinding.bind(holder.itemView)

        // A path starting with "$" carries a local drawable resource id
        // The GM's head is the avatar image inside the helmet frame view.
        val ivGm = binding.ivGm.findViewById<ImageView>(R.id.image_view_avatar)
        item.gmHead.toJingTuFileUri().also { headPath ->
            if (headPath.startsWith("$")) {
                // Drops the leading "$" and parses the rest as an int resource id, so "$42"
                // becomes 42; a remainder that is not an integer throws NumberFormatException.
                ivGm.setImageResource(headPath.replaceFirst("$", "").toInt())
            } else {
                Glide.with(ivGm.context).load(headPath).into(ivGm)
            }
        }

        // Cover corners are rounded by 4dp, converted to pixels for the current screen, with a
        // zero margin.
        Glide.with(context)
            .load(item.styHead.toJingTuFileUri())
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(AutoSizeUtils.dp2px(BaseApplication.appContext, 4), 0)))
            .into(binding.ivStoryCover)

        binding.tvGm.text = item.gmNickName

        binding.tvRoomName.text = item.romName
        binding.tvRoomNumber.text = "No.${item.romId}"

        binding.tvStoryName.text = "${item.styName}"
        binding.tvRoomStoryLevel.text = item.styLevelName
        binding.tvAuthor.text = "作者 ${item.styAuthor}"
        updateLabel(binding, item.styLevel)

        val adapter = StoryTypeAdapter(getStoryTypeList(item))
        binding.rvStoryType.layoutManager = LinearLayoutManager(binding.rvStoryType.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStoryType.adapter = adapter

        // Only an exact match counts as full: 5/5 greys the count and shows the full tag, while
        // 3/5 uses the darker grey and hides it.
        if (item.romOnline == item.romCount) {
            binding.tvPeopleNum.setTextColor(Color.parseColor("#999999"))
            binding.tvPeopleIsfull.visibility = View.VISIBLE
        } else {
            binding.tvPeopleNum.setTextColor(Color.parseColor("#666666"))
            binding.tvPeopleIsfull.visibility = View.GONE
        }
        binding.tvPeopleNum.text = "${item.romOnline}/${item.romCount}"
        // The lock icon shows when isPassword equals 0 and is hidden for every other value.
        binding.ivNeedPassword.visibility = if (item.isPassword == 0) View.VISIBLE else View.GONE
        // Any isMute value other than "0", including null, shows the voice icon.
        if (item.isMute == "0") {
            binding.ivChatVoice.setImageResource(R.drawable.icon_chat_mode_text)
        } else {
            binding.ivChatVoice.setImageResource(R.drawable.icon_chat_mode_voice)
        }
        val mod = GameInfoData.getMod(item.modFlag)
        // The mode icon is a child-click target, so its touch area is widened before the icon is
        // set.
        binding.ivMod.expandTouchRange()
        binding.ivMod.setImageResource(mod.modIcon)
    }


    /**
     * Levels 0, 1, 11 and 12 each get their own coloured background with white text; any other
     * level falls back to the light background with black text.
     */
    private fun updateLabel(binding: ItemPublicRoomBinding, styLevel: Int) {
        when (styLevel) {
            0 -> {
                binding.tvRoomStoryLevel.setBackgroundResource(R.drawable.background_6796cd_4)
                binding.tvRoomStoryLevel.setTextColor(Color.WHITE)
            }
            1 -> {
                binding.tvRoomStoryLevel.setBackgroundResource(R.drawable.background_72af6a_4)
                binding.tvRoomStoryLevel.setTextColor(Color.WHITE)
            }
            12 -> {
                binding.tvRoomStoryLevel.setBackgroundResource(R.drawable.background_e4a122_4)
                binding.tvRoomStoryLevel.setTextColor(Color.WHITE)
            }
            11 -> {
                binding.tvRoomStoryLevel.setBackgroundResource(R.drawable.background_7f80d1_4)
                binding.tvRoomStoryLevel.setTextColor(Color.WHITE)
            }
            else -> {
                binding.tvRoomStoryLevel.setBackgroundResource(R.drawable.background_f3f4f5_r4)
                binding.tvRoomStoryLevel.setTextColor(Color.BLACK)
            }
        }
    }

    /**
     * Puts the player count first, then the type names split on "|". For styPerNum 4 and
     * styTypeName "A||B" the list is ["4人", "A", "", "B"], and remove("") drops only the first
     * empty entry, giving ["4人", "A", "B"]. A null field adds nothing.
     */
    private fun getStoryTypeList(roomInfoResp: RoomInfoResp): ArrayList<String> {
        val list = ArrayList<String>()
        roomInfoResp.styPerNum?.let {
            list.add("${it}人")
        }
        roomInfoResp.styTypeName?.let {
            list.addAll(it.split("|"))
        }
        list.remove("")
        return list
    }

}
