/*
 * Shows a loading dialog with an animated image while a raffle result is awaited, then replaces it
 * with a result dialog. The draw count arrives from the activity-scoped view model through
 * toCloseLoading. A count of zero cancels the timer and calls coloseDialog at once. Any other
 * count starts a two-second timer and lets a tap on the layout close early. Closing opens the
 * single-result dialog for a count of 1 or the five-result dialog for 5.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.DialogLoadingTargetBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UserRaffleLoadingDialogFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_loading_target
    override val dialogType: Int = 0
    private var descColor: String = "#333333"

    // Binds the dialog's view reflectively once it exists
    private val binding by FragmentBindingDelegate {
        DialogLoadingTargetBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogLoadingTargetBinding
    }
    /**
     * Scoped to the activity, so values that other raffle screens post to toCloseLoading reach
     * this dialog.
     */
    private val vm: UserRaffleViewModel by activityViewModels()
    /**
     * Set from toCloseLoading; coloseDialog only acts when it is 1 or 5.
     */
    var raffleCount = 0 //抽奖次数
    private var loadingTimer: CountDownTimer? = null

    companion object {
        fun getInstance() = UserRaffleLoadingDialogFragment().apply { setArguments() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        // Calls onFinish after two seconds; onTick is empty, so the one-second ticks do nothing.
        var timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                coloseDialog()
            }
        }

        // Kept in a field so onDestroyView can cancel it if the view is destroyed before the two
        // seconds pass.
        loadingTimer = timer

        Glide.with(requireContext())
            .load(R.drawable.loading_drawing)
            .into(binding.ivLoading)

        val animation = AnimationUtils.loadAnimation(activity, R.anim.gradually_out_anim)
        binding.ivLoading.startAnimation(animation)


        // The count received here decides the path: zero closes at once, anything else waits for
        // the timer or a tap.
        vm.toCloseLoading.runOnce(viewLifecycleOwner) {
            raffleCount = it
            if (raffleCount == 0) {
                timer.cancel()
                coloseDialog()
            } else {
                timer.start()
                //点击关闭
                binding.layoutHole.setOnClickListener {
                    if (raffleCount == 0) {
                        showToast("正在获取抽奖结果，请稍候......")
                    } else {
                        timer.cancel()
                        coloseDialog()
                    }


                }
            }
        }
    }

    /**
     * Traced: a count of 5 shows the five-result dialog on the activity's fragment manager, then
     * dismisses this one; a count of 3 matches neither branch and leaves the loading dialog
     * showing.
     */
    fun coloseDialog() {
        if (this.raffleCount == 1) {
            UserRaffleResultDialogFragment.getInstance().show(requireActivity().supportFragmentManager)
            dismiss()
        } else if (raffleCount == 5) {
            UserRaffleResultFiveDialogFragment.getInstance().show(requireActivity().supportFragmentManager)
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroyView() {
        // Cancelling stops onFinish from calling coloseDialog, which uses requireActivity, after
        // the view has gone.
        loadingTimer?.cancel()
        loadingTimer = null
        super.onDestroyView()
    }

    private fun setClicks() {

    }

    /**
     * 关闭之前
     */
    override fun beforeDismiss(successFun: () -> Unit) {
        super.beforeDismiss(successFun)
    }
}
