/*
 * Shows a room's settings menu for the room passed in the arguments. initView reads the room
 * first, so that initViews can fill the style-level badge, mod icon and script title from it, and
 * only after that wires the exit button. Taps on the mod icon, the title and the exit button each
 * open a further dialog on this dialog's childFragmentManager. Confirming the exit prompt finishes
 * the hosting activity.
 */
package com.aldetix.jingtu.ui.pages.networksecurity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.DialogNetworkSecurityRoomSettingMenuBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment
import com.aldetix.jingtu.ui.pages.player.room.other.StoryInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class NetworkSecurityRoomSettingMenuDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_network_security_room_setting_menu
    private val binding: DialogNetworkSecurityRoomSettingMenuBinding by FragmentBindingDelegate {
        DialogNetworkSecurityRoomSettingMenuBinding.bind(requireView())
    }
    override val dialogType = 2

    private lateinit var roomInfoResp: RoomInfoResp

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        // The caller must put a RoomInfoResp under "roomInfo"; if it is absent or of another type,
        // the cast throws and the menu cannot open.
        roomInfoResp = requireArguments().getSerializable("roomInfo") as RoomInfoResp
    }


    private fun initViews() {

        binding.tvStyLevel.text = roomInfoResp.styLevelName
        // Levels 0, 1, 11 and 12 each get their own coloured badge. Any other level gets the light
        // badge with black text, while the four listed levels keep the layout's text colour.
        when (roomInfoResp.styLevel) {
            0 -> binding.tvStyLevel.setBackgroundResource(R.drawable.background_6796cd_4)
            1 -> binding.tvStyLevel.setBackgroundResource(R.drawable.background_72af6a_4)
            11 -> binding.tvStyLevel.setBackgroundResource(R.drawable.background_7f80d1_4)
            12 -> binding.tvStyLevel.setBackgroundResource(R.drawable.background_e4a122_4)
            else -> {
                binding.tvStyLevel.setBackgroundResource(R.drawable.background_f3f4f5_r4)
                binding.tvStyLevel.setTextColor(Color.parseColor("#000000"))
            }
        }

        // Looks up the mod by the room's modFlag; the icon's touch area is widened, and tapping it
        // shows that mod's name in ModInfoFragment.
        val modInfo = GameInfoData.getMod(roomInfoResp.modFlag)
        binding.ivMod.setImageResource(modInfo.modIcon)
        binding.ivMod.expandTouchRange()
        binding.ivMod.setOnClickListener {
            val dialog = ModInfoFragment.getInstance(modInfo.modName)
            dialog.show(childFragmentManager)
        }

        // Tapping the title opens StoryInfoDialog with the whole room object, not only the script
        // name.
        binding.tvTitle.text = "剧本：${roomInfoResp.styName}"
        binding.tvTitle.setOnClickListener {
            val dialog = StoryInfoDialog.getInstance(roomInfoResp)
            dialog.show(childFragmentManager)
        }

    }

    private fun setClicks() {
        binding.ivExit.setOnClickListener {
            showUserExitRoomPopup()
        }
    }

    private fun showUserExitRoomPopup() {
        val dialog = BaseConfirmDialogFragment.getInstance()
        dialog.title = "操作确认"
        dialog.content = "是否确认退出房间？"
        dialog.setConfirmListener {
            dialog.dismiss()
            dialog.activity?.finish()
        }
        dialog.show(childFragmentManager)
    }

}
