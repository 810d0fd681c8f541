/*
 * Shows the invite code passed in through navigation arguments, copies it to the clipboard and
 * opens the invite code history screen. initView sets up the screen in a fixed order: static view
 * state, then the observer on the shared view model, then the click handlers. The status text
 * comes from navVM and the remaining count comes from args.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentInviteCodeCopyBinding
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.InviteCodeNavViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.common.base.BaseFragment
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class InviteCodeCopyFragment : Hilt_InviteCodeCopyFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_invite_code_copy
    private val binding: FragmentInviteCodeCopyBinding by FragmentBindingDelegate {
        FragmentInviteCodeCopyBinding.bind(requireView())
    }
    private val vm: InviteCodeCopyViewModel by viewModels()
    /**
     * Scoped to the nav_invite_code graph, so the other destinations in that graph get this same
     * instance for as long as the graph stays on the back stack.
     */
    private val navVM: InviteCodeNavViewModel by navGraphViewModels(R.id.nav_invite_code) { defaultViewModelProviderFactory }
    private val args: InviteCodeCopyFragmentArgs by navArgs()

    /**
     * System back does the same as the title bar back button and pops one destination.
     */
    override var onBackPressed: (() -> Unit)? = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initBindings()
        setClicks()
    }

    private fun initViews() {
        // Hidden only when the stored user is flagged as an official GM. If the user info or the
        // flag is null, the count stays visible.
        binding.tvInviteCodeNum.isVisible = SpUtil.userInfoModel?.isOfficialGm != true
        binding.tvInviteCodeHistory.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        // The copy button reads this displayed text, so the clipboard gets the upper-cased form
        // and not the raw argument.
        binding.tvInviteCode.text = args.inviteCode.uppercase(Locale.getDefault())
    }

    private fun initBindings() {
        // Each update replaces the text, then appends leftCount from the navigation args, which
        // stays fixed for this screen. The totals are fetched again: the new code has changed them.
        navVM.getInviteCodeHistory()
        navVM.inviteCodeUseStatus.observe(viewLifecycleOwner) { left ->
            binding.tvInviteCodeNum.text = left
            binding.tvInviteCodeNum.append(" 剩余获取次数：${args.leftCount}")
        }
    }

    private fun toHistoryFragment() {
        findNavController().navigate(
            InviteCodeCopyFragmentDirections.actionInviteCodeCopyFragmentToInviteCodeHistoryFragment()
        )
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
        binding.tvInviteCodeHistory.expandTouchRange()
        binding.tvInviteCodeHistory.setOnClickListener {
            toHistoryFragment()
        }

        binding.tvCopy.setOnClickListener {
            val clip = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val value = binding.tvInviteCode.text.toString()
            // The copied text is also used as the clip's label.
            clip.setPrimaryClip(ClipData.newPlainText(value, value))
            showToast("复制成功")
            // A copy leads straight to the history screen, the same as tapping the history link.
            toHistoryFragment()
        }
    }

}
