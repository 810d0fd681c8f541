/*
 * Draws one horizontal cell for each work-plan time slot. Each slot gets one of three looks,
 * chosen from its data. A slot with a shop name shows the shop block. Otherwise mgwType picks a
 * bookable (可预约) or unbookable (不可约) work block.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class GmWorkItemAdapter(resp: List<GmWorkPlanModel>) : BaseQuickAdapter<GmWorkPlanModel, BaseViewHolder>(
	R.layout.item_gm_work_item, resp.toMutableList()) {

	override fun convert(holder: BaseViewHolder, item: GmWorkPlanModel) {
		// A non-empty msiName wins over mgwType, so a slot with a shop name shows the shop block
		// whatever its type. Every branch sets the visibility of both blocks because a recycled
		// holder keeps its last state.
		if (item.msiName.isNotEmpty()) {
			holder.getView<FrameLayout>(R.id.layout_work_block).visibility = View.GONE
			holder.getView<FrameLayout>(R.id.layout_shop_block).visibility = View.VISIBLE
			holder.setText(R.id.tv_work_item1, "${item.timeName}\n${item.msiName}")
		} else if (item.mgwType == 0) {
			holder.getView<FrameLayout>(R.id.layout_work_block).visibility = View.VISIBLE
			holder.getView<FrameLayout>(R.id.layout_shop_block).visibility = View.GONE
			holder.setBackgroundResource(R.id.tv_work_item, R.drawable.background_3d4456_r4)
			holder.setText(R.id.tv_work_item, "${item.timeName}\n可预约")
			holder.setTextColor(R.id.tv_work_item, Color.parseColor("#ffffff"))
		} else {
			holder.getView<FrameLayout>(R.id.layout_work_block).visibility = View.VISIBLE
			holder.getView<FrameLayout>(R.id.layout_shop_block).visibility = View.GONE
			holder.setBackgroundResource(R.id.tv_work_item, R.drawable.background_ffffff_r4)
			holder.setText(R.id.tv_work_item, "${item.timeName}\n不可约")
			holder.setTextColor(R.id.tv_work_item, Color.parseColor("#6B6B6B"))
		}
	}

}
