/*
 * List of AI stories that can load more, showing each story's daiName; taps on the name and the
 * control icon come back as child clicks.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemAiStoryBinding

class AiStoryAdapter : BaseBindingAdapter<AiStoryModel, ItemAiStoryBinding>(ItemAiStoryBinding::inflate),LoadMoreModule{
    init {
        // Registers these ids so the adapter's child click listener fires for them.
        addChildClickViewIds(R.id.tv_story_name,R.id.iv_control)
    }
    override fun convert(holder: BaseBindingHolder, item: AiStoryModel) {
        with(holder.viewBinding){
            tvStoryName.text = item.daiName
        }
    }
}
