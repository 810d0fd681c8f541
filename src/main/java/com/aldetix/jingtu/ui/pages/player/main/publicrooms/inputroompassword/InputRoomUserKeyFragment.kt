/*
 * A dialog that asks the user to re-enter the player key for a room whose key check has expired,
 * then tries to enter that room. initView gives the view model its route and listeners, then fills
 * the input from the "romId" and "roomInfo" arguments and the key saved by SpUtil. Confirm rejects
 * empty input. It shows a location dialog first while SpUtil.isFirstRequestLocatioon is set, and
 * both paths wait for the App.appViewModel.isChangeLocationByEnterRoom callback before
 * enterRoomFinal runs. The history button lists saved keys in a popup, and picking one fills the
 * input.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.DialogInputCustomKeyBinding
import com.aldetix.jingtu.ui.pages.both.FunctionPopupSecond
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class InputRoomUserKeyFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_input_custom_key

    // 通过反射调用 bind 方法绑定视图
    private val binding: DialogInputCustomKeyBinding by FragmentBindingDelegate<DialogInputCustomKeyBinding> {
        // The generated static bind takes the root view; requireView() throws if the view does not
        // exist yet, so binding is only usable from initView onward.
        DialogInputCustomKeyBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogInputCustomKeyBinding
    }
    override val dialogType: Int = 1
    /**
     * A width of 265dp, converted to pixels through AutoSize with the application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)

    private val vm: InputRoomPasswordViewModel by viewModels()
    private val route: InputRoomPasswordFragmentRoute by lazy {
        InputRoomPasswordFragmentRoute(this)
    }

    private lateinit var romId: String
    private lateinit var roomInfo: RoomInfoResp


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Assigned before any listener exists, so the route is already set on the view model when
        // enterRoomFinal calls it.
        vm.route = route
        vm.viewModelType = 1

        // Listeners only read roomInfo when clicked, and by then initKeyBoard has assigned it, so
        // this order is safe for the lateinit fields.
        setClicks()
        initKeyBoard()


    }

    @SuppressLint("SetTextI18n")
    private fun initKeyBoard() {

        // requireArguments throws if there is no bundle. A missing "romId" becomes an empty
        // string, while a missing "roomInfo" fails the non-null cast. The keys match those written
        // by InputRoomUserKeyFragmentArgs.toBundle.
        romId = requireArguments().getString("romId").orEmpty()
        roomInfo = requireArguments().getSerializable("roomInfo") as RoomInfoResp

        binding.tvTitle.text = "需要玩家密钥"
        binding.tvDesc.visibility = View.VISIBLE
        // The description uses roomInfo.romId, not the romId argument read above.
        binding.tvDesc.text = "房间号【${roomInfo.romId}】的玩家密钥验证已过期，请重新输入密钥"

        // Sets up the input for free text: no letter spacing, plain text type and 12dp size. It is
        // pre-filled with the stored key, which may be empty.
        binding.edtContent.letterSpacing = 0f
        binding.edtContent.inputType = InputType.TYPE_CLASS_TEXT
        binding.edtContent.setText(SpUtil.getCustomServerUserKey())
        binding.edtContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    }

    /**
     * Keeps the window from resizing or panning when the soft keyboard opens.
     */
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    private fun setClicks() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // Only a zero-length input is rejected, so whitespace-only text passes on.
            if (StringUtils.isEmpty(binding.edtContent.text.toString())) {
                showToast("请输入玩家密钥")
            } else {
                // The flag is cleared only after the user confirms and the location callback
                // fires, so dismissing the dialog means it is shown again on the next confirm.
                if (SpUtil.isFirstRequestLocatioon) {
                    // 从未定位过，弹窗提示用户
                    val dialog = RequestLocastionDialog.getInstance()
                    dialog.setConfirmListener {
                        App.appViewModel.isChangeLocationByEnterRoom {
                            SpUtil.isFirstRequestLocatioon = false
                            enterRoomFinal()
                        }
                    }
                    dialog.show(childFragmentManager)
                } else {
                    App.appViewModel.isChangeLocationByEnterRoom {
                        enterRoomFinal()
                    }
                }
            }
        }

        binding.layoutHistoryKey.setOnClickListener {
            // An empty saved list shows a toast instead of an empty popup.
            if (SpUtil.getInstance().customServerUserKeyList.size != 0) {
                showHistoryKeyPopup(it)
            } else {
                showToast("暂无历史记录")
            }
        }


    }

    /**
     * 显示历史密钥选择弹窗
     * @param anchorView 弹窗的锚点view
     */
    private fun showHistoryKeyPopup(
        anchorView: View
    ) {
        // Each saved entry becomes one item. Tapping it only copies that entry's csiUsrKey into
        // the input and does not submit it.
        val list: MutableList<FunctionPopupSecond.FunctionPopupItem> = mutableListOf()
        for (content in SpUtil.getInstance().customServerUserKeyList) {
            list.add(FunctionPopupSecond.FunctionPopupItem(content) {
                binding.edtContent.setText(content.csiUsrKey)
            })
        }
        val popup = FunctionPopupSecond(requireContext())
        popup.setFunctionList(list)
        popup.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
        )
    }

    /**
     * The typed key is written onto roomInfo and also passed as the third argument, with an empty
     * string as the second.
     */
    fun enterRoomFinal() {
        roomInfo.csiUsrKey = binding.edtContent.text.toString()
        vm.enterRoom(roomInfo,"",binding.edtContent.text.toString(),  requireActivity())
    }


}
