/*
 * Binds each GmStoryPlanModel to one row of the official story list and drives a load-more footer
 * for paging. convert fills the cover, the name, type and level texts and two badges on every
 * bind, while hideLoadingFooter and showFinishedFooter tell the load-more module whether more
 * pages may follow. The constructor flag isShowNew applies to every row, so it can hide the new
 * badge for the whole list.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.databinding.ItemOfficialStoryBinding
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.AutoSizeUtils

class OfficialStoryAdapter(private val isShowNew: Boolean) :
    BaseBindingAdapter<GmStoryPlanModel, ItemOfficialStoryBinding>(ItemOfficialStoryBinding::inflate), LoadMoreModule {

    override fun convert(holder: BaseBindingHolder, item: GmStoryPlanModel) {
        val binding = holder.viewBinding

        binding.apply {
            // The corner radius is 8 dp converted to pixels, and the same placeholder drawable
            // shows both while the cover loads and when it fails to load.
            Glide.with(context).load(item.styHead.toJingTuFileUri()).apply(RequestOptions.bitmapTransform(
                RoundedCornersTransformation(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 8), 0
                )
            )).placeholder(R.drawable.bg_official_story_placeholder)
                .error(R.drawable.bg_official_story_placeholder)
                .into(ivStoryCover)
            // Both branches set visibility because recycled rows keep the previous item's state; a
            // styStar of 6 shows the hot badge, while 5 hides it.
            ivStoryHot.visibility = if (item.styStar > 5) View.VISIBLE else View.GONE
            tvStoryName.text = item.styName
            tvStoryType.text = item.styTypeName
            // A level with an empty or absent map entry falls back to a built label, so level 3
            // with no entry shows "Lv.3".
            tvStoryLevel.text =
                if (StringUtils.isEmpty(Constant.STORY_LEVEL_MAP[item.styLevel])) "Lv.${item.styLevel}" else Constant.STORY_LEVEL_MAP[item.styLevel]
            // The new badge needs both the item to report itself as new and the adapter to be
            // built with isShowNew true.
            ivIsNew.visibility = if (item.isNew() && isShowNew) View.VISIBLE else View.GONE
        }
    }

    /** The page arrived: stop the loading footer, more may follow. */
    fun hideLoadingFooter() {
        loadMoreModule.loadMoreComplete()
    }

    /** Nothing more to load: the footer shows the end of the list. */
    fun showFinishedFooter(text: String) {
        loadMoreModule.loadMoreEnd()
    }
}
