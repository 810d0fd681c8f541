package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.utils.DateUtils

class GmWorkDateAdapter(list: List<OfficialTimeModel>) : BaseQuickAdapter<OfficialTimeModel, BaseViewHolder>(
	R.layout.item_work_date, list.toMutableList()
) {

	override fun convert(holder: BaseViewHolder, item: OfficialTimeModel) {
		// Positions 4–5 and 6–7 of sviDate are read as month and day and shown as "MM.DD". Any
		// sviDate shorter than 8 characters throws here.
		val month = item.sviDate.substring(4,6)
		val day = item.sviDate.substring(6,8)
		holder.setText(R.id.tv_date, "$month.$day")
		holder.setText(R.id.tv_week, DateUtils.WEEK_MAP[item.sviWeekNum])
		// When sviVacation is 1, the date and week texts are white on the holiday's dark red. Any
		// other value uses the dark colour on light grey.
		holder.itemView.setBackgroundResource(if (item.sviVacation==1) R.drawable.background_7e4242_4 else R.drawable.background_f3f4f5_4)
		holder.setTextColor(R.id.tv_date, if (item.sviVacation==1) Color.parseColor("#ffffff") else Color.parseColor("#510606"))
		holder.setTextColor(R.id.tv_week, if (item.sviVacation==1) Color.parseColor("#ffffff") else Color.parseColor("#510606"))
	}
}
