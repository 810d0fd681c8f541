/*
 * Binds each GM story plan item into a reusable list row that supports load-more paging. For each
 * row, convert loads the story cover with Glide, using the same placeholder drawable while loading
 * and on error. It fills in the name, type and level text, passes a flag derived from the story
 * status to changeViewState, and hides the controller layout.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.databinding.ItemGmShopOrSotryPlanBinding
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel

/**
 * Rows inflate the binding through ItemGmShopOrSotryPlanBinding::inflate, and the LoadMoreModule
 * interface enables load-more paging on this adapter.
 */
class BaseGmInfoStoryAdapter : BaseBindingAdapter<GmStoryPlanModel, ItemGmShopOrSotryPlanBinding>(ItemGmShopOrSotryPlanBinding::inflate),
    LoadMoreModule {
    init {
        // Registers the story layout so taps on it go to the adapter's child click listener rather
        // than the item click.
        addChildClickViewIds(R.id.layout_story)
    }

    override fun convert(holder: BaseBindingHolder, item: GmStoryPlanModel) {
        holder.viewBinding.apply {
            //剧本头像
            Glide.with(context)
                .load(item.styHead.toJingTuFileUri())
                .placeholder(R.drawable.bg_official_story_placeholder)
                .error(R.drawable.bg_official_story_placeholder)
                .into(ivStoryCover)
            tvName.text = item.styName
            // The flag is true only when stySts is 0.
            changeViewState(this, item.stySts == 0)
            tvStoryType.text = item.styTypeName
            // Falls back to "Lv." plus the raw level when the map has no entry or an empty one, so
            // a level of 3 that is not in the map shows "Lv.3".
            tvStoryLevel.text = if (StringUtils.isEmpty(Constant.STORY_LEVEL_MAP[item.styLevel])) "Lv.${item.styLevel}" else Constant.STORY_LEVEL_MAP[item.styLevel]
            // Hidden on every row bound by this adapter.
            layouotController.visibility = View.GONE
        }
    }
}
