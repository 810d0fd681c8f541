/*
 * Shows a screen that underlines its history text and wires up navigation. initView runs initViews
 * before setClicks, and both need the view to exist. The title bar back button and onBackPressed
 * go back with navigateUp, while tapping the history text moves forward through the generated
 * directions action.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.allused

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentInviteCodeAllUsedBinding
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.common.base.BaseFragment

@AndroidEntryPoint
class InviteCodeAllUsedFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_invite_code_all_used
    /**
     * The lambda calls requireView(), so binding must be read only after the view exists, or it
     * throws.
     */
    private val binding: FragmentInviteCodeAllUsedBinding by FragmentBindingDelegate {
        FragmentInviteCodeAllUsedBinding.bind(requireView())
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun initViews() {
        binding.tvInviteCodeHistory.paint.apply {
            // Assigning flags replaces every existing paint flag rather than adding one, so
            // anti-aliasing has to be set again below.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
    }

    //to 邀请码历史列表页面
    private fun toHistoryFragment() {
        val action =
            InviteCodeAllUsedFragmentDirections
                .actionInviteCodeAllUsedFragmentToInviteCodeHistoryFragment()
        findNavController().navigate(action)
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }

        binding.tvInviteCodeHistory.expandTouchRange()
        binding.tvInviteCodeHistory.setOnClickListener {
            toHistoryFragment()
        }
    }
}
