/*
 * Shows a themed dialog where the player rates a game from 0 to 10, writes an optional comment and
 * submits it as feedback. The theme comes from modFlag and is applied once in initView. The rating
 * view's listener enables the confirm button and changes the hint. Confirm sends the feedback
 * through FeedbackDetailViewModel; its callback notifies the caller, signals GameUIViewModel,
 * opens the success dialog and dismisses this one. A reward button stays visible only for an
 * official GM on an unpaid loo, and a payment notice from PayViewModel hides it again and stores
 * the paid amount.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.getString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.example.common_base.base.BaseDialogFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentGameFeedbackDetailBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmFragment
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmSuccessFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 基础反馈 - 详情 - dialog
 */
@AndroidEntryPoint
class BaseFeedbackDetailFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_game_feedback_detail //contentVIew
    override val dialogType: Int = 1 //显示方式
    /**
     * 279 dp is converted to pixels once, when the fragment is constructed, using the application
     * context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 279) //宽度
    override val keyboardMode: Int = 32 //键盘样式

    /**
     * The binding is made from requireView(), so it can only be read after the view exists, from
     * initView onward.
     */
    val binding: FragmentGameFeedbackDetailBinding by FragmentBindingDelegate { //binding
        FragmentGameFeedbackDetailBinding.bind(requireView())
    }
    /**
     * Both view models are activity-scoped, so their state is shared with other fragments in the
     * same activity.
     */
    val vm: FeedbackDetailViewModel by activityViewModels() //vm
    val gameUIVM: GameUIViewModel by activityViewModels()

    /**
     * These defaults are overwritten by the theme methods and applied to the confirm button only
     * after a score is chosen.
     */
    var clickableConfirmColor: Int = Color.parseColor("#211342")
    var clickableConfirmBg: Int = R.drawable.bg_feedback_confirm_clickable_ss

    /**
     * All lateinit fields are filled in initView; reading them earlier throws.
     */
    lateinit var looId: String
    lateinit var modFlag: String
    var looPrice: Int = 0
    var conType: Int = 0
    var isOfficialGm: Boolean = false
    lateinit var roomMember: RoomMember

    /**
     * Field-injected by Hilt rather than obtained through a view-model delegate.
     */
    @Inject
    lateinit var payVM: PayViewModel

    //成功的回调
    private var successListener: (() -> Unit)? = null

    /**
     * Only one listener is kept, and each call replaces the previous one; it runs after feedback
     * is sent.
     */
    fun setSuccessListener(unit: () -> Unit) {
        successListener = unit
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing looId becomes "", which keeps the reward button hidden; a missing modFlag
        // falls back to "DULI".
        looId = requireArguments().getString("looId") ?: ""
        modFlag = requireArguments().getString("modFlag") ?: "DULI"
        // Bundle.getInt returns 0 for an absent key, and getInstance never puts "conType", so
        // instances built there send a conType of 0.
        looPrice = requireArguments().getInt("looPrice")
        vm.setLooPrice(looPrice)
        conType = requireArguments().getInt("conType")
        isOfficialGm = requireArguments().getBoolean("isOfficialGm")
        // If "roomMember" is absent, the cast of null to a non-null type throws.
        roomMember = requireArguments().getSerializable("roomMember") as RoomMember

        // The flag goes both to this dialog's theme and to the score view.
        setMod()
        binding.viewFeedbackScore.setMod(modFlag)
        setEdt()
        setClicks()

        // Reads the fragment fields rather than the emitted value. For example, looId "a1",
        // looPrice 0 and an official GM show the button, while a looPrice of 5 hides it.
        runOnce(vm.looPrice, viewLifecycleOwner) {
            binding.tvRewardGm.isVisible =
                looId.isNotEmpty() && looPrice == 0 && isOfficialGm
        }

        // After a payment the button stays hidden, and the new looPrice makes isBtn false in the
        // confirm callback.
        runOnce(payVM.paySuccessParentNotice, viewLifecycleOwner) {
            binding.tvRewardGm.isGone = true
            looPrice = it
            RewardGmSuccessFragment.getInstance().show(parentFragmentManager)
        }
    }

    private fun setMod() {
        // ZYZF and BEWIN share one theme, and any unknown flag gets the DULI theme.
        when (modFlag) {
            "SAS_WZZF" -> setSSUI()
            "DULI" -> setDuliUI()
            "ZYZF" -> setBewinUI()
            "BEWIN" -> setBewinUI()
            else -> setDuliUI()
        }
    }

    //设置独立模式ui
    private fun setDuliUI() {
        // The three theme methods style the same set of views, so a view added to one needs
        // matching lines in the others.
        binding.tvRewardGm.setBackgroundResource(R.drawable.background_1a2b6b_21)

        binding.ivMod.setImageResource(R.drawable.ic_official_feedback_duli)
        binding.layoutBg.setBackgroundResource(R.drawable.bg_feedback_item_duli_r8)
        binding.tvTop.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvScore1.setTextColor(Color.parseColor("#C6D6F5"))
        binding.tvScore10.setTextColor(Color.parseColor("#C6D6F5"))
        binding.edtComment.setTextColor(Color.parseColor("#FFFFFF"))
        binding.edtComment.setHintTextColor(Color.parseColor("#6677C4"))
        binding.tvEdtCount.setTextColor(Color.parseColor("#6677C4"))
        binding.tv500.setTextColor(Color.parseColor("#6677C4"))
        binding.edtComment.setBackgroundResource(R.drawable.bg_feedback_detail_edt_duli)
        binding.tvConfirm.setTextColor(Color.parseColor("#6677C4"))
        // The confirm button starts in its unclickable look; the clickable pair stored below is
        // applied by the score listener.
        binding.tvConfirm.setBackgroundResource(R.drawable.bg_feedback_confirm_unclickable_duli)

        clickableConfirmColor = Color.parseColor("#000000")
        clickableConfirmBg = R.drawable.bg_feedback_confirm_clickable_duli
    }

    //设置SS模式ui
    private fun setSSUI() {
        binding.tvRewardGm.setBackgroundResource(R.drawable.background_2e2e2e_21)

        binding.ivMod.setImageResource(R.drawable.ic_official_feedback_ss)
        binding.layoutBg.setBackgroundResource(R.drawable.bg_feedback_item_ss_r8)
        binding.tvTop.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvScore1.setTextColor(Color.parseColor("#959595"))
        binding.tvScore10.setTextColor(Color.parseColor("#959595"))
        binding.edtComment.setTextColor(Color.parseColor("#FFFFFF"))
        binding.edtComment.setHintTextColor(Color.parseColor("#959595"))
        binding.tvEdtCount.setTextColor(Color.parseColor("#959595"))
        binding.tv500.setTextColor(Color.parseColor("#959595"))
        binding.edtComment.setBackgroundResource(R.drawable.bg_feedback_detail_edt_ss)
        binding.tvConfirm.setTextColor(Color.parseColor("#959595"))
        binding.tvConfirm.setBackgroundResource(R.drawable.bg_feedback_confirm_unclickable_ss)

        clickableConfirmColor = Color.parseColor("#2B2B2B")
        clickableConfirmBg = R.drawable.bg_feedback_confirm_clickable_ss
    }

    //设置bewin模式ui
    private fun setBewinUI() {
        binding.tvRewardGm.setBackgroundResource(R.drawable.background_c59d68_21)

        binding.ivMod.setImageResource(R.drawable.ic_official_feedback_baiwen)
        binding.layoutBg.setBackgroundResource(R.drawable.bg_feedback_item_baiwen_r8)
        binding.tvTop.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvScore1.setTextColor(Color.parseColor("#C6D6F5"))
        binding.tvScore10.setTextColor(Color.parseColor("#C6D6F5"))
        binding.edtComment.setTextColor(Color.parseColor("#FFFFFF"))
        binding.edtComment.setHintTextColor(Color.parseColor("#F5E2C6"))
        binding.tvEdtCount.setTextColor(Color.parseColor("#F5E2C6"))
        binding.tv500.setTextColor(Color.parseColor("#F5E2C6"))
        binding.edtComment.setBackgroundResource(R.drawable.bg_feedback_detail_edt_bewin)
        binding.tvConfirm.setTextColor(Color.parseColor("#BF9E6E"))
        binding.tvConfirm.setBackgroundResource(R.drawable.bg_feedback_confirm_unclickable_bewin)

        clickableConfirmColor = Color.parseColor("#211342")
        clickableConfirmBg = R.drawable.bg_feedback_confirm_clickable_bewin
    }

    private fun setEdt() {
        binding.edtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the EditText's own length rather than s, and refreshes the counter on
                // every change.
                binding.tvEdtCount.text = "${binding.edtComment.length()}"
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    private fun setClicks() {
        binding.viewFeedbackScore.setOnScoreChangeListener {
            // The first score change switches the button to the clickable look, and nothing here
            // switches it back.
            binding.tvConfirm.setTextColor(clickableConfirmColor)
            binding.tvConfirm.setBackgroundResource(clickableConfirmBg)

            // The initial value also covers scores outside 0 to 10, which match no branch.
            var s = "有任何吐槽或建议都可以写在这里哦，我们会努力做得更好（选填）"
            when (it) {
                0, 1, 2, 3, 4, 5, 6 -> {
                    s = "有任何吐槽或建议都可以写在这里哦，我们会努力做得更好（选填）"
                }
                // For example, a score of 8 gives the second hint.
                7, 8 -> {
                    s = "欢迎在这里写下你的期望和吐槽，我们会努力做得更好（选填）"
                }
                9, 10 -> {
                    s = "感谢你的支持！欢迎在这里写下对镜土的更多期望~（选填）"
                }
            }
            binding.edtComment.hint = s
        }

        // 防重复点击由 SingleClick 切面处理
        binding.tvRewardGm.setOnClickListener @SingleClick {
            // Opens the reward dialog for this room member and loo.
            RewardGmFragment.getInstance(roomMember, looId).show(parentFragmentManager)
        }
        binding.tvConfirm.setOnClickListener @SingleClick {
            // A score of 0 means nothing was rated, so the tap sends nothing, says so and the
            // dialog stays open.
            if (binding.viewFeedbackScore.score != 0) {
                // The trailing lambda runs after the view model sends the score, comment and
                // conType.
                vm.sendOfficialFeedbackGames(
                    looId,
                    binding.viewFeedbackScore.score,
                    binding.edtComment.getString(),
                    conType
                ) {
                    successListener?.invoke()
                    // Posts a fresh LiveEvent so that observers in the activity see a one-time
                    // close signal.
                    gameUIVM.toCloseFeedbackNotifyThread.value = LiveEvent(true)
                    // The same condition as the reward button, using looPrice as a payment may
                    // have updated it.
                    var isBtn =
                        looId.isNotEmpty() && looPrice == 0 && isOfficialGm
                    // Shown on the parent fragment manager before dismiss, so it outlives this
                    // dialog.
                    BaseFeedbackSuccessFragment.getInstance(modFlag, isBtn, looId, roomMember)
                        .show(parentFragmentManager)
                    dismiss()
                }
            } else showToast("请为此次游戏体验打分，感谢您的支持")
        }
    }

    companion object {
        /**
         * Packs the arguments that initView reads; the keys must match those used there.
         */
        fun getInstance(
            looId: String,
            looPrice: Int,
            modFlag: String,
            isOfficialGm: Boolean,
            roomMember: RoomMember
        ) = BaseFeedbackDetailFragment().apply {
            arguments = Bundle().apply {
                putString("looId", looId)
                putInt("looPrice", looPrice)
                putString("modFlag", modFlag)
                putBoolean("isOfficialGm", isOfficialGm)
                putSerializable("roomMember", roomMember)
            }
        }
    }
}
