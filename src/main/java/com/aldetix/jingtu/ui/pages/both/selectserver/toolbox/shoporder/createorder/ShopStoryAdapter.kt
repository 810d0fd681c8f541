/*
 * Binds each story model to an item_story row in a list that supports load-more. Each row shows
 * name, author, description, a level badge, a rounded cover image and a horizontal row of tags.
 * The tag row is a nested RecyclerView that gets a fresh layout manager and StoryTypeAdapter on
 * every bind. getStoryTypeList fills it with the player count first, then the "|"-separated type
 * names. Taps on the content area arrive as child clicks registered in init.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopStoryInfoModel
import com.aldetix.jingtu.ui.pages.gm.story.StoryTypeAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.AutoSizeUtils

class ShopStoryAdapter(list: MutableList<ShopStoryInfoModel>) :
    BaseQuickAdapter<ShopStoryInfoModel, BaseViewHolder>(R.layout.item_story, list),
    LoadMoreModule {

    init {
        // Registering this id sends taps on the content view to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.layout_item_story_content)

    }

    override fun convert(holder: BaseViewHolder, item: ShopStoryInfoModel) {
        holder.setText(R.id.tv_story_name, "${item.styName}")
        holder.setText(R.id.tv_author, "作者  ${item.styAuthor}")

        val recyclerViewStoryType: RecyclerView = holder.getView(R.id.rv_story_type)
        // Because the layout manager and adapter are replaced on each bind, a recycled row never
        // keeps the previous story's tags.
        recyclerViewStoryType.layoutManager =
            LinearLayoutManager(recyclerViewStoryType.context, LinearLayoutManager.HORIZONTAL, false)
        val storyTypeAdapter = StoryTypeAdapter(getStoryTypeList(item))
        recyclerViewStoryType.adapter = storyTypeAdapter
        // Suppressing layout after the adapter is set stops the tag row from scrolling.
        recyclerViewStoryType.suppressLayout(true)

        holder.setText(R.id.tv_story_desc, item.styDesc)
        holder.setText(R.id.tv_story_level, item.styLevelName)
        // Levels 0, 1, 11 and 12 each get their own background with white text; any other value
        // falls back to background_sty_level_21 with black text.
        when (item.styLevel) {
            0 -> {
                holder.setTextColor(R.id.tv_story_level, Color.parseColor("#ffffff"))
                holder.setBackgroundResource(R.id.tv_story_level, R.drawable.background_sty_level_0)
            }

            1 -> {
                holder.setTextColor(R.id.tv_story_level, Color.parseColor("#ffffff"))
                holder.setBackgroundResource(R.id.tv_story_level, R.drawable.background_sty_level_1)
            }

            11 -> {
                holder.setTextColor(R.id.tv_story_level, Color.parseColor("#ffffff"))
                holder.setBackgroundResource(R.id.tv_story_level, R.drawable.background_sty_level_11)
            }

            12 -> {
                holder.setTextColor(R.id.tv_story_level, Color.parseColor("#ffffff"))
                holder.setBackgroundResource(R.id.tv_story_level, R.drawable.background_sty_level_12)
            }

            else -> {
                holder.setBackgroundResource(R.id.tv_story_level, R.drawable.background_sty_level_21)
                holder.setTextColor(R.id.tv_story_level, Color.parseColor("#000000"))
            }
        }

        Glide.with(context)
            .load(item.styHead.toJingTuFileUri())
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        AutoSizeUtils.dp2px(
                            BaseApplication.appContext,
                            4f
                        ), 0
                    )
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_story_cover))
    }

    private fun getStoryTypeList(storyInfoResp: ShopStoryInfoModel): ArrayList<String> {
        val storyTypeList: ArrayList<String> = arrayListOf()
        val styPerNum = "${storyInfoResp.styPerNum}人"
        // For example, a count of 6 and types "A||B" give ["6人", "A", "", "B"], and the remove
        // below leaves ["6人", "A", "B"].
        val styTypeNames = storyInfoResp.styTypeName.split("|")
        storyTypeList.add(styPerNum)
        storyTypeList.addAll(styTypeNames)
        // Removes only the first empty entry, such as the single one produced when styTypeName is
        // empty; any further empty entries stay in the list.
        storyTypeList.remove("")
        return storyTypeList
    }
}
