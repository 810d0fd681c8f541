/*
 * Shows one row for each group of work-plan slots, and each row holds its own horizontal
 * GmWorkItemAdapter. Tapping a slot with no mriId toggles its availability and sends the change to
 * GmWorkPlanViewModel. A slot that has an mriId opens GmWorkPlanInfoDialog instead.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick

class GmWorkItemBlankAdapter(
	resp: List<List<GmWorkPlanModel>>,
	val fragmentManager: FragmentManager,
	val gmWorkPlanVm: GmWorkPlanViewModel
) : BaseQuickAdapter<List<GmWorkPlanModel>, BaseViewHolder>(R.layout.item_gm_work_blank, resp.toMutableList()) {

	override fun convert(holder: BaseViewHolder, item: List<GmWorkPlanModel>) {
		val workItemRv = holder.getView<RecyclerView>(R.id.rv_gm_work_detail)
		// Sorts the row's own list in place by timeTag, so the slots appear in time order.
		if (item.size>1) (item as MutableList<GmWorkPlanModel>).sortBy { it.timeTag }
		val itemAdapter = GmWorkItemAdapter(item)
		workItemRv.layoutManager = LinearLayoutManager(workItemRv.context, RecyclerView.HORIZONTAL, false)
		workItemRv.adapter = itemAdapter

		itemAdapter.setOnItemClickListener(object : OnItemClickListener {
			@SingleClick
			override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
				val data = itemAdapter.getItem(position)
				if (StringUtils.isEmpty(data.mriId)) {
					// The toggle edits the same slot object the inner adapter draws, so redrawing
					// the position shows the new state. Any type other than 0 becomes 0, so 2
					// becomes 0, not 1.
					data.mgwType = if (data.mgwType==0) 1 else 0
					itemAdapter.notifyItemChanged(position)
					gmWorkPlanVm.changeWorkItem(data)
				} else {
					GmWorkPlanInfoDialog.getInstance(data).show(fragmentManager, "work_plan_info_popup")
				}
			}
		})
	}
}
