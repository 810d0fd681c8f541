/*
 * Shows one trait in a dialog and sets up its actions from the trait's audit state: only Locked
 * shows the operation area and adds a submit button, and the popup menu offers edit and delete.
 * Submit and edit first check, on the official server, the room's userTraitStatus and stop with a
 * toast when it is 1 or 2. Submitting goes through this dialog's CustomTraitViewModel, then
 * forwards the callback's result through the activity-wide RoomChatViewModel before dismissing.
 * Deleting dismisses once the view model calls back.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.ViewSubmitBinding
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class UsTraitDialog: BaseTraitDialog() {

    /**
     * Scoped to this dialog, so it is created with the dialog and cleared with it.
     */
    internal val vm by viewModels<CustomTraitViewModel>()

    /**
     * Scoped to the host activity, so the message sent after a submit goes through the same chat
     * view model the activity's other fragments share.
     */
    internal val chatVM by activityViewModels<RoomChatViewModel>()

    companion object{
        // Packs the trait into the arguments under the key "trait", so it is kept when the
        // fragment is recreated.
        fun getInstance(trait: TraitModel):UsTraitDialog{
            val skillTrait = UsTraitDialog()
            skillTrait.setArguments("trait" to trait)
            return skillTrait
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()
    }

    private fun initViews(){
        binding.apply {
            tvAuditState.setAuditState(trait.auditState, trait.unlockGmNickName, "特点")
            // Passed and Checking hide the operation area; any other state besides Locked keeps
            // the visibility set by the layout.
            when(trait.auditState){
                SkillTraitAuditState.Passed ->{
                    layoutOperationContainer.visibility = View.GONE
                }
                SkillTraitAuditState.Checking ->{
                    layoutOperationContainer.visibility = View.GONE
                }
                SkillTraitAuditState.Locked ->{
                    layoutOperationContainer.visibility = View.VISIBLE
                    setSubmitButton()
                }
                else -> {}
            }
        }
    }

    // 动态添加提交按钮， 并按钮添加时处理显示和点击
    private fun setSubmitButton(){
        // 将属性改为 true 会在返回值的 root 中
        val ivBinding = ViewSubmitBinding.inflate(layoutInflater, binding.layoutOperationContainer, true)
        // The inflated view is already attached to layoutOperationContainer, so only its click
        // handling is set up here.
        ivBinding.btnSubmit.setOnClickListener {
            if (SpUtil.isOfficialServer()) {
                val userTraitStatus = vm.getRoomInfo().userTraitStatus
                // On the official server, a status of 1 or 2 blocks the submit before any request
                // is made.
                if (userTraitStatus == 1 || userTraitStatus == 2) {
                    showToast("该主持人目前未开通此功能，敬请谅解")
                    return@setOnClickListener
                }
            }
            // The callback's value is sent as a chat message, and the dialog closes only after
            // that.
            vm.submitTrait(trait) {
                chatVM.sendUnifiedMsg(it)
                dialog?.dismiss()
            }
        }
    }

    // 点击事件
    private fun setClicks(){
        binding.apply {
            ivShowPopup.setOnClickListener {
                val itemList = arrayListOf<FunctionPopup.FunctionPopupItem>()
                // Edit is left out while the trait is Checking; Delete is always listed.
                if(trait.auditState != SkillTraitAuditState.Checking){
                    itemList.add(FunctionPopup.FunctionPopupItem("编辑"){
                        if (SpUtil.isOfficialServer()) {
                            val userTraitStatus = vm.getRoomInfo().userTraitStatus
                            if (userTraitStatus == 1 || userTraitStatus == 2) {
                                showToast("该主持人目前未开通此功能，敬请谅解")
                                return@FunctionPopupItem
                            }
                        }

                        // 显示自定义特点编辑页面
                        val traitFragment = CustomTraitFragment.getInstance(1, false, trait)
                        // Shown on the parent's fragment manager rather than this dialog's child
                        // manager, so it stays open after this dialog is dismissed.
                        traitFragment.show(parentFragmentManager)

                        // 关闭弹窗
                        dismiss()
                    })
                }

                itemList.add(FunctionPopup.FunctionPopupItem("删除"){
                    vm.deleteTrait(trait){
                        dismiss()
                    }
                })
                FunctionPopup(this@UsTraitDialog.context).apply {
                    setFunctionList(itemList)
                    // The popup is anchored to the tapped view, with offsets of 52 dp and -5 dp
                    // converted to pixels.
                    show(it, AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 52),
                        -AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 5))
                }
            }
        }
    }
}
