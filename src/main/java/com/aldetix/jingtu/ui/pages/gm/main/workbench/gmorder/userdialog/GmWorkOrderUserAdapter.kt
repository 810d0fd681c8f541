/*
 * Renders each GmOrderUser as a list row showing a head image, name and level, plus a state label
 * whose background and text depend on leftDays. The openType passed to the constructor is fixed
 * for the adapter, so every row takes the same branch: 0 fills the label through changeViewState,
 * and any other value hides it.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.userdialog

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.GmOrderUser
import com.aldetix.jingtu.databinding.ItemGmOrderUserBinding

class GmWorkOrderUserAdapter(
    private val openType: Int = 0
) : BaseBindingAdapter<GmOrderUser, ItemGmOrderUserBinding>(ItemGmOrderUserBinding::inflate),
    LoadMoreModule {

    override fun convert(holder: BaseBindingHolder, item: GmOrderUser) {
        with(holder.viewBinding) {
            ivHeadView.apply {
                // A path starting with "$" holds a local drawable resource id
                val path = item.rolHead.toJingTuFileUri()
                // The first "$" is stripped and the rest is parsed as an int, so "$12345" becomes
                // setImageResource(12345); a non-numeric remainder throws NumberFormatException.
                if (path.startsWith("$")) {
                    Integer.parseInt(path.replaceFirst("$", "")).run { setImageResource(this) }
                } else {
                    Glide.with(context).load(path).into(this)
                }
            }
            tvRoleName.text = item.rolName
            tvRoleLevel.text = "Lv." + item.rolLevel
            if (openType == 0) {
                changeViewState(this, item.leftDays)
            } else {
                tvRoleState.visibility = View.GONE
            }
        }
    }

    /**
     * The cases are tested in order, so -1 must come before the <= 7 test. Any other negative
     * value and 0..7 (for example, 3) get the grey background with that number. 8 and above get
     * the third background.
     */
    fun changeViewState(itemGmOrderUserBinding: ItemGmOrderUserBinding, leftDays: Int) {
        when {
            leftDays == -1 -> {
                itemGmOrderUserBinding.tvRoleState.apply {
                    setBackgroundResource(R.drawable.background_71a15c_21)
                    text = "已留存"
                }
            }
            leftDays <= 7 -> {
                itemGmOrderUserBinding.tvRoleState.apply {
                    setBackgroundResource(R.drawable.background_c5c5c5_21)
                    text = "刚玩" + leftDays + "天"
                }

            }
            else -> {
                itemGmOrderUserBinding.tvRoleState.apply {
                    setBackgroundResource(R.drawable.background_7e4242_21)
                    text = "流失" + leftDays + "天"
                }
            }
        }
    }
}
