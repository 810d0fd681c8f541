/*
 * Binds StoryInfo entries to item_story rows in a BaseQuickAdapter list. Each row gets the name,
 * author, description and level text, plus a level badge style chosen from styLevel. Glide loads a
 * cover image from the file server with rounded corners. A nested horizontal list shows tags that
 * getStoryTypeList builds from the player count and the pipe-separated type names.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.graphics.Color
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.data.bean.game.StoryInfo

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The given list is copied into a new mutable list, so later changes inside the adapter do not
 * touch the caller's list.
 */
class StoryAdapter(data: List<StoryInfo>) :
    BaseQuickAdapter<StoryInfo, BaseViewHolder>(R.layout.item_story, data.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: StoryInfo) {
        helper.setText(R.id.tv_story_name, item.styName.toString() + "")
        helper.setText(R.id.tv_story_authpr, "作者  " + item.styAuthor)

        //type
        val rv = helper.getView<RecyclerView>(R.id.rv_tags)
        // A fresh layout manager and StoryTypeAdapter are set on every bind, so a recycled row
        // shows only the current item's tags.
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        rv.adapter = StoryTypeAdapter(getStoryTypeList(item))
        // After the adapter is set, the tag list suppresses further layout and scroll calls.
        rv.suppressLayout(true)
        //intro
        helper.setText(R.id.tv_story_intro,item.styDesc)

        //level
        helper.setText(R.id.tv_story_level,item.styLevelName)
        // Levels 0, 1, 11 and 12 each get their own background with white text; any other value
        // falls back to the level 21 background with black text.
        when(item.styLevel){
            0->{
                helper.setTextColor(R.id.tv_story_level,Color.parseColor("#ffffff"))
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_0)
            }
            1->{
                helper.setTextColor(R.id.tv_story_level,Color.parseColor("#ffffff"))
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_1)
            }
            11->{
                helper.setTextColor(R.id.tv_story_level,Color.parseColor("#ffffff"))
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_11)
            }
            12->{
                helper.setTextColor(R.id.tv_story_level,Color.parseColor("#ffffff"))
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_12)
            }
            else->{
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_21)
                helper.setTextColor(R.id.tv_story_level,Color.parseColor("#000000"))

            }
        }

        //cover
        Glide.with(context)
            .load(Constant.Net.FILE_URL + item.styHead)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        dp2px(4f),
                        0
                    )
                )
            )
            .into(helper.getView<ImageView>(R.id.iv_story_cover));

    }

    /**
     * Example: styPerNum 6 and styTypeName "推理|恐怖" give ["6人", "推理", "恐怖"]. An empty styTypeName
     * splits into one empty string, which remove drops, leaving ["6人"]. Remove deletes only the
     * first empty entry.
     */
    private fun getStoryTypeList(storyInfo: StoryInfo): ArrayList<String> {
        val res = ArrayList<String>()
        val p = storyInfo.styPerNum.toString() + "人"
        val tagList = storyInfo.styTypeName.split("|")
        res.add(p)
        res.addAll(tagList)
        res.remove("")
        return res
    }
}
