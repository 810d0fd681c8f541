/*
 * Shows a fixed-width dialog where the user types a room password, and on confirm sends it to be
 * checked before moving on to enter the room. The room comes from the navigation arguments. A
 * confirm tap first requires exactly four characters. It then may show a one-time location request
 * dialog, calls App.appViewModel.isChangeLocationByEnterRoom, and runs vm.checkPassword. Only the
 * success callback of that check passes the room and password to route.toNavEnterRoom.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogRoomInputPasswordBinding
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class InputRoomPasswordFragment : BaseDialogFragment() {
    override val layoutId = R.layout.dialog_room_input_password
    /**
     * Binds against requireView(), so the binding may only be read once the view exists, as it is
     * in initView and the click handler.
     */
    private val binding by FragmentBindingDelegate {
        DialogRoomInputPasswordBinding.bind(requireView())
    }

    override val dialogType = 1
    /**
     * Converts 265 dp to pixels with the application context, so the width does not depend on this
     * fragment's own context.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)

    private val vm: InputRoomPasswordViewModel by viewModels()
    /**
     * Lazy, so the route object is created on first navigation rather than at fragment
     * construction.
     */
    private val route by lazy { InputRoomPasswordFragmentRoute(this) }

    /**
     * Read from the fragment's arguments bundle through InputRoomPasswordFragmentArgs.fromBundle,
     * which throws if roomInfo is absent.
     */
    private val args: InputRoomPasswordFragmentArgs by navArgs()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
        initKeyBoard()
    }

    private fun initKeyBoard() {
        binding.verifyCodeView.showKeyBoard()
    }

    override val keyboardMode = 48

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            val editContent = binding.verifyCodeView.editContent
            // Any length other than four (3 or 5 alike) shows a toast and returns without
            // contacting the view model.
            if (editContent.length != 4) {
                showToast("请输入四位密码")
                return@setOnClickListener
            }
            // While this flag is set, the password check is reachable only through the dialog's
            // confirm listener. The flag is cleared only inside the isChangeLocationByEnterRoom
            // callback, so dismissing the dialog leaves it set and the next tap shows the dialog
            // again.
            if (SpUtil.isFirstRequestLocatioon) {
                RequestLocastionDialog.getInstance().run {
                    setConfirmListener {
                        App.appViewModel.isChangeLocationByEnterRoom {
                            SpUtil.isFirstRequestLocatioon = false
                            // editContent is captured at tap time, so the password that is checked
                            // and the one passed on to navigation are the same string.
                            vm.checkPassword(args.roomInfo, editContent,  "",requireActivity()) {
                                route.toNavEnterRoom(args.roomInfo, editContent, "")
                            }
                        }
                    }
                    show(childFragmentManager)
                }
            }else{
                // Same check-then-navigate chain as the first-request branch, without the location
                // dialog.
                App.appViewModel.isChangeLocationByEnterRoom {
                    vm.checkPassword(args.roomInfo, editContent,  "",requireActivity()) {
                        route.toNavEnterRoom(args.roomInfo, editContent, "")
                    }
                }
            }

        }
    }

}
