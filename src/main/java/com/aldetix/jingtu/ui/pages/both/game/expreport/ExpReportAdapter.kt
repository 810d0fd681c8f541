/*
 * Fills each row of an experience report with the role's avatar, name, gained experience and a
 * level-progress line. BaseQuickAdapter calls convert for each item with a holder whose views were
 * looked up once; the progress line comes from RoleLevelModel.getMaxReachableLevel.
 */
package com.aldetix.jingtu.ui.pages.both.game.expreport

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMExpReportMessage

class ExpReportAdapter(list: MutableList<IMExpReportMessage.ExpReport>)
    : BaseQuickAdapter<IMExpReportMessage.ExpReport, ExpReportAdapter.ExpReportHolder>(R.layout.item_exp_report,list) {

    override fun convert(holder: ExpReportHolder, item: IMExpReportMessage.ExpReport) {
        holder.ivHead.apply {
            // a "$" prefix marks a local drawable resource id
            var url=item.rolHead.toJingTuFileUri()
            if(url.startsWith("$")){
                // The text left after removing the first "$" must parse as an Int, or toInt throws
                // NumberFormatException.
                setImageResource(url.replaceFirst("$","").toInt())
            }else{
                Glide.with(context).load(url).into(this)
            }
        }
        holder.tvName.text = item.rolName
        holder.tvExp.text = "+${item.getExp}"
        val maxReachableLevel = RoleLevelModel.getMaxReachableLevel(item.rolLevel, item.rolExp)
        // When the reachable level equals the current one, the role cannot level up yet. For
        // example, level 3 with needExp 40 shows "还剩40点升至4级", while a reachable level of 5 shows
        // "可升至5级".
        if (maxReachableLevel.maxLevel == item.rolLevel) {
            holder.tvLevelReachable.text = "还剩${maxReachableLevel.needExp}点升至${item.rolLevel+1}级"

        } else {
            holder.tvLevelReachable.text = "可升至${maxReachableLevel.maxLevel}级"
        }
    }

    /**
     * Views are fetched by id once, when the holder is created, so convert only sets their
     * content; every id must exist in item_exp_report.
     */
    class ExpReportHolder(view: View) : BaseViewHolder(view) {
        val ivHead = getView<ImageView>(R.id.iv_head_view)
        val tvName = getView<TextView>(R.id.tv_role_name)
        val tvExp = getView<TextView>(R.id.tv_exp)
        val tvLevelReachable = getView<TextView>(R.id.tv_level_reachable)
    }
}
