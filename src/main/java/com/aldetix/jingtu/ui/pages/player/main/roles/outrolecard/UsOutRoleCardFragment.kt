/*
 * Shows a role's card outside any room, with a back button, an AI image button and a bottom popup
 * offering two actions: entering the role's room and deleting the role. initView hands the route
 * to the view model, wires the clicks and shows the AI button only when allowed. Entering a room
 * runs a location check first, and the first time it asks for location permission through a
 * dialog. Deleting needs a confirmation dialog before the view model's suspend call runs.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentOutRoleCardBinding
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomUserKeyWithOutRoomInfoFragment
import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.UpdateLevelNoticeDialogFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class UsOutRoleCardFragment :BaseFragment() {
    override val layoutId: Int = R.layout.fragment_out_role_card
    // Binds the fragment's view through the generated binding's static bind method
    private val binding: FragmentOutRoleCardBinding by FragmentBindingDelegate {
        FragmentOutRoleCardBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentOutRoleCardBinding
    }
    /**
     * The view model is scoped to this fragment, so it lives as long as this page does.
     */
    private val vm: UsOutRoleCardViewModel by viewModels()
    /**
     * Built lazily on first use, which happens in initView when it is passed to the view model.
     */
    private val route: UsOutRoleCardFragmentRoute by lazy { UsOutRoleCardFragmentRoute(this) }
    /**
     * Back leaves this page by moving up the navigation graph.
     */
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The route is set before any click handler exists, so it is already in place when the
        // user picks an action.
        vm.setRoute(route)
        setClicks()
        // Both checks must pass. If the view model allows the AI image but the server is not the
        // official one, the button stays hidden.
        binding.ivCreateRoleAi.isVisible = vm.isShowRoleAiImage() && SpUtil.isOfficialServer
    }


    fun setClicks(){
        // Enlarges the back icon's touch area so the small arrow is easier to hit.
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener { back() }
        binding.tvRightTop.setOnClickListener { showBottomDialog() }
        binding.ivCreateRoleAi.setOnClickListener {
            RoleAiImageDialog.getInstance().show(childFragmentManager)
        }
    }

    /** 底部选项弹框 */
    private fun showBottomDialog() {
        // Each option carries its label, icon and the function that runs when it is picked.
        val options = mutableListOf<BottomOption>(
            BottomOption(
                "进入角色所在房间",
                R.drawable.icon_role_into_room,
                function = {
                    if (SpUtil.isFirstRequestLocatioon){
                        // First entry: the flag is cleared only after the user confirms and the
                        // location callback runs. If the user dismisses the dialog, the flag stays
                        // set and the dialog appears again next time.
                        RequestLocastionDialog.getInstance().apply {
                            setConfirmListener {
                                App.appViewModel.isChangeLocationByEnterRoom{
                                    SpUtil.isFirstRequestLocatioon = false
                                    enterRoomFinal()
                                }
                            }
                        }.show(childFragmentManager)
                    }else{
                        // Later entries skip the dialog and go straight to the location check.
                        App.appViewModel.isChangeLocationByEnterRoom{
                            enterRoomFinal()
                        }
                    }
                }
            ),
            BottomOption(
                "删除角色",
                R.drawable.icon_role_delete_role,
                function = {
                    showDeleteRoleDialog()
                }
            ),
        )

        val bottomSheet = BottomOptionPopup().apply {
            setOptions(options)
        }
        bottomSheet.show(childFragmentManager)
    }


    /**
     * 进入角色所在房间
     */
    private fun enterRoomFinal(){
        // Once in the room the card page is left; an expired player key opens the key prompt for
        // the role's room.
        vm.isRoleInRoomCheck(requireActivity(),
            successFun = {
                findNavController().navigateUp()
            }, keyErrorFun = {
                InputRoomUserKeyWithOutRoomInfoFragment.getInstance(vm.getRomId()).show(childFragmentManager)
            })
    }


    /**
     * 显示注意 删除角色框
     */
    private fun showDeleteRoleDialog() {
        // The second and third content lines are left blank. confirmStr holds the phrase the
        // content asks the user to type before confirming.
        UpdateLevelNoticeDialogFragment.getInstance().apply {
            this.title = "注意！"
            this.content = "删除角色后，角色的背景、等级、技能、物品均会被删除。(角色形象库、镜尘、异界碎片、玩家背包物品不受影响)\n\n如果确认删除角色，请在空格键入文字“确认删除”\n"
            this.content1 = ""
            this.content2 = ""
            this.confirm = "确定"
            this.confirmStr = "确认删除"
            // Deletion starts only from the dialog's confirm action.
            setConfirmListener {
                deleteRole()
            }
        }.show(childFragmentManager)
    }

    private fun deleteRole() {
        // Runs in the fragment's lifecycle scope, so the call is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            val isSuccess = vm.deleteRoleInRoleCard()
            // If deletion fails, the page stays open and nothing more is shown here.
            if (isSuccess) {
                back()
            }
        }
    }

    companion object {
        /**
         * The arguments the older roles list (UserRolesViewModel) sends with its navigation to this
         * page; this page does not read them.
         */
        fun getRequiredArgs(
            gameInfo: com.aldetix.jingtu.net.json.response.RoomRoleInfoResp,
            roleInfo: com.aldetix.jingtu.data.bean.game.RoleInfo,
            enums: List<com.aldetix.jingtu.net.json.response.EnumsByListResp>
        ): Bundle = androidx.core.os.bundleOf("gameInfo" to gameInfo, "roleInfo" to roleInfo, "enums" to enums)
    }
}
