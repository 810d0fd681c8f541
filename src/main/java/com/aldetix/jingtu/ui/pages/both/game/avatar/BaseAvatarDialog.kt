/*
 * Shows a room member's avatar card as a dialog where the viewer can like or dislike the member,
 * add a dislike reason, and open a menu with a GM kick or report action. Setup runs initData,
 * initView, setBindings and setClicks in that order. The first step fills vm.member, which every
 * later step reads. State is kept in activity-scoped view models, so fragments opened through
 * route see the same data. When the member is the current user, the like and dislike controls are
 * hidden and no observers are attached.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.DialogRoleAvatarBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportViewModel
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

@AndroidEntryPoint(BaseDialogFragment::class)
abstract class BaseAvatarDialog : Hilt_BaseAvatarDialog() {
    override val layoutId = R.layout.dialog_role_avatar
    /**
     * Built from requireView(), so it can only be used after the fragment's view exists.
     */
    val binding: DialogRoleAvatarBinding by FragmentBindingDelegate {
        DialogRoleAvatarBinding.bind(requireView())
    }
    override val dialogType = 1
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 248f)

    /**
     * Activity-scoped, so the reason dialog opened through route can share this state.
     */
    val vm by activityViewModels<RoleAvatarViewModel>()
    /**
     * Carries the report target ids to the report fragment that route opens.
     */
    val reportVM by activityViewModels<ReportViewModel>()
    /**
     * Uses the child fragment manager, so dialogs it opens belong to this dialog; it is lazy
     * because that manager only exists once the fragment is attached.
     */
    val route by lazy { RoleAvatarRoute(childFragmentManager) }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        // Both "member" and "roleInfo" must be in the arguments. A missing entry makes the
        // non-null cast throw.
        vm.member = requireArguments().getSerializable("member") as RoomMember
        vm.setData(
            requireArguments().getSerializable("roleInfo") as RoleAvatarPopupInfoModel)
    }

    private fun initView() {
        // Members cannot rate or report themselves, so these controls are hidden on their own
        // card.
        if (vm.member.usrId == SpUtil.id) {
            binding.ivShowPopup.visibility = View.GONE
            binding.ivDivier.visibility = View.GONE
            binding.viewLike.visibility = View.GONE
            binding.cbDislike.visibility = View.GONE
            binding.layoutDislikeReason.visibility = View.GONE
        }
    }

    private fun setBindings() {
        // Matches the hidden views, so observers never update controls that are invisible.
        if (vm.member.usrId == SpUtil.id) {
            return
        }

        vm.dianZanState.observe(viewLifecycleOwner) {
            Timber.d("vm.dianZanState.observe: $it")
            // Only DisLiked checks the box and shows the reason row. Liked and UnSelected both
            // clear the dislike.
            when (it) {
                DianZanState.UnSelected -> {
                    binding.viewLike.restoreUnLiked()
                    binding.cbDislike.isChecked = false
                    binding.layoutDislikeReason.visibility = View.GONE
                }

                DianZanState.Liked -> {
                    binding.viewLike.restoreLiked()
                    binding.cbDislike.isChecked = false
                    binding.layoutDislikeReason.visibility = View.GONE
                }

                DianZanState.DisLiked -> {
                    binding.viewLike.restoreUnLiked()
                    binding.cbDislike.isChecked = true
                    binding.layoutDislikeReason.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        vm.dislikeReason.observe(viewLifecycleOwner) {
            // An empty or whitespace-only reason shows the placeholder prompt instead.
            if (it.isBlank()) {
                binding.tvDislikeReason.text = "在这里写下点踩的理由"
            } else {
                binding.tvDislikeReason.text = it
            }
        }
    }

    private fun setClicks() {
        binding.apply {
            viewLike.setOnSelectedFun {
                vm.clickLike()
            }

            // An object expression is used so the SingleClick annotation can sit on the onClick
            // method.
            cbDislike.setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View) {
                    vm.clickDisLike()
                }
            })

            // 非GM模式下的官方服不显示菜单按钮
            ivShowPopup.expandTouchRange()
            // The menu is hidden only on the official server outside GM mode. In every other case
            // it stays visible with an enlarged touch area.
            if ((!SpUtil.isGmMode) && SpUtil.isOfficialServer) {
                ivShowPopup.visibility = View.GONE
            }
            setMenuClicks()

            binding.layoutDislikeReason.setOnClickListener {
                route.toDislikeReasonDialog()
            }
            binding.layoutDislikeReason.setOnClickListener {
                route.toDislikeReasonDialog()
            }
        }
    }

    var functionPopup: FunctionPopup? = null
    private fun setMenuClicks() {
        binding.ivShowPopup.setOnClickListener {
            // A new popup is built on each tap, so its items reflect the current GM and server
            // flags.
            functionPopup = FunctionPopup(requireContext())
            functionPopup?.setFunctionList(getUpdateFunctions())
            functionPopup?.show(
                it,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 52f),
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
            )
        }
    }

    private fun getUpdateFunctions(): List<FunctionPopup.FunctionPopupItem> {
        val list = mutableListOf<FunctionPopup.FunctionPopupItem>()

        // Kick is offered only in GM mode and only when this instance is a RoleAvatarDialog.
        // Report needs both non-GM mode and a non-official server. For example, GM mode on the
        // official server yields kick alone.
        when {
            // 游戏内GM面板
            SpUtil.isGmMode -> {
                if (this is RoleAvatarDialog) {
                    list.add(
                        FunctionPopup.FunctionPopupItem("移出") {
                            kickPlayer()
                        }
                    )
                }
            }
        }

        if (!SpUtil.isGmMode && !SpUtil.isOfficialServer) {
            list.add(FunctionPopup.FunctionPopupItem("举报"){
                reportPlayer()
            })
        }

        return list
    }

    // 举报玩家
    private fun reportPlayer() {
        reportVM.apply {
            // The targets must be set before navigating, because the report fragment reads them
            // from the shared view model.
            targetUserId = vm.member.usrId
            targetRoleId = vm.member.rolId
            route.toReportFragment()
        }
    }

    // GM踢出
    private fun kickPlayer() {
        val dialog = BaseConfirmDialogFragment.getInstance()
        dialog.apply {
            title = "移出玩家"
            content = "确认移出玩家  ${vm.member.rolName}  ？"
            confirmListener = {
                if (SpUtil.isSuperGmMode) {
                    vm.kickUserByNetworkSecurity {
                        dismiss()
                        // The label is needed because inside apply, a bare dismiss() targets the
                        // confirm dialog.
                        this@BaseAvatarDialog.dismiss()
                    }
                } else {
                    vm.gmKickRoomRole {
                        dismiss()
                        this@BaseAvatarDialog.dismiss()
                    }
                }
            }
        }.show(childFragmentManager)
    }

}
