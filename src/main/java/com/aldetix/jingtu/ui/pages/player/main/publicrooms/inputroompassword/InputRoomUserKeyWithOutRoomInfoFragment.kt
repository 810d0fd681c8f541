/*
 * Shows a fixed-width dialog that asks for a host key or a player key, chosen by SpUtil.isGmMode,
 * for a room known only by its number. initView reads the room number from the arguments, gives
 * the view model this fragment's route and fills the input box. Confirm rejects empty input, shows
 * a location request dialog the first time, then runs App.appViewModel.isChangeLocationByEnterRoom
 * before vm.enterRoomWithoutPassWord and dismisses in that call's callback. The history row opens
 * a popup of saved keys, and picking one fills the input.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogInputCustomKeyBinding
import com.aldetix.jingtu.ui.pages.both.FunctionPopupSecond
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class InputRoomUserKeyWithOutRoomInfoFragment : BaseDialogFragment() {
    override val layoutId = R.layout.dialog_input_custom_key

    companion object {
        //房间编号
        fun getInstance(romId: String) = InputRoomUserKeyWithOutRoomInfoFragment().apply {
            setArguments("romId" to romId)
        }
    }

    lateinit var romId: String
    /**
     * Binding calls the generated static bind method on the root view through reflection, so it
     * can only be read once the view exists, since requireView throws before then.
     */
    val binding: DialogInputCustomKeyBinding by FragmentBindingDelegate {
        DialogInputCustomKeyBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogInputCustomKeyBinding
    }


    override val dialogType = 1

    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)

    val vm by viewModels<InputRoomPasswordViewModel>()

    private val route by lazy { InputRoomPasswordFragmentRoute(this) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // toString turns a missing argument into the text "null" instead of failing.
        romId = requireArguments().getString("romId").toString()
        // Route and type are set here, before setClicks wires any listener that calls the view
        // model.
        vm.apply {
            this.route = this@InputRoomUserKeyWithOutRoomInfoFragment.route
            viewModelType = 1
        }
        setClicks()
        initKeyBoard()
    }

    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING


    /**
     * Read once when the fragment is created, so a mode change while the dialog is open does not
     * update the texts.
     */
    var name = if (SpUtil.isGmMode) "主持人" else "玩家"

    @SuppressLint("SetTextI18n")
    private fun initKeyBoard() {
        binding.tvTitle.text = "需要${name}密钥"
        binding.tvDesc.visibility = View.VISIBLE
        binding.tvDesc.text = "房间号【${romId}】的${name}密钥验证已过期，请重新输入密钥"
        binding.edtContent.setLetterSpacing(0F)
        // The box is prefilled from the stored custom server user key. The spacing, plain text
        // input type and 12dp size are set here in code.
        binding.edtContent.setText(SpUtil.getCustomServerUserKey())
        binding.edtContent.setInputType(EditorInfo.TYPE_CLASS_TEXT)
        binding.edtContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
    }


    private fun setClicks() {
        //关闭
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        //确认
        binding.tvConfirm.setOnClickListener {
            if (StringUtils.isEmpty(binding.edtContent.text.toString())) {
                showToast("请输入${name}密钥")
                return@setOnClickListener
            }
            // On first use only the location dialog's confirm moves on. The flag is cleared only
            // inside the location callback, so closing that dialog leaves the flag set and it
            // shows again next time.
            if (SpUtil.isFirstRequestLocatioon) {
                val requestLocastionDialog = RequestLocastionDialog.getInstance()
                requestLocastionDialog.setConfirmListener {
                    App.appViewModel.isChangeLocationByEnterRoom {
                        SpUtil.isFirstRequestLocatioon = false
                        // The input text is read again when the callback runs, not when confirm
                        // was pressed.
                        vm.enterRoomWithoutPassWord(
                            romId, binding.edtContent.text.toString(), requireActivity()
                        ) {
                            dismiss()
                        }
                    }
                }
                requestLocastionDialog.show(childFragmentManager)
            } else {
                App.appViewModel.isChangeLocationByEnterRoom {
                    vm.enterRoomWithoutPassWord(
                        romId, binding.edtContent.text.toString(), requireActivity()
                    ) {
                        dismiss()
                    }
                }
            }
        }

        // The history list follows the mode, and an empty list shows a toast instead of an empty
        // popup.
        binding.layoutHistoryKey.setOnClickListener {
            if (SpUtil.isGmMode) {
                //GM模式
                if (SpUtil.getInstance().customServerGmKeyList.isNotEmpty()) {
                    showHistoryGmKeyPopup(it)
                } else {
                    showToast("暂无历史记录")
                }
            } else {
                //玩家模式
                if (SpUtil.getInstance().customServerUserKeyList.isNotEmpty()) {
                    showHistoryUserKeyPopup(it)
                } else {
                    showToast("暂无历史记录")
                }
            }
        }
    }

    private fun showHistoryGmKeyPopup(anchorView: View) {
        val functionList = mutableListOf<FunctionPopupSecond.FunctionPopupItem>()
        SpUtil.getInstance().customServerGmKeyList.forEach { resp ->
            functionList.add(FunctionPopupSecond.FunctionPopupItem(
                resp
            ) {
                // Each item captures its own entry, so choosing it writes that entry's GM key into
                // the input.
                binding.edtContent.setText(resp.csiGmKey)
            })
        }
        // Both offsets are zero, so the popup sits at its default place next to the anchor.
        FunctionPopupSecond(requireContext()).apply {
            setFunctionList(functionList)
        }.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
        )
    }

    private fun showHistoryUserKeyPopup(anchorView: View) {
        val functionList = mutableListOf<FunctionPopupSecond.FunctionPopupItem>()
        SpUtil.getInstance().customServerUserKeyList.forEach { resp ->
            functionList.add(FunctionPopupSecond.FunctionPopupItem(
                resp
            ) {
                // Same as the GM list, but it writes the entry's user key.
                binding.edtContent.setText(resp.csiUsrKey)
            })
        }
        FunctionPopupSecond(requireContext()).apply {
            setFunctionList(functionList)
        }.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
        )
    }

}
