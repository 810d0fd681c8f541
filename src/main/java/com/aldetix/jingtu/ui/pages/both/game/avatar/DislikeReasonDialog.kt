/*
 * Dialog where the user types a dislike reason and confirms it. It shares RoleAvatarViewModel with
 * its host activity: it shows the reason the view model already holds and writes the edited text
 * back on confirm.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getString
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogDislikeReasonBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class DislikeReasonDialog : BaseDialogFragment() {
    override val layoutId = R.layout.dialog_dislike_reason
    /**
     * Bound lazily from requireView(), so it must only be read once the view exists, as in
     * initView.
     */
    private val binding: DialogDislikeReasonBinding by FragmentBindingDelegate {
        DialogDislikeReasonBinding.bind(requireView())
    }
    override val dialogType = 1
    /**
     * Fixed width of 298 dp, converted to pixels with AutoSizeUtils.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 298)
    /**
     * Keeps the layout unchanged when the keyboard opens.
     */
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * Activity-scoped, so the host and this dialog see the same reason.
     */
    private val vm by activityViewModels<RoleAvatarViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Only the close or confirm buttons dismiss the dialog, not a touch outside it.
        dialog?.setCanceledOnTouchOutside(false)
        initViews()
        setClicks()
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The reason is saved before dismissing. Closing with the close button discards the
            // edit.
            vm.editDisLikeReason(binding.edtReason.getString())
            dismiss()
        }
    }

    private fun initViews() {
        vm.dislikeReason.observe(viewLifecycleOwner) { info ->
            if (!info.isBlank())
                binding.edtReason.setText(info)
        }
    }
}
