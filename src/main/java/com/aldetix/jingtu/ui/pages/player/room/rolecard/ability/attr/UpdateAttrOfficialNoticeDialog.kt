/*
 * Shows a 280 dp wide dialog telling the player that reassigning attribute, specialization and
 * skill points needs a consumable bought from the shop, after which all those points are refunded.
 * The item named in the title and text depends on the current room's mod flag. That flag is read
 * from the RoleCardViewModel scoped to the hosting activity, so the dialog sees whatever room info
 * that activity has loaded.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUpdateAttrOfficialNoticeBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UpdateAttrOfficialNoticeDialog: BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_update_attr_official_notice
    private val binding: DialogUpdateAttrOfficialNoticeBinding by viewBinding()
    override val dialogType: Int = 1
    /**
     * Converts 280 dp to pixels with the application context once, when the fragment instance is
     * created.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 280)
    private val roleCardVM by activityViewModels<RoleCardViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
        // Only the exact flag "SAS_WZZF" selects the retraining-course wording; every other flag
        // value falls through to the default item.
        if( roleCardVM.roomInfo.modFlag == "SAS_WZZF"){
            binding.tvTitle.text = "需要【SS再培训课程】"
            binding.tvDesc.text = "重新分配属性/专精/技能需要【SS再培训课程】，请在商店购买，然后消耗。消耗后属性、专精、技能点全部返还。"
        } else {
            binding.tvTitle.text = "需要【忘却之水】"
            binding.tvDesc.text = "重新分配属性/专精/技能需要【忘却之水】，请在商店购买，然后消耗。消耗后属性、专精、技能点全部返还。"
        }

    }

    private fun setClicks() {
    }


}
