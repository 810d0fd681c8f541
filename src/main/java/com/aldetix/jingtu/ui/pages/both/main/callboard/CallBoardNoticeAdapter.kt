/*
 * Renders each notice as a row with its title, subtitle and a "new" badge that is visible only
 * when isNew() is true for that notice. The item view is bound again on every convert call, so a
 * recycled row always has all three fields overwritten.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.CallBoardNoticeModel
import com.aldetix.jingtu.databinding.ItemCallboardNoticeBinding

class CallBoardNoticeAdapter(list: MutableList<CallBoardNoticeModel>) :
    BaseQuickAdapter<CallBoardNoticeModel, BaseViewHolder>(R.layout.item_callboard_notice, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CallBoardNoticeModel) {
        holder.itemView.run {
            ItemCallboardNoticeBinding.bind(this).run {
                tvTitle.text = item.title
                tvSubTitle.text = item.subTitle
                ivNew.isVisible = item.isNew()
            }
        }
    }
}
