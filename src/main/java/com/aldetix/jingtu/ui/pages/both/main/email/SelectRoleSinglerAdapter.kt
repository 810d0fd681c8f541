/*
 * Binds RoleInfoModel entries to single-select rows for choosing a role in the email screens,
 * using SingleSelectBindingAdapter with ItemEmailSelectRoleBinding inflation. convertSingle does
 * all the per-row work: it sets a truncated name with the level, loads the avatar from a resource
 * id or through Glide, sets the frame icon, and greys the row according to the adapter-wide
 * selectFlag. When showTag is on, it also shows a mod badge styled by roleModFlag, plus a button
 * shown only for the role that matches SpUtil.roleIdByCraft.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.ItemEmailSelectRoleBinding
import com.aldetix.jingtu.utils.SpUtil
import de.hdodenhof.circleimageview.CircleImageView

/**
 * selectFlag and showTag apply to every row at once. Both are var, so a change affects only rows
 * bound after it.
 */
class SelectRoleSinglerAdapter(var selectFlag: Boolean, var showTag: Boolean = false) :
    SingleSelectBindingAdapter<RoleInfoModel, ItemEmailSelectRoleBinding>(
        ItemEmailSelectRoleBinding::inflate,
        false
    ) {
    override fun convertSingle(holder: BaseBindingHolder, item: RoleInfoModel) {
        holder.viewBinding.apply {
            // Names longer than 6 characters keep their first 5 plus "...". For example, "ABCDEFG"
            // at level 3 shows "ABCDE... Lv.3", while a 6-character name shows in full.
            if (item.rolName.length > 6)
                tvItemRolename.text = item.rolName.substring(0, 5) + "... Lv." + item.rolLevel
            else tvItemRolename.text = item.rolName + " Lv." + item.rolLevel
            //设置头像
            val ivHead = holder.getView<CircleImageView>(R.id.iv_head_view)
            // Same convention as the mail items: a "$" prefix marks a numeric drawable resource
            // id, and toInt throws if the remainder is not a number. Anything else goes to Glide
            // as a URL or path.
            if (item.fullAvatar.startsWith("$")) {
                ivHead.setImageResource(item.fullAvatar.replaceFirst("$", "").toInt())
            } else {
                Glide.with(ivHead.context)
                    .load(item.fullAvatar)
                    .into(ivHead)
            }
            // frameIconRes is used directly as a drawable resource for the frame overlay.
            holder.getView<ImageView>(R.id.iv_role_frame).setImageResource(item.frameIconRes)
            // When true, the row shows dark text with the unselect marker hidden. When false, the
            // marker is visible and the name is light grey.
            if (selectFlag) {
                ivUnselect.visibility = View.GONE
                tvItemRolename.setTextColor(Color.parseColor("#333333"))
            } else {
                ivUnselect.visibility = View.VISIBLE
                tvItemRolename.setTextColor(Color.parseColor("#D7D7D7"))
            }
            if (showTag) {
                includeModflag.layoutMain.visibility = View.VISIBLE
                // The badge's question-mark icon is always hidden in this list.
                includeModflag.ivQuestion.visibility = View.GONE
                roleModFlag(item.modFlag, this)
                // The button shows only on the row whose rolId equals the id stored in
                // SpUtil.roleIdByCraft.
                ivSecretBtn.visibility =
                    if (SpUtil.roleIdByCraft == item.rolId) View.VISIBLE else View.GONE
            } else {
                includeModflag.layoutMain.visibility = View.GONE
            }
        }
    }

    override fun convertSelected(holder: BaseBindingHolder, item: RoleInfoModel) {
        holder.viewBinding.apply {
        }
    }

    override fun convertUnSelected(holder: BaseBindingHolder, item: RoleInfoModel) {
        holder.viewBinding.apply {
        }
    }

    /**
     * Styles the included badge for one mod flag. Each case sets the same five things: border
     * background, image-area colour, icon, text colour and label. A new flag therefore needs all
     * five. ZYZF and BEWIN share colours and icon and differ only in their label.
     */
    fun roleModFlag(modFlag: String, roleBinding: ItemEmailSelectRoleBinding) {
        when (modFlag) {
            "SAS_WZZF" -> {
                roleBinding.includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_434343)
                roleBinding.includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#434343"))
                roleBinding.includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_ss)
                roleBinding.includeModflag.tvName.setTextColor(Color.parseColor("#434343"))
                roleBinding.includeModflag.tvName.text = "超自然监管"
            }
            "FAN" -> {
                roleBinding.includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_4)
                roleBinding.includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#ffffff"))
                roleBinding.includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_fan)
                roleBinding.includeModflag.tvName.setTextColor(Color.parseColor("#D4AC6C"))
                roleBinding.includeModflag.tvName.text = "范世界"
            }
            "ZYZF" -> {
                roleBinding.includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_c2a581)
                roleBinding.includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#C2A581"))
                roleBinding.includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_bewin)
                roleBinding.includeModflag.tvName.setTextColor(Color.parseColor("#C2A581"))
                roleBinding.includeModflag.tvName.text = "自由之帆"
            }
            "BEWIN" -> {
                roleBinding.includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_c2a581)
                roleBinding.includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#C2A581"))
                roleBinding.includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_bewin)
                roleBinding.includeModflag.tvName.setTextColor(Color.parseColor("#C2A581"))
                roleBinding.includeModflag.tvName.text = "拜温世界"
            }
            else -> {
                roleBinding.includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_154193)
                roleBinding.includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#154193"))
                roleBinding.includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_duli)
                roleBinding.includeModflag.tvName.setTextColor(Color.parseColor("#154193"))
                roleBinding.includeModflag.tvName.text = "独立世设"
            }
        }
    }

}
