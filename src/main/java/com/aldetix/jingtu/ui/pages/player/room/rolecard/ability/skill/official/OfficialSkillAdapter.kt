/*
 * Renders official skills as a single-selection list in which only skills that are neither learned
 * nor deleted can be picked. convert paints each row by state: deleted rows get grey
 * struck-through text with a label, learned rows get grey text on a light background with a label,
 * and other rows get white text on a dark background. The selection hooks convertSelected and
 * convertUnSelected restyle only pickable rows, so learned and deleted rows keep what convert set.
 * Because row views are recycled, each non-deleted path clears any strike-through a deleted row
 * left behind.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.SingleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel

class OfficialSkillAdapter(resp: MutableList<SkillModel>) :
    SingleSelectableAdapter<SkillModel>(R.layout.item_skill_official, resp, false) {

    /**
     * Requests for learned or deleted items are ignored, so the selection never lands on them.
     * Other positions go to the base class unchanged.
     */
    override fun setSelected(position: Int) {
        val item = getItem(position)
        if (item.isLearned.not() && item.auditState != SkillTraitAuditState.Deleted) {
            //如果未学习才可以选择
            super.setSelected(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SkillModel) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.desc)
        holder.setText(R.id.tv_type, item.typeName)

        //设置技能类型标签和背景样式
        holder.setTextColor(R.id.tv_type, Color.parseColor("#F3F4F5"))
        // The type tag style is set before the state branches, so it also applies to deleted rows.
        holder.setBackgroundResource(R.id.tv_type, R.drawable.background_c6c6c6_r2)

        // Deleted rows return here and skip the base convert call.
        if (item.auditState == SkillTraitAuditState.Deleted) {
            //已被删除的技能
            updateDeletedHolder(holder)
            return
        }

        //清除删除线标记
        holder.getView<TextView>(R.id.tv_name).apply {
            // ANDing with the inverted flag clears only the strike-through bit and keeps the other
            // paint flags. This matters when the recycled view last showed a deleted row.
            paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        holder.getView<TextView>(R.id.tv_desc).apply {
            paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        //更新学习状态UI
        if (item.isLearned) {
            //更新已学习UI
            updateLearnedHolder(holder)
        } else {
            //设置未学习状态不可见
            holder.setVisible(R.id.tv_is_learned, false)
            val unLearnedColor = Color.parseColor("#FFFFFF")
            holder.setTextColor(R.id.tv_name, unLearnedColor)
            holder.setTextColor(R.id.tv_desc, unLearnedColor)
            holder.setBackgroundResource(R.id.layout_item_skill, R.drawable.background_3d4456_r8)
        }

        // Only non-deleted rows, learned or not, reach the base convert.
        super.convert(holder, item)
    }

    override fun convertSelected(holder: BaseViewHolder, item: SkillModel) {
        // Learned and deleted rows are left alone, so the grey styling from convert stays in
        // place.
        if (item.isLearned || item.auditState == SkillTraitAuditState.Deleted) return

        holder.getView<TextView>(R.id.tv_name).apply {
            //消除删除线
            paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        holder.getView<TextView>(R.id.tv_desc).apply {
            //消除删除线
            paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        if (item.isLearned) {
            //更新已学习UI
            updateLearnedHolder(holder)
        } else {
            //选中状态有字体颜色
            val selectedColor = Color.parseColor("#FFFFFF")
            // This matches the look convert gives unlearned rows: white text on the dark
            // background.
            holder.setTextColor(R.id.tv_name, selectedColor)
            holder.setTextColor(R.id.tv_desc, selectedColor)
            holder.setBackgroundResource(R.id.layout_item_skill, R.drawable.background_3d4456_r8)
        }
    }

    override fun convertUnSelected(holder: BaseViewHolder, item: SkillModel) {
        if (item.isLearned || item.auditState == SkillTraitAuditState.Deleted) return

        //消除删除线
        holder.getView<TextView>(R.id.tv_name).apply {
            paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        holder.getView<TextView>(R.id.tv_desc).apply {
            paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        if (item.isLearned) {
            //更新已学习UI
            updateLearnedHolder(holder)
        } else {
            // Unselected pickable rows switch to dark text on the light background, unlike
            // convert's default.
            val unLearnedColor = Color.parseColor("#333333")
            holder.setTextColor(R.id.tv_name, unLearnedColor)
            holder.setTextColor(R.id.tv_desc, unLearnedColor)
            holder.setBackgroundResource(R.id.layout_item_skill, R.drawable.background_f3f4f5_r8)
        }
    }

    /**
     * 已删除的UI
     * @param holder 视图
     */
    private fun updateDeletedHolder(holder: BaseViewHolder) {
        // Grey text plus the 已删除 text in the shared label view marks the row as deleted.
        val learnedColor = Color.parseColor("#999999")
        holder.setTextColor(R.id.tv_name, learnedColor)
        holder.setTextColor(R.id.tv_desc, learnedColor)
        holder.setVisible(R.id.tv_is_learned, true)
        holder.setText(R.id.tv_is_learned, "已删除")

        //中划线样式
        //添加删除线 |: 位或
        holder.getView<TextView>(R.id.tv_name).apply {
            // ORing sets the strike-through bit without touching other flags. The flag stays on
            // this TextView's paint until a later bind clears it.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        holder.getView<TextView>(R.id.tv_desc).apply {
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * 更新已学习的UI
     * @param holder 视图
     */
    private fun updateLearnedHolder(holder: BaseViewHolder) {
        // Same light background as unselected rows, but with grey text and the visible 已学习 label.
        holder.setBackgroundResource(R.id.layout_item_skill, R.drawable.background_f3f4f5_r8)
        val learnedColor = Color.parseColor("#999999")
        holder.setTextColor(R.id.tv_name, learnedColor)
        holder.setTextColor(R.id.tv_desc, learnedColor)
        holder.setVisible(R.id.tv_is_learned, true)
        holder.setText(R.id.tv_is_learned, "已学习")
    }

    /**
     * 更新未学习的UI
     * @param holder 视图
     */
    private fun updateUnLearnedHolder(holder: BaseViewHolder) {
        holder.setBackgroundResource(R.id.layout_item_skill, R.drawable.background_f3f4f5_r8)
        val unSelectedColor = Color.parseColor("#333333")
        holder.setTextColor(R.id.tv_name, unSelectedColor)
        holder.setTextColor(R.id.tv_desc, unSelectedColor)
        holder.setVisible(R.id.tv_is_learned, false)
    }
}
