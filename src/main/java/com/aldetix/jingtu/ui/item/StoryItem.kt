/*
 * Binds one StoryInfo into a grid cell a third of a row wide: name, author, a horizontal tag
 * strip, description, a colour-coded level badge and a rounded cover image loaded with Glide. It
 * also checks whether three versioned cache files for the story exist and records the result in
 * isDownload. Each bind builds a new layout manager and adapter for the tag strip, so the tags
 * always come from the current data.
 */
package com.aldetix.jingtu.ui.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.data.bean.game.StoryInfo
import com.aldetix.jingtu.ui.pages.gm.story.StoryTypeAdapter

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class StoryItem : TreeItem<StoryInfo>() {
    var isMyStory = false

    override fun getSpanSize(maxSpan: Int): Int {
        // With maxSpan 6 this returns 2, so three stories fit in a row.
        return maxSpan / 3
    }
    /**
     * Returns the base data as non-null and throws NullPointerException if no StoryInfo has been
     * set.
     */
    override fun getData(): StoryInfo = super.getData()!!

    private var mContext: Context? = null
    /**
     * Built as Constant.storyPath + styId + "/" + styId, then suffixed with _story_, _link_ or
     * _order_ plus styVersion, e.g. styId 7 and version 3 give storyPath + "7/7_story_3".
     */
    private var mStoryPath: String? = null
    private var downLoadCount = 0
    /**
     * Starts at 1 and becomes 0 once a bind finds all three cache files; the shown code does not
     * set it back to 1.
     */
    private var isDownload = 1
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder) {
        // Kept for the later Glide call, which needs a non-null context.
        mContext = holder.itemView.context
        if (data != null) {
            if (isMyStory) holder.getView<View>(R.id.image_is_collected).visibility = View.GONE
            else holder.getView<View>(R.id.image_is_collected).visibility = View.GONE
            holder.setText(R.id.tv_story_name, data.styName + "")
            holder.setText(R.id.tv_story_author, "作者  " + data.styAuthor)
            val storyTypeRv = holder.getView<RecyclerView>(R.id.rv_tags)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(storyTypeRv.context, RecyclerView.HORIZONTAL, false)
            storyTypeRv.layoutManager = layoutManager

            val adapter: StoryTypeAdapter = StoryTypeAdapter(getStoryTypeList(data))
            storyTypeRv.adapter = adapter

            holder.setText(R.id.tv_story_desc, data.styDesc)
            //等级
            holder.setText(R.id.tv_story_level, data.styLevelName)
            // Levels 0, 1, 11 and 12 get white text on their own background, and any other level
            // gets background_sty_level_21 with black text, e.g. styLevel 5 is drawn black on
            // level_21.
            when (data.styLevel) {
                0 -> {
                    holder.setTextColor(
                        R.id.tv_story_level, Color.parseColor("#ffffff")
                    )
                    holder.setBackgroundRes(
                        R.id.tv_story_level,
                        R.drawable.background_sty_level_0
                    )
                }
                1 -> {
                    holder.setTextColor(
                        R.id.tv_story_level, Color.parseColor("#ffffff")
                    )
                    holder.setBackgroundRes(
                        R.id.tv_story_level,
                        R.drawable.background_sty_level_1
                    )
                }
                11 -> {
                    holder.setTextColor(
                        R.id.tv_story_level, Color.parseColor("#ffffff")
                    )
                    holder.setBackgroundRes(
                        R.id.tv_story_level,
                        R.drawable.background_sty_level_11
                    )
                }
                12 -> {
                    holder.setTextColor(
                        R.id.tv_story_level, Color.parseColor("#ffffff")
                    )
                    holder.setBackgroundRes(
                        R.id.tv_story_level,
                        R.drawable.background_sty_level_12
                    )
                }
                else -> {
                    holder.setBackgroundRes(
                        R.id.tv_story_level,
                        R.drawable.background_sty_level_21
                    )
                    holder.setTextColor(
                        R.id.tv_story_level, Color.parseColor("#000000")
                    )
                }
            }
            //缓存文件路径
            mStoryPath = Constant.storyPath + data.styId + "/" + data.styId

            //配图
            Glide.with(mContext!!).load("https://game.example/trpg" + data.styHead)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(dp2px(4f), 0)))
                .into(holder.getView<View>(R.id.iv_pic) as ImageView)

            //是否已经下载
            if (FileUtils.isFileExists(
                    "" + mStoryPath + "_story_" + data.styVersion
                )
                && FileUtils.isFileExists("" + mStoryPath + "_link_" + data.styVersion)
                && FileUtils.isFileExists("" + mStoryPath + "_order_" + data.styVersion)
            ) {
                //三个文件均已下载
                isDownload = 0
            }
        }
    }

    /**
     * Puts the player count first, then the "|"-separated type names. For styPerNum 4 and "a||b"
     * the list is ["4人","a","","b"], and remove("") drops only the first empty entry, giving
     * ["4人","a","b"]. An empty styTypeName gives just ["4人"].
     */
    private fun getStoryTypeList(storyInfo: StoryInfo): ArrayList<String> {
        val beans: ArrayList<String> = ArrayList()
        val text = "${storyInfo.styPerNum}人"
        val typeList = storyInfo.styTypeName.split("|")
        beans.add(text)
        beans.addAll(typeList)
        beans.remove("")
        return beans
    }

    var intoStoryType = 1

    override fun getLayoutId(): Int {
        return R.layout.item_story
    }

}
