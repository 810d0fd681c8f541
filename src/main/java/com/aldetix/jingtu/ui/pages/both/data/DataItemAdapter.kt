/*
 * Binds each DataList entry to an ItemDataBinding row by loading its image through Glide and
 * filling the title and subtitle text. The LoadMoreModule interface lets the list append further
 * pages at its end.
 */
package com.aldetix.jingtu.ui.pages.both.data

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.databinding.ItemDataBinding

class DataItemAdapter(private val gmShopPlanViewModel: DataViewModel) :
    BaseBindingAdapter<DataList, ItemDataBinding>(ItemDataBinding::inflate), LoadMoreModule {

    override fun convert(holder: BaseBindingHolder, item: DataList) {

        val binding = holder.viewBinding
        // The same placeholder drawable shows while the image loads and when the load fails, so a
        // row with a missing or bad redHead still has a picture.
        Glide.with(context)
            .load(item.redHead.toJingTuFileUri())
            .placeholder(R.drawable.bg_official_story_placeholder)
            .error(R.drawable.bg_official_story_placeholder)
            .into(binding.ivLeft)
        binding.tvTitle.text = item.redName
        binding.tvSubtitle.text = item.redDesc
    }

    fun changeViewState(binding: ItemDataBinding, isClosed: Boolean) {
    }


}
