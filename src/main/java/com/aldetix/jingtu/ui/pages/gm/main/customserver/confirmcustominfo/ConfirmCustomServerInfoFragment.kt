/*
 * Shows a fixed-width confirmation dialog describing the chosen custom server, then either closes
 * or moves on to room creation. The navigation argument customInfo fills the description text and
 * is passed unchanged to the create-room destination. When confirming, the server-id screen is
 * removed from the back stack along with this dialog.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogConfirmCustomServerInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class ConfirmCustomServerInfoFragment :
    BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_confirm_custom_server_info
    /**
     * The binding is created lazily from requireView(), so it can only be read once the view
     * exists; reading it earlier makes requireView throw IllegalStateException.
     */
    private val binding: DialogConfirmCustomServerInfoBinding by FragmentBindingDelegate {
        DialogConfirmCustomServerInfoBinding.bind(requireView())
    }
    override val dialogType: Int = 1
    /**
     * The width is 265 dp converted to pixels through the application context when the fragment is
     * constructed, not when the dialog is shown.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 265f)
    private val vm: ConfirmCustomServerInfoViewModel by viewModels()
    /**
     * The arguments are parsed through ConfirmCustomServerInfoFragmentArgs.fromBundle on first
     * access, which throws if customInfo is missing or null.
     */
    private val args: ConfirmCustomServerInfoFragmentArgs by navArgs()
    // Window soft input mode: adjust nothing
    override val keyboardMode: Int? = 48
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // trimIndent strips the shared leading indentation and the blank first and last lines, so
        // the text begins with the heading line and shows the server name, host nickname and
        // player nickname each on its own line.
        binding.tvDesc.text =
            """
                该密钥对应的故事工坊：
                名称：${args.customInfo.csiName}
                —主持人坊主：${args.customInfo.gmNickName}
                —玩家坊主：${args.customInfo.usrNickName}
            """.trimIndent()
        setClicks()
        initKeyBoard()
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener {
            // Going up pops this dialog and returns to the destination that opened it.
            findNavController().navigateUp()
        }
        binding.tvConfirm.setOnClickListener {
            // The same customInfo received by this dialog is handed to the create-room
            // destination.
            findNavController().navigate(
                ConfirmCustomServerInfoFragmentDirections.actionConfirmmCustomServerInfoFragmentToNavGmCreateRoom(
                    args.customInfo
                ),
                navOptions {
                    // The inclusive popUpTo removes gmCustomServerIdFragment and everything above
                    // it, including this dialog, so pressing back from room creation skips both.
                    popUpTo(R.id.gmCustomServerIdFragment){
                        inclusive = true
                    }
                }
            )
        }
    }

    private fun initKeyBoard() {

    }
}
