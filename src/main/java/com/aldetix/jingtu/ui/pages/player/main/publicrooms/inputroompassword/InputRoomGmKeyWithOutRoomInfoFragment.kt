/*
 * Shows a dialog asking for a key to re-enter a room, where the label is one of two strings picked
 * by SpUtil.isGmMode. getInstance passes the room in the arguments and the route as a plain field.
 * initView reads the room, then wires the clicks and fills the text field. Confirm sends the room
 * and the typed key to the activity-scoped GmRoomsViewModel. The history button opens a popup of
 * saved keys for the current mode, and each entry copies its key into the field.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.DialogInputCustomKeyBinding
import com.aldetix.jingtu.ui.pages.both.FunctionPopupSecond
import com.aldetix.jingtu.ui.pages.gm.main.rooms.GmRoomsRoute
import com.aldetix.jingtu.ui.pages.gm.main.rooms.GmRoomsViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class InputRoomGmKeyWithOutRoomInfoFragment : BaseSimpleDialogFragment() {

    /**
     * Scoped to the activity, so this dialog calls into the same GmRoomsViewModel instance as the
     * other fragments of that activity.
     */
    private val vm: GmRoomsViewModel by activityViewModels()

    companion object {
        // Only the room survives recreation, because it is stored as a Serializable argument; the
        // route lives only on this instance.
        fun getInstance(roomInfo: RoomInfoResp, gmRoute: GmRoomsRoute): InputRoomGmKeyWithOutRoomInfoFragment {
            val fragment = InputRoomGmKeyWithOutRoomInfoFragment()
            fragment.setArguments("roomInfo" to roomInfo)
            fragment.route = gmRoute
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_input_custom_key

    // Binds the already inflated dialog view on first access
    private val binding by FragmentBindingDelegate<DialogInputCustomKeyBinding> {
        DialogInputCustomKeyBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogInputCustomKeyBinding
    }

    override fun getDialogType() = 1

    /**
     * Computed once when the fragment is built, turning 265 dp into pixels through AutoSizeUtils.
     */
    private val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)

    override fun getDialogWidth() = dialogWidth


    override fun getKeyboardMode(): Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * Read once when the fragment is constructed, so a later change to SpUtil.isGmMode does not
     * relabel an open dialog.
     */
    var name = if (SpUtil.isGmMode) "主持人" else "玩家"

    private lateinit var roomInfo: RoomInfoResp
    private lateinit var route: GmRoomsRoute
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This must run before initKeyBoard, which reads roomInfo.romId for the description.
        roomInfo = requireArguments().getSerializable("roomInfo") as RoomInfoResp
        // A dialog the system recreates lost the route getInstance set: the rooms page it is
        // shown in makes it again.
        if (!::route.isInitialized) route = GmRoomsRoute(requireParentFragment())
        // Both steps touch binding, which needs the inflated view, so they can only run here and
        // not at construction.
        setClicks()
        initKeyBoard()
    }

    private fun initKeyBoard() {
        binding.tvTitle.text = "需要" + name + "密钥"
        binding.tvDesc.visibility = View.VISIBLE
        binding.tvDesc.text = "房间号【" + roomInfo.romId + "】的" + name + "密钥验证已过期，请重新输入密钥"
        binding.edtContent.letterSpacing = 0f
        // The field is pre-filled from getCustomServerGmKey in both modes, while the history popup
        // follows the mode.
        binding.edtContent.setText(SpUtil.getCustomServerGmKey())
        binding.edtContent.inputType = InputType.TYPE_CLASS_TEXT
        binding.edtContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            // Blank input stops here with a toast, and no request reaches the view model.
            if (StringUtils.isEmpty(binding.edtContent.text.toString())) {
                showToast("请输入" + name + "密钥")
                return@setOnClickListener
            }
            // The first callback closes this dialog and shows a fresh copy with the same room and
            // route, so the prompt reappears. The second callback only closes it.
            vm.gmIntoRoom(roomInfo,
                binding.edtContent.text.toString(),
                {
                    dismiss()
                    getInstance(roomInfo, route).show(parentFragmentManager)
                },
                {
                    dismiss()
                }
            )
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.layoutHistoryKey.setOnClickListener {
            // The popup opens only when the list for the current mode has entries; otherwise a
            // toast is shown.
            if (SpUtil.isGmMode && SpUtil.instance.getCustomServerGmKeyList().isNotEmpty()) {
                showHistoryGmKeyPopup(it)
            } else if (!SpUtil.isGmMode && SpUtil.instance.getCustomServerUserKeyList().isNotEmpty()) {
                showHistoryUserKeyPopup(it)
            } else {
                showToast("暂无历史记录")
            }
        }
    }

    private fun showHistoryGmKeyPopup(anchorView: View) {
        val list = arrayListOf<FunctionPopupSecond.FunctionPopupItem>()
        // Each popup item wraps one saved entry, and tapping it copies that entry's csiGmKey into
        // the input field.
        SpUtil.instance.getCustomServerGmKeyList().forEach { item ->
            list.add(FunctionPopupSecond.FunctionPopupItem(item) {
                binding.edtContent.setText(item.csiGmKey)
            })
        }
        FunctionPopupSecond(requireContext()).apply {
            setFunctionList(list)
            // Both offsets are 0 dp, so the popup is placed at the history button without any
            // shift.
            show(
                anchorView,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
            )
        }
    }

    private fun showHistoryUserKeyPopup(anchorView: View) {
        val list = arrayListOf<FunctionPopupSecond.FunctionPopupItem>()
        // This mirrors the other popup, but it reads the user key list and copies csiUsrKey
        // instead.
        SpUtil.instance.getCustomServerUserKeyList().forEach { item ->
            list.add(FunctionPopupSecond.FunctionPopupItem(item) {
                binding.edtContent.setText(item.csiUsrKey)
            })
        }
        FunctionPopupSecond(requireContext()).apply {
            setFunctionList(list)
            show(
                anchorView,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
            )
        }
    }
}
