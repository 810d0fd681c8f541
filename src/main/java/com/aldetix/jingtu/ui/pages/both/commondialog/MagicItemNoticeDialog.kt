/*
 * Shows the magic-item rules notice as a fixed-width dialog whose confirm button stays inert
 * behind a seconds countdown from CommonDialogViewModel until the rules have been confirmed once.
 * The caller creates it through getInstance and sets the title, money and confirm callback before
 * it is shown, because initView reads them then. Confirming records the confirmation per mode in
 * SpUtil, so later openings skip the countdown. Both cancel and confirm stop the timer before
 * dismissing.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogMagicItemNoticeBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class MagicItemNoticeDialog : Hilt_MagicItemNoticeDialog() {

    override val layoutId = R.layout.dialog_magic_item_notice
    private val binding by FragmentBindingDelegate<DialogMagicItemNoticeBinding> {
        DialogMagicItemNoticeBinding.bind(requireView())
    }


    override val dialogType = 1

    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 267f)

    private var openType: Int = 0

    private val vm by viewModels<CommonDialogViewModel>()

    // SOFT_INPUT_ADJUST_NOTHING
    override val keyboardMode: Int? = 48

    override var onBackPressed: () -> Unit = {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        openType = requireArguments().getInt("openType")

        binding.tvTitle.text = title
        // GM mode shows the host's quota cost from money, and player mode shows the experience
        // cost.
        binding.tvContent.text = if(SpUtil.isGmMode){
            "1.每次发放幻化物品，消耗主持人${money}的额度；\n2.幻化仅可更改物品名称和故事；\n3.主持人有权按原始名称和故事裁定幻化物品；\n4.官方有权修正违规幻化物品。"
        }else{
            "1.每次幻化消耗玩家10点经验；\n2.幻化仅可更改物品名称和故事；\n3.主持人有权按原始名称和故事裁定幻化物品；\n4.官方有权修正违规幻化物品。"
        }

        // Registered before the timer starts so every count is shown. From 5 the button reads
        // 确认(5), then 4, 3 and 2, and at 1 or below it becomes the enabled plain 确认.
        vm.lastSecond.observe(viewLifecycleOwner){
            if(it > 1){
                binding.tvConfirm.text = "确认(${it})"
                // The empty listener keeps taps from confirming while the count is above 1.
                binding.tvConfirm.setOnClickListener{}
            }else{
                binding.tvConfirm.text = "确认"
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                binding.tvConfirm.setOnClickListener {
                    vm.cancelTimer()

                    if(SpUtil.isGmMode){
                        // Stored per mode, so the start check below skips the countdown the next
                        // time this mode opens the dialog.
                        SpUtil.isGmOpenMagicRule = true
                    }else{
                        SpUtil.isUserOpenMagicRule = true
                    }
                    confirmFunction?.invoke()
                    dismiss()
                }
            }
        }

        // With openType 1, confirm is left as the only button.
        if(openType == 1){
            binding.tvCancel.visibility = View.GONE
            binding.tvMiddle.visibility = View.GONE
        }
        // The countdown runs only if the current mode has not confirmed the rules yet. Otherwise 0
        // makes the button active at once.
        if((SpUtil.isGmMode && !SpUtil.isGmOpenMagicRule) || (!SpUtil.isGmMode && !SpUtil.isUserOpenMagicRule)){
            vm.startTimer()
        }else{
            vm.setLastSecond(0)
        }
    }

    /**
     * These are read once in initView, so setting them after the view is created does not change
     * the shown text.
     */
    var title: String? = null
    var money: String? = null
    private var confirmFunction: (() -> Unit)? = null

    fun setText(title: String?) {
        this.title = title
    }

    fun setMoneyStr(money: String?) {
        this.money = money
    }

    private fun setClicks() {
        binding.tvCancel.setOnClickListener {
            vm.cancelTimer()
            dismiss()
        }
    }

    fun setConfirmListener(confirmFunction: () -> Unit){
        this.confirmFunction = confirmFunction
    }

    companion object {
        fun getInstance(openType: Int = 0) = MagicItemNoticeDialog().apply {
            setArguments("openType" to openType)
        }
    }

}
