/*
 * Binds each DataList row in a load-more list: Glide loads redHead, converted by toJingTuFileUri,
 * into the left image, and the name and description fill the two text views.
 */
package com.aldetix.jingtu.ui.pages.both.data

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.databinding.ItemDataBinding

class DataAdapter(private val gmShopPlanViewModel: DataViewModel) :
    BaseBindingAdapter<DataList, ItemDataBinding>(ItemDataBinding::inflate), LoadMoreModule {

    override fun convert(
        holder: BaseBindingHolder, item: DataList
    ) {
        // The binding type matches ItemDataBinding::inflate, which is passed to the base adapter.
        val vb = holder.getViewBinding<ItemDataBinding>()

        // The same drawable serves as placeholder and error image, so the left image shows the
        // default picture both while loading and when the load fails.
        Glide.with(context)
            .load(item.redHead.toJingTuFileUri())
            .placeholder(R.drawable.bg_official_story_placeholder)
            .error(R.drawable.bg_official_story_placeholder)
            .into(vb.ivLeft)
        vb.tvTitle.text = item.redName
        vb.tvSubtitle.text = item.redDesc
    }

    fun changeViewState(binding: ItemDataBinding, state: Boolean) {

    }


}
