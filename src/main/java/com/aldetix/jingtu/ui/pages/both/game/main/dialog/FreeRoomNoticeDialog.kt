/*
 * Shows a room notice dialog whose confirm button unlocks only when the FreeRoomNoticeViewModel
 * countdown ends, and whose report link opens a report-reason sheet for the room's gmId. initView
 * sets up the lastSecond observer before it starts the timer, so each tick relabels the button.
 * The report click writes its targets into the activity-scoped ReportViewModel before it shows the
 * sheet.
 */
package com.aldetix.jingtu.ui.pages.both.game.main.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialog
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.databinding.DialogFreeRoomNoticeBinding
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportReasonFragment
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class FreeRoomNoticeDialog : BaseDialog() {

    companion object {
        fun getInstance(): FreeRoomNoticeDialog {
            return FreeRoomNoticeDialog()
        }
    }

    /**
     * Back press dismisses at once, even while the countdown is still running.
     */
    override var onBackPressed: (() -> Unit)? = { dismiss() }

    override val dialogType: Int = 1
    override val layoutId: Int = R.layout.dialog_free_room_notice
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    /**
     * 265dp is converted to pixels once, at construction, using the application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext,265f)
    // Binds the layout through the generated static bind(View) method
    private val binding: DialogFreeRoomNoticeBinding by FragmentBindingDelegate<DialogFreeRoomNoticeBinding> {
        DialogFreeRoomNoticeBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogFreeRoomNoticeBinding
    }
    private val vm: FreeRoomNoticeViewModel by viewModels()
    val reportVM: ReportViewModel by activityViewModels()
    private var openType: Int = 0
    private var customInfo: CustomServerResp? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView() {
        vm.lastSecond.observe(viewLifecycleOwner) {
            // For ticks 3, 2, 1 the button reads (3), then (2), and taps do nothing; at 1 it
            // switches to the plain label and new background, and gets a listener that stops the
            // timer and dismisses.
            if (it > 1) {
                binding.tvConfirm.text = "我知道了($it)"
                binding.tvConfirm.setOnClickListener {}
            } else {
                binding.tvConfirm.text = "我知道了"
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                binding.tvConfirm.setOnClickListener {
                    vm.cancelTimer()
                    dismiss()
                }
            }
        }
        if (openType == 0){
            //需要倒计时
            vm.startTimer()
            // Blocks outside taps during the countdown, so apart from back the unlocked button is
            // the only way out.
            dialog?.setCanceledOnTouchOutside(false)
        } else {
            // 不需要倒计时，并隐藏确认按钮
            binding.tvConfirm.visibility = View.GONE
        }
    }

    private fun initKeyBoard() {
        binding.tvDesc.visibility = View.VISIBLE
    }

    private fun setClicks() {
        binding.tvReport.setOnClickListener {
            // Both targets are set before the sheet is shown; the role id is fixed to "0".
            reportVM.targetUserId = vm.getRoomInfo().gmId
            reportVM.targetRoleId = "0"
            val fragment = ReportReasonFragment()
            fragment.show(childFragmentManager)
        }
    }

}
