/*
 * Shows a fixed-width notice dialog whose behaviour depends on the "openType" argument. For type
 * 0, it starts a countdown in the view model and blocks touches outside the dialog from closing
 * it. The confirm button shows the remaining seconds and only closes the dialog after the count
 * drops to 1 or lower. For any other type, the confirm button is hidden and no timer is started.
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
import com.aldetix.jingtu.databinding.DialogMsiIdEmptyNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class MisIdEmptyNoticeDialog : BaseDialogFragment() {
    override val layoutId: Int
        get() = R.layout.dialog_msi_id_empty_notice
    private val binding: DialogMsiIdEmptyNoticeBinding by FragmentBindingDelegate {
        DialogMsiIdEmptyNoticeBinding.bind(requireView())
    }
    override val dialogType: Int
        get() = 1
    /**
     * Converts 265dp to pixels once, when the dialog object is constructed.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)
    override val keyboardMode: Int?
        get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * Scoped to this fragment, so the countdown state belongs to this dialog instance.
     */
    private val vm: InputRoomPasswordViewModel by viewModels()
    private var openType: Int = 0
    private var customInfo: CustomServerResp? = null
    companion object {
        /**
         * Puts openType into the fragment arguments so that initView can read it back with
         * requireArguments(), including after the fragment is recreated.
         */
        fun getInstance(openType: Int): MisIdEmptyNoticeDialog {
            val dialog = MisIdEmptyNoticeDialog()
            dialog.setArguments("openType" to openType)
            return dialog
        }
    }

    override var onBackPressed: () -> Unit = {}



    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView() {
        openType = requireArguments().getInt("openType")
        // The confirm button only dismisses once the countdown has run out
        vm.lastSecond.observe(viewLifecycleOwner){ it ->
            if (it > 1) {
                binding.tvConfirm.text = "我知道了($it)"
                binding.tvConfirm.setOnClickListener {  }
            } else {
                binding.tvConfirm.text = "我知道了"
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                binding.tvConfirm.setOnClickListener {
                    // Stops the countdown before the dialog goes away.
                    vm.cancelTimer()
                    dismiss()
                }
            }
        }
        // The lastSecond observer is registered for every type, but only type 0 starts the timer
        // that feeds it.
        if (openType == 0) {
            vm.startTimer()
            dialog?.setCanceledOnTouchOutside(false)
        } else {
            binding.tvConfirm.visibility = View.GONE
        }
    }

    private fun initKeyBoard() {
        binding.tvDesc.visibility = View.VISIBLE
    }

    private fun setClicks(){
    }

}
