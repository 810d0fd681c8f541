/*
 * Shows one trait to the GM in a dialog, with its audit-state label, and offers approve and reject
 * buttons only when the trait is still Checking and a list position was passed in. initView calls
 * super.initView first, then reads the position argument, and only then builds the views, because
 * checkAuditState depends on that position. Both buttons call gmCheckRoleVM.auditTrait with the
 * same trait and position. Its callback refreshes that row in the activity-wide chat list and
 * closes the dialog. The two factories decide the mode: the one without a position leaves it at
 * -1, which makes the dialog read-only.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.ViewGmOperationBinding
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.GmCheckRoleViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GmTraitDialog : BaseTraitDialog() {

    /**
     * This view model is scoped to this dialog, so a new instance is made each time the dialog
     * opens.
     */
    private val gmCheckRoleVM by viewModels<GmCheckRoleViewModel>()
    /**
     * This view model is scoped to the activity, so updateChatItem reaches the same chat list that
     * the host screen uses.
     */
    val chatVM by activityViewModels<RoomChatViewModel>()

    //列表位置
    private var position = -1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // This falls back to -1 when the read-only factory was used; -1 then stops the approve and
        // reject buttons from being added.
        position = requireArguments().getInt("position", -1)
        initViews()
    }

    /**
     * 初始化view
     */
    private fun initViews(){
        with(binding){
            ivShowPopup.isVisible=false
            tvAuditState.setAuditState(trait.auditState,trait.unlockGmNickName,"特点")
        }
        checkAuditState()
    }

    /**
     * 审核状态界面
     */
    private fun checkAuditState(){
        // Passed hides the operation area. Checking shows it, with confirm and reject buttons
        // only when a list position was passed.
        // Locked shows it but adds no buttons. Any other state leaves it as it was.
        with(binding){
            val auditState = trait.auditState
            if(auditState== SkillTraitAuditState.Passed){
                layoutOperationContainer.isVisible=false
            }else if(auditState== SkillTraitAuditState.Checking){
                layoutOperationContainer.isVisible=true
                if(position != -1) setOperationLayout()
            }else if(auditState== SkillTraitAuditState.Locked){
                layoutOperationContainer.isVisible=true
            }
        }
    }

    /**
     * 审核按钮界面
     */
    private fun setOperationLayout(){
        binding.layoutOperationContainer.apply {
            // Passing true attaches the inflated row to the container directly, so each call adds
            // one more button row.
            val gmOperationBinding = ViewGmOperationBinding.inflate(layoutInflater, this, true)
            gmOperationBinding.apply {
                btnConfirm.setOnClickListener {
                    // On the official server, approval stops with a toast when the room's
                    // gmTraitStatus is 2; the reject button below has no such check.
                    if(SpUtil.isOfficialServer&&gmCheckRoleVM.roomInfo.gmTraitStatus== 2) {
                        showToast("该功能已暂时关闭")
                        return@setOnClickListener
                    }
                    // The boolean picks approve (true) or reject (false); the callback updates the
                    // chat row at the same position and then dismisses, and auditTrait decides
                    // when that runs.
                    gmCheckRoleVM.auditTrait(trait, true,position){
                        chatVM.updateChatItem(position)
                        dismiss()
                    }
                }
                btnCancel.setOnClickListener {
                    gmCheckRoleVM.auditTrait(trait, false,position){
                        chatVM.updateChatItem(position)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The arguments set here are stored under "trait" and "position", and initView reads them back
     * under those same keys.
     */
    companion object{
        /**
         * 可审查特点，可实现审查功能
         */
        fun getInstance(trait: TraitModel,position: Int): GmTraitDialog =
            GmTraitDialog().apply { setArguments("trait" to trait,"position" to position) }

        /**
         * 仅阅览，无法实现审查功能
         */
        fun getInstance(trait: TraitModel): GmTraitDialog =
            GmTraitDialog().apply { setArguments("trait" to trait) }
    }
}
