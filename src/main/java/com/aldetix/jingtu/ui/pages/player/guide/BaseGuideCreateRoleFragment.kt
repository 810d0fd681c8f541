/*
 * Base for the role-creation guide pages. It wires the back and exit controls, scrolls guide text
 * on a background thread, and shows a dialog offering stop, back and exit while the text scrolls.
 * The running thread and the dialog are kept in fields shared by every path. Back and exit both
 * stop the text first; exit also marks the guide as passed.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.startAutoScroll
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
abstract class BaseGuideCreateRoleFragment : BaseFragment() {
    /**
     * Both view models are scoped to the host activity, so every guide page shares the same
     * instances.
     */
    val mainPagesVM by activityViewModels<MainPagesViewModel>()

    val guideVM by activityViewModels<GuideViewModel>()

    override var onBackPressed: () -> Unit = {
        backGuide()
    }

    /**
     * Holds the thread returned by startAutoScroll; null when no scroll is tracked.
     */
    var autoTextThread: Thread? = null

    /**
     * Holds the dialog created by the latest setAutoScrollText call.
     */
    var stopScrollTextDialog: GuideStopScrollingTextDialog? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // ADJUST_PAN moves the window up for the soft keyboard instead of resizing it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        view.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            backGuide()
        }

        view.findViewById<TextView>(R.id.tv_exit_guide)?.setOnClickListener {
            exitGuide()
        }

        // Any touch on the page stops the scrolling text before passing the event on
        view.setOnTouchListener { _, motionEvent ->
            stopScrollingTv()
            // When the fragment has no activity, the touch is reported as consumed.
            return@setOnTouchListener activity?.onTouchEvent(motionEvent) ?: true
        }

    }

    fun setAutoScrollText(textView: TextView, text: String) {
        // The callback dismisses the dialog only while it is still added.
        autoTextThread = textView.startAutoScroll(text, {
            stopScrollTextDialog?.run {
                if (isAdded) {
                    dismiss()
                }
            }
        })


        // The dialog's buttons call back into this fragment's stop, back and exit paths.
        GuideStopScrollingTextDialog().also {
            stopScrollTextDialog = it
            it.stopScrollFun = {
                stopScrollingTv()
            }
            it.backFun = {
                Timber.d("onClick: onBack $it")
                backGuide()
            }
            it.exitGuideFun = {
                exitGuide()
            }
            it.show(childFragmentManager)
        }
    }

    /** The same, called on the text view itself. */
    @JvmName("setAutoScrollTextOn")
    fun TextView.setAutoScrollText(text: String) = setAutoScrollText(this, text)

    // Returns true if a scrolling thread was running and has been interrupted
    fun stopScrollingTv():Boolean{
        with(autoTextThread) {
            // The return exits stopScrollingTv itself, because with is inline.
            if (this == null) {
                return false
            }
        }
        autoTextThread?.interrupt()
        autoTextThread = null
        return true
    }

    private fun exitGuide() {
        stopScrollingTv()
        // The flag is saved before switching to tab index 3.
        SpUtil.createRoleGuidePassed = true
        mainPagesVM.toTabAt(3)
        mainPagesVM.toShowGuideEntry()
        // Passing true also pops guideCreateRoleFirstFragment, so the guide leaves the back stack.
        findNavController().popBackStack(R.id.guideCreateRoleFirstFragment, true)
    }

    fun backGuide() {
        stopScrollingTv()
        stopScrollTextDialog?.run {
            // Allowing state loss avoids an exception if state was already saved.
            dismissAllowingStateLoss()
        }
        findNavController().navigateUp()
    }
}
