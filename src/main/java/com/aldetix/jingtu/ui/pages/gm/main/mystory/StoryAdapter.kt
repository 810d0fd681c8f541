/*
 * Binds each StoryInfoResp to an item_story row in a load-more list: name, author, description, a
 * tag strip built by getStoryTypeList, a level badge styled by styLevel, a rounded cover and an
 * update marker. The marker compares styVersion with a per-story version map that is read and
 * written through SpUtil. An unseen styId only gets a baseline entry, so its marker can appear
 * only on a later bind.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory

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
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.ui.pages.gm.story.StoryTypeAdapter
import com.aldetix.jingtu.utils.SpUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.AutoSizeUtils

class StoryAdapter(list: MutableList<StoryInfoResp>) :
    BaseQuickAdapter<StoryInfoResp, BaseViewHolder>(R.layout.item_story,list),LoadMoreModule {

    init {
        // Taps on the content layout go to the adapter's item-child-click listener.
        addChildClickViewIds(R.id.layout_item_story_content)
    }
    override fun convert(helper: BaseViewHolder, item: StoryInfoResp) {
        helper.setText(R.id.tv_story_name,item.styName+"")
        helper.setText(R.id.tv_author,"作者  "+item.styAuthor)
        helper.getView<RecyclerView>(R.id.rv_story_type).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new StoryTypeAdapter on every bind keeps a recycled row from showing the previous
            // story's tags.
            adapter = StoryTypeAdapter(getStoryTypeList(item))
            suppressLayout(true)
        }
        helper.setText(R.id.tv_story_desc,item.styDesc)
        helper.setText(R.id.tv_story_level,item.styLevelName)
        // Reset on every bind because rows are recycled; only the else branch below can show the
        // marker again.
        helper.setVisible(R.id.tv_story_update,false)

        var ver = item.styVersion
        val versionMap = SpUtil.getOfficialStorytoryVersion()
        val story_version = versionMap[item.styId]
        // First time a story is seen: record the baseline version; otherwise show the update badge
        // when the server version differs from the locally recorded one
        if (story_version == null){
            versionMap[item.styId] = "20240101"
            SpUtil.setOfficialStorytoryVersion(versionMap)
        }
        else {
            // With a stored 20240101, a ver of 20240101 or of 5 fails both tests and the marker
            // stays hidden; toInt throws if the stored string is not a whole number.
            helper.setVisible(R.id.tv_story_update,story_version.toInt() < ver ||
                    (ver>20240101 && ver != story_version.toInt()))
        }


        // Levels 0, 1, 11 and 12 each get their own background with white text; any other level
        // uses the level_21 background with black text.
        when (item.styLevel){
            0 -> {
                helper.setTextColor(R.id.tv_story_level, Color.parseColor("#ffffff"))
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_0)
            }
            1 -> {
                helper.setTextColor(R.id.tv_story_level, Color.parseColor("#ffffff"))
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_1)
            }
            11 -> {
                helper.setTextColor(R.id.tv_story_level, Color.parseColor("#ffffff"))
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_11)
            }
            12 -> {
                helper.setTextColor(R.id.tv_story_level, Color.parseColor("#ffffff"))
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_12)
            }
            else ->  {
                helper.setBackgroundResource(R.id.tv_story_level,R.drawable.background_sty_level_21)
                helper.setTextColor(R.id.tv_story_level, Color.parseColor("#000000"))

            }
        }

        Glide.with(context)
            .load(item.styHead.toJingTuFileUri())
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(AutoSizeUtils.dp2px(BaseApplication.appContext, 4f), 0)))
            .into(helper.getView<ImageView>(R.id.iv_story_cover))


    }





    /**
     * Puts the head count with 人 first, then styTypeName split on |: styPerNum "4" and "A|B" give
     * [4人, A, B], while an empty styTypeName splits to one empty string that remove drops, giving
     * [4人].
     */
    private fun getStoryTypeList(storyInfoResp: StoryInfoResp):ArrayList<String>{
        val list = arrayListOf<String>()
        val num = storyInfoResp.styPerNum+"人"
        val tags = storyInfoResp.styTypeName.split("|")
        list.add(num)
        list.addAll(tags)
        list.remove("")

        return list
    }
}
