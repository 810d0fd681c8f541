/*
 * Shows a dialog confirming that feedback was submitted, with colours, title background and
 * message chosen by a module flag, plus an optional reward button. getInstance packs the flag, the
 * reward switch, the loo id and the room member into arguments. initView reads them back, shows or
 * hides the button, and makes it open RewardGmFragment. When PayViewModel's paySuccessParentNotice
 * fires, the button is hidden and RewardGmSuccessFragment is shown, so a payment made in another
 * dialog updates this one. Finally setMod styles the views for the flag.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentGameFeedbackSuccessBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmFragment
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmSuccessFragment
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The generated Hilt parent extends BaseDialogFragment and injects payVM when the fragment
 * attaches.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class BaseFeedbackSuccessFragment : Hilt_BaseFeedbackSuccessFragment() {
    override val layoutId = R.layout.fragment_game_feedback_success
    override val dialogType = 1
    /**
     * Converts 281 dp to pixels using the application context, once per instance.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 281)

    /**
     * Binds to requireView(), so the binding can only be read after the view exists, meaning from
     * initView onward.
     */
    val binding by FragmentBindingDelegate {
        FragmentGameFeedbackSuccessBinding.bind(requireView())
    }

    /**
     * These lateinit fields are set only in initView, and reading them before that throws.
     */
    lateinit var looId: String
    lateinit var modFlag: String
    var isShowReward = false
    lateinit var roomMember: RoomMember

    @Inject
    lateinit var payVM: PayViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // If modFlag is missing it falls back to "DULI" and looId falls back to an empty string;
        // getBoolean returns false when the key is absent.
        modFlag = requireArguments().getString("modFlag") ?: "DULI"
        isShowReward = requireArguments().getBoolean("isShowReward")
        looId = requireArguments().getString("looId") ?: ""
        // roomMember has no fallback: getInstance always puts it in, and if the entry is missing
        // the cast to the non-null type throws.
        roomMember = requireArguments().getSerializable("roomMember") as RoomMember

        binding.tvRewardGm.run {
            visibility = if (isShowReward) View.VISIBLE else View.GONE
        }

        // Scoped to the view lifecycle, so the callback stops with this dialog's view. A payment
        // success notice hides the reward button and shows the success dialog through the parent
        // fragment manager.
        payVM.paySuccessParentNotice.runOnce(viewLifecycleOwner) {
            binding.tvRewardGm.visibility = View.GONE
            RewardGmSuccessFragment.getInstance().show(parentFragmentManager)
        }

        // Opens the reward dialog for this room member and loo id on the parent fragment manager,
        // next to this dialog rather than as its child.
        binding.tvRewardGm.setOnClickListener @SingleClick {
            RewardGmFragment.getInstance(roomMember, looId).show(parentFragmentManager)
        }

        setMod()
    }

    /**
     * Each branch sets the reward button background, the title background, a white-tinted mail
     * icon and white description text. ZYZF and BEWIN use the same resources and text. Any other
     * flag leaves the layout's default styling.
     */
    private fun setMod() {
        when (modFlag) {
            "DULI" -> {
                binding.tvRewardGm.setBackgroundResource(R.drawable.background_1a2b6b_21)
                binding.layoutTitle.setBackgroundResource(R.drawable.bg_feedback_item_duli_r8)
                // VectorDrawableCompat.create can return null, so the tint uses a safe call and
                // setImageDrawable may receive null.
                val drawable = VectorDrawableCompat.create(
                    App.instance.resources,
                    R.drawable.ic_official_feedback_success,
                    null
                )
                drawable?.setTint(Color.parseColor("#FFFFFF"))
                binding.ivMail.setImageDrawable(drawable)
                binding.tvDesc.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvDesc.text = "提交成功！谢谢你提出的宝贵意见\n信函已匿名寄回"
            }
            "SAS_WZZF" -> {
                binding.tvRewardGm.setBackgroundResource(R.drawable.background_2e2e2e_21)
                binding.layoutTitle.setBackgroundResource(R.drawable.bg_feedback_item_ss_r8)
                val drawable = VectorDrawableCompat.create(
                    App.instance.resources,
                    R.drawable.ic_official_feedback_success,
                    null
                )
                drawable?.setTint(Color.parseColor("#FFFFFF"))
                binding.ivMail.setImageDrawable(drawable)
                binding.tvDesc.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvDesc.text = "提交成功！谢谢你提出的宝贵意见\n信件已匿名寄回702局"
            }
            "ZYZF" -> {
                binding.tvRewardGm.setBackgroundResource(R.drawable.background_c59d68_21)
                binding.layoutTitle.setBackgroundResource(R.drawable.bg_feedback_item_baiwen_r8)
                val drawable = VectorDrawableCompat.create(
                    App.instance.resources,
                    R.drawable.ic_official_feedback_success,
                    null
                )
                drawable?.setTint(Color.parseColor("#FFFFFF"))
                binding.ivMail.setImageDrawable(drawable)
                binding.tvDesc.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvDesc.text = "提交成功！谢谢你提出的宝贵意见\n密函已匿名寄回维赛特"
            }
            "BEWIN" -> {
                binding.tvRewardGm.setBackgroundResource(R.drawable.background_c59d68_21)
                binding.layoutTitle.setBackgroundResource(R.drawable.bg_feedback_item_baiwen_r8)
                val drawable = VectorDrawableCompat.create(
                    App.instance.resources,
                    R.drawable.ic_official_feedback_success,
                    null
                )
                drawable?.setTint(Color.parseColor("#FFFFFF"))
                binding.ivMail.setImageDrawable(drawable)
                binding.tvDesc.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvDesc.text = "提交成功！谢谢你提出的宝贵意见\n密函已匿名寄回维赛特"
            }
        }
    }


    companion object {
        /**
         * 获取Dialog实例
         *
         * @param modFlag 模组类型
         * @param isShowReward 是否显示打赏谜团主按钮
         * @param looId 谜团id
         */
        fun getInstance(
            modFlag: String,
            isShowReward: Boolean,
            looId: String,
            roomMember: RoomMember
        ): BaseFeedbackSuccessFragment {
            // Arguments go into a Bundle so the fragment can be recreated with them. The keys must
            // match the ones read in initView.
            val detailFragment = BaseFeedbackSuccessFragment()
            val bundle = Bundle()
            bundle.putString("modFlag", modFlag)
            bundle.putBoolean("isShowReward", isShowReward)
            bundle.putString("looId", looId)
            // Passing roomMember this way requires RoomMember to implement Serializable, and
            // initView casts it back.
            bundle.putSerializable("roomMember", roomMember)
            detailFragment.arguments = bundle
            return detailFragment
        }
    }
}
