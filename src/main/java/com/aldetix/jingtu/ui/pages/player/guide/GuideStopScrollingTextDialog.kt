/*
 * Shows a guide dialog with three tap targets. Each one runs a callback the host assigned and then
 * dismisses the dialog. The host should set stopScrollFun, backFun and exitGuideFun before showing
 * it, because unset callbacks are no-ops. System back invokes backFun.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogGuideStopScrollingTextBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GuideStopScrollingTextDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_guide_stop_scrolling_text
    override val dialogType: Int = 0

    var stopScrollFun: () -> Unit = {}
    var backFun: () -> Unit = {}
    var exitGuideFun: () -> Unit = {}
    override var onBackPressed: () -> Unit = { backFun() }
    private val binding by viewBinding<DialogGuideStopScrollingTextBinding>()

    /**
     * DialogFragment creates its dialog before onCreateView, so the window already exists once
     * super returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Keep the screen behind the dialog undimmed.
        dialog?.window?.setDimAmount(0f)
        return view
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
    }

    private fun setClicks() = binding.run {
        // Each handler runs its callback first and then dismisses. dismissAllowingStateLoss avoids
        // an exception if the host's state has already been saved.
        viewStopScroll.setOnClickListener {
            stopScrollFun()
            dismissAllowingStateLoss()
        }
        ivDialogBack.setOnClickListener {
            backFun()
            dismissAllowingStateLoss()
        }
        tvDialogExitGuide.setOnClickListener {
            exitGuideFun()
            dismissAllowingStateLoss()
        }
    }

}
