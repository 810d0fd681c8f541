/*
 * Shows a raffle reward dialog whose claim button follows the activity-scoped UserRaffleViewModel
 * and whose share flow uses the activity-scoped InviteViewModel. Everything is wired in initView:
 * it observes isActivity to switch the button between a claimable and a claimed look, sets the
 * invite URL, title and description, and then reacts to inviteVm.selectedType by sending the share
 * to QQ or WeChat. Because both view models come from activityViewModels, their state outlives the
 * dialog and is shared with other fragments of the same activity.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.example.common_base.base.BaseDialogFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.constants.NetConstants
import com.aldetix.jingtu.databinding.DialogRaffleGulongBinding
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteShareTypeDialog
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class UserRaffleGulongDialog : BaseDialogFragment() {
    companion object {
        /**
         * Returns a new dialog on which the setArguments extension has already been called.
         */
        fun getInstance(): UserRaffleGulongDialog = UserRaffleGulongDialog().apply { setArguments() }
    }
    override val layoutId: Int = R.layout.dialog_raffle_gulong
    /**
     * The lambda calls requireView(), so the binding only works once the fragment view exists
     * (from initView on); before that, requireView throws IllegalStateException.
     */
    private val binding: DialogRaffleGulongBinding by FragmentBindingDelegate {
        DialogRaffleGulongBinding.bind(requireView())
    }

    override val dialogType: Int = 1
    /**
     * 288 dp is turned into pixels with AutoSizeUtils and the application context when the dialog
     * object is constructed.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 288)

    /*
     * 活动vm
     * */
    private val vm: UserRaffleViewModel by activityViewModels()

    /**
     * Stops the dialog window from resizing or panning when a soft keyboard appears.
     */
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /*
     * 分享
     * */
    private val inviteVm:InviteViewModel by activityViewModels()

    private fun initKeyBoard() {
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        /*
        * 监听活动点击状态
        * */
        vm.isActivity.observe(viewLifecycleOwner){
            // A value of 1 means the reward can be claimed; any other value, 0 included, shows the
            // claimed state.
            if (it == 1){
                binding.tvConfirm.setBackgroundResource(R.drawable.background_dfd2ad_21)
                binding.tvConfirm.text = "点击领取"
                binding.tvConfirm.setTextColor(Color.parseColor("#000000"))
                binding.tvConfirm.setOnClickListener {
                    vm.getActivityItem()
                }
            }else{
                binding.tvConfirm.setBackgroundResource(R.drawable.background_c5c5c5_21)
                binding.tvConfirm.text = "已领取"
                binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                // This empty listener replaces the claim listener set in the branch above, so a
                // button that has switched to claimed no longer calls getActivityItem.
                binding.tvConfirm.setOnClickListener {  }
            }
        }
        /*
        处理分享详情
         */
        inviteVm.setInviteUrl(if (NetConstants.isInDebugMode()) {
            "https://share-test.example/"
        } else {
            "https://share.example/"
        })
        /*
        * 设置邀请title 描述
        * */
        inviteVm.msgTitle = "古龙X镜土联名活动"
        inviteVm.msgDescription= "点击即赠限定S级装备"
        // Tied to this dialog's view lifecycle; any share type name other than the three matched
        // below does nothing.
        runOnce(inviteVm.selectedType, viewLifecycleOwner) {
            when (it.name) {
                "QQ" -> {
                    inviteVm.shareQQ(requireActivity(),
                        requireContext(),
                        inviteVm.inviteUrl.value!!.peekContent(),
                        inviteVm.msgTitle,
                        inviteVm.msgDescription)
                }
                "微信" -> {
                    // The last argument picks the WeChat target: 0 here for the 微信 option and 1
                    // below for 朋友圈, both with the same invite URL.
                    inviteVm.shareWx(requireContext(), inviteVm.inviteUrl.value!!.peekContent(), 0)
                }
                "朋友圈" -> {
                    inviteVm.shareWx(requireContext(), inviteVm.inviteUrl.value!!.peekContent(), 1)
                }
            }
        }
        setClicks()
        initKeyBoard()
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvShare.setOnClickListener {
            // The picker is shown through childFragmentManager, so it is a child of this dialog
            // and is destroyed along with it.
            InviteShareTypeDialog.getInstance().show(childFragmentManager)
        }
    }


}
