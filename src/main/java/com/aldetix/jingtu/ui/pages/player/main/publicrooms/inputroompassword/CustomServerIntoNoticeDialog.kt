/*
 * A notice dialog that shows the chosen room's name, its two owner nicknames and its description,
 * all read from the fragment arguments. When openType is 0, it starts a countdown in the view
 * model and locks the confirm button until the countdown reaches 1. For any other openType, the
 * confirm button is hidden and no countdown is started.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.databinding.DialogCustomServerIntoNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CustomServerIntoNoticeDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_custom_server_into_notice

    private val binding: DialogCustomServerIntoNoticeBinding by FragmentBindingDelegate {
        DialogCustomServerIntoNoticeBinding.bind(requireView())
    }

    override val dialogType = 1

    override val dialogWidth: Int =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)

    private val vm: InputRoomPasswordViewModel by viewModels()

    private lateinit var customInfo: CustomServerResp

    private var openType: Int = 0

    override val keyboardMode: Int? =
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override var onBackPressed: () -> Unit = {}

    companion object {
        /**
         * The argument keys stored here must match the keys that initView reads back. The dialog
         * therefore needs to be created through this factory.
         */
        fun getInstance(customInfo: CustomServerResp, openType: Int): CustomServerIntoNoticeDialog {
            val dialog = CustomServerIntoNoticeDialog()
            dialog.setArguments(
                "customInfo" to customInfo,
                "openType" to openType
            )
            return dialog
        }
    }

    /**
     * initView must run first because it assigns the lateinit customInfo field. If customInfo is
     * read before that, it throws.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView() {
        // requireArguments throws if the dialog was created without arguments. The cast fails if
        // the stored value is not a CustomServerResp.
        customInfo = requireArguments().getSerializable("customInfo") as CustomServerResp
        openType = requireArguments().getInt("openType")

        binding.run {
            tvContent.text = "你正在进入故事工坊【${customInfo.csiName}】" +
                    "\n—主持人坊主：${customInfo.gmNickName}" +
                    "\n—玩家坊主：${customInfo.usrNickName}"
            tvDesc.text = "该房间获得的“自定义物品”仅在故事工坊【${customInfo.csiName}】中修改、展示和使用。"
            tvServerDesc.text = customInfo.csiDesc.toString()
        }

        vm.run {
            // For example, a value of 3 shows "(3)" and sets an empty listener, so taps do
            // nothing. At 1 or below, the count is dropped, the background changes, and a tap
            // cancels the timer and dismisses.
            lastSecond.observe(viewLifecycleOwner) { second ->
                if (second > 1) {
                    binding.tvConfirm.text = "我知道了($second)"
                    binding.tvConfirm.setOnClickListener { }
                } else {
                    binding.tvConfirm.text = "我知道了"
                    binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                    binding.tvConfirm.setOnClickListener {
                        vm.cancelTimer()
                        dismiss()
                    }
                }
            }
        }

        // A value of 0 also blocks dismissal by an outside touch while the countdown runs.
        if (openType == 0) {
            vm.startTimer()
            dialog?.setCanceledOnTouchOutside(false)
        } else {
            binding.tvConfirm.visibility = View.GONE
        }
    }

    private fun setClicks() {
    }

    private fun initKeyBoard() {
        // Despite the method's name, this only makes tvDesc visible.
        binding.tvDesc.visibility = View.VISIBLE
    }

}
