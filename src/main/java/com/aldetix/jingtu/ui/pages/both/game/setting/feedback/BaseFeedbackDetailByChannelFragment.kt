/*
 * Shows a feedback dialog where the player scores a session, picks one of eight ways they learned
 * about 镜土, can write a comment, and submits it through FeedbackDetailViewModel. getInstance packs
 * the arguments; initView reads them, resets the shared channel, themes the views by modFlag,
 * wires the character counter and clicks, then observes view-model state. A channel tap only
 * writes to vm, and the looChannel observer repaints all eight icons, so the selection lives in
 * the activity-scoped view model rather than in this fragment. A pay success notice hides the
 * reward button and stores the paid price, which later decides the reward flag handed to the
 * success dialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback

import com.example.common_base.base.BaseDialogFragment
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.getString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentGameFeedbackDetailChannelBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmFragment
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmSuccessFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class BaseFeedbackDetailByChannelFragment : BaseDialogFragment() {

    companion object {
        /**
         * Builds the dialog with its arguments in a Bundle under the same keys initView reads
         * back; roomMember goes in through putSerializable, so RoomMember has to be Serializable.
         * No conType key is written here.
         */
        fun getInstance(looId: String, looPrice: Int,modFlag: String,isOfficialGm:Boolean,roomMember: RoomMember): BaseFeedbackDetailByChannelFragment {
            return BaseFeedbackDetailByChannelFragment().apply {
                arguments = Bundle().apply {
                    putString("looId", looId)
                    putInt("looPrice", looPrice)
                    putString("modFlag", modFlag)
                    putBoolean("isOfficialGm", isOfficialGm)
                    putSerializable("roomMember", roomMember)
                }
            }
        }

        /**
         * Display labels for the eight channels; the looChannel observer compares the current
         * channel with these, and setClicks writes the same text as literals, so a label and its
         * literal must stay identical or that tap will no longer highlight its icon.
         */
        var DAZHONGDIANPING = "大众点评"
        var MEITUAN = "美团"
        var DOUYIN = "抖音"
        var XIAOHONGSHU = "小红书"
        var BILIBILI = "Bilibili"
        var PENGYOU = "朋友或家人推荐"
        var QITA = "其他渠道"
        var NOWAY = "不想透露"
    }

    override val layoutId: Int = R.layout.fragment_game_feedback_detail_channel

    /**
     * The binding is made from requireView(), so it may only be touched once the view exists, that
     * is from initView onward.
     */
    val binding: FragmentGameFeedbackDetailChannelBinding by FragmentBindingDelegate {
        FragmentGameFeedbackDetailChannelBinding.bind(requireView())
    }

    override val dialogType: Int = 1

    /**
     * The dialog width is 290 dp turned into pixels through AutoSizeUtils with the application
     * context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 290)

    /**
     * With ADJUST_PAN the window shifts up when the keyboard opens instead of resizing, keeping
     * the comment field in view.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    /**
     * Both view models are scoped to the activity, so their state outlives this dialog and is
     * shared with whatever else in the activity uses them.
     */
    val vm: FeedbackDetailViewModel by activityViewModels()
    val gameUIVM: GameUIViewModel by activityViewModels()

    lateinit var modFlag :String
    lateinit var roomMember: RoomMember
    lateinit var looId: String
    var looPrice: Int = 0
    /**
     * Read from arguments in initView and passed unchanged to sendOfficialFeedbackGames.
     */
    var conType: Int = 0
    var isOfficialGm: Boolean = false

    /**
     * Run after a submission succeeds, before the success dialog is shown; it stays null unless
     * setSuccessListener is called.
     */
    private var successListener: (() -> Unit)? = null

    @Inject
    lateinit var payVM: PayViewModel

    fun setSuccessListener(unit: () -> Unit) {
        this.successListener = unit
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The channel is cleared first because the activity-scoped view model may still hold a
        // choice from an earlier dialog; an empty string matches none of the eight branches, so no
        // icon is repainted and etOther keeps its layout visibility.
        vm.setLooChannel("")
        looId = requireArguments().getString("looId") ?: ""
        // A missing modFlag falls back to "DULI", which setMod maps to the Duli theme.
        modFlag = requireArguments().getString("modFlag") ?: "DULI"
        looPrice = requireArguments().getInt("looPrice")
        vm.setLooPrice(looPrice)
        // getInstance writes no conType key and Bundle.getInt returns 0 for a missing key, so this
        // is 0 for dialogs built by getInstance.
        conType = requireArguments().getInt("conType")
        isOfficialGm = requireArguments().getBoolean("isOfficialGm")
        // The cast is to a non-null type, so if the roomMember argument is missing,
        // getSerializable gives null and this line throws.
        roomMember = (requireArguments().getSerializable("roomMember") as RoomMember)

        binding.viewFeedbackScore.setMod("CHANNEL")

        // setMod must run before any score change, because it sets clickableConfirmColor and
        // clickableConfirmBg, which the score listener applies to the confirm button.
        setMod()
        setEdt()
        setClicks()

        // The visibility test reads the looPrice field, not the emitted value; for example looId
        // "a1", looPrice 0 and isOfficialGm true show the reward button, while any non-empty price
        // hides it.
        vm.looPrice.runOnce(viewLifecycleOwner) {
            binding.tvRewardGm.isVisible = looId.isNotEmpty() && looPrice == 0 && isOfficialGm
        }

        // This runs after setMod, so it replaces the mode-specific background that setMod gave
        // layoutBg with the channel background.
        binding.layoutBg.setBackgroundResource(R.drawable.bg_feedback_item_channel)

        // Each branch marks one icon as selected and the other seven as unselected; only the QITA
        // branch shows etOther, the free-text box for naming another channel.
        vm.looChannel.runOnce(viewLifecycleOwner) {
            if (it == DAZHONGDIANPING) {
                binding.ivDianping.setBackgroundResource(R.drawable.ic_feedback_channel_select)
                binding.ivMeituan.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivDouyin.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivXiaohongshu.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivBilibili.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivPengyou.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivQita.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivNoway.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)

                binding.etOther.isVisible = false
            } else if (it == MEITUAN) {
                binding.ivDianping.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivMeituan.setBackgroundResource(R.drawable.ic_feedback_channel_select)
                binding.ivDouyin.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivXiaohongshu.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivBilibili.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivPengyou.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivQita.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivNoway.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)

                binding.etOther.isVisible = false
            } else if (it == DOUYIN) {
                binding.ivDianping.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivMeituan.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivDouyin.setBackgroundResource(R.drawable.ic_feedback_channel_select)
                binding.ivXiaohongshu.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivBilibili.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivPengyou.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivQita.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivNoway.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)

                binding.etOther.isVisible = false
            } else if (it == XIAOHONGSHU) {
                binding.ivDianping.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivMeituan.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivDouyin.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivXiaohongshu.setBackgroundResource(R.drawable.ic_feedback_channel_select)
                binding.ivBilibili.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivPengyou.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivQita.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivNoway.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)

                binding.etOther.isVisible = false
            } else if (it == BILIBILI) {
                binding.ivDianping.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivMeituan.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivDouyin.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivXiaohongshu.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivBilibili.setBackgroundResource(R.drawable.ic_feedback_channel_select)
                binding.ivPengyou.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivQita.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivNoway.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)

                binding.etOther.isVisible = false
            } else if (it == PENGYOU) {
                binding.ivDianping.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivMeituan.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivDouyin.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivXiaohongshu.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivBilibili.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivPengyou.setBackgroundResource(R.drawable.ic_feedback_channel_select)
                binding.ivQita.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivNoway.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)

                binding.etOther.isVisible = false
            } else if (it == QITA) {
                binding.ivDianping.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivMeituan.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivDouyin.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivXiaohongshu.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivBilibili.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivPengyou.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivQita.setBackgroundResource(R.drawable.ic_feedback_channel_select)
                binding.ivNoway.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)

                binding.etOther.isVisible = true
            } else if (it == NOWAY) {
                binding.ivDianping.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivMeituan.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivDouyin.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivXiaohongshu.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivBilibili.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivPengyou.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivQita.setBackgroundResource(R.drawable.ic_feedback_channel_unselect)
                binding.ivNoway.setBackgroundResource(R.drawable.ic_feedback_channel_select)

                binding.etOther.isVisible = false
            }
        }

        // When a payment succeeds, the reward button is hidden, the paid amount becomes looPrice,
        // and the reward success dialog opens; the new looPrice then changes the flag computed at
        // submission.
        payVM.paySuccessParentNotice.runOnce(viewLifecycleOwner) {
            binding.tvRewardGm.visibility = View.GONE
            looPrice = it
            RewardGmSuccessFragment.getInstance().show(parentFragmentManager)
        }
    }
    /**
     * Both "ZYZF" and "BEWIN" use the Bewin theme, and any unknown flag falls back to the Duli
     * theme.
     */
    private fun setMod(){
        when(modFlag){
            "SAS_WZZF"-> setSSUI()
            "DULI"-> setDuliUI()
            "ZYZF"-> setBewinUI()
            "BEWIN"-> setBewinUI()
            else-> setDuliUI()
        }
    }
    /**
     * Each theme method sets the same views: texts, hints, the comment box, and the confirm button
     * in its unclickable look. It also stores the clickable colour and background that the confirm
     * button switches to on the first score change.
     */
    private fun setDuliUI(){
        binding.tvRewardGm.setBackgroundResource(R.drawable.background_1a2b6b_21)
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
        binding.tvConfirm.setBackgroundResource(R.drawable.bg_feedback_confirm_unclickable_duli)
        clickableConfirmColor = Color.parseColor("#000000")
        clickableConfirmBg = R.drawable.bg_feedback_confirm_clickable_duli
    }
    private fun setSSUI(){
        binding.tvRewardGm.setBackgroundResource(R.drawable.background_2e2e2e_21)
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
    private fun setBewinUI(){
        binding.tvRewardGm.setBackgroundResource(R.drawable.background_c59d68_21)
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

    /**
     * These defaults apply only until setMod runs; every branch of setMod overwrites both.
     */
    var clickableConfirmColor = Color.parseColor("#211342")
    var clickableConfirmBg = R.drawable.bg_feedback_confirm_clickable_ss
    private fun setEdt() {
        binding.edtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The counter shows the current length of the comment in chars after every edit; for
            // example typing "你好" shows 2.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvEdtCount.text = "${binding.edtComment.length()}"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Each tap writes a channel label into vm; the looChannel observer in initView then does the
     * repainting.
     */
    private fun setClicks() {
        binding.layoutDianping.setOnClickListener {
            vm.setLooChannel("大众点评")
        }
        binding.layoutMeituan.setOnClickListener {
            vm.setLooChannel("美团")
        }
        binding.layoutDouyin.setOnClickListener {
            vm.setLooChannel("抖音")
        }
        binding.layoutXiaohongshu.setOnClickListener {
            vm.setLooChannel("小红书")
        }
        binding.layoutBilibili.setOnClickListener {
            vm.setLooChannel("Bilibili")
        }
        binding.layoutPengyou.setOnClickListener {
            vm.setLooChannel("朋友或家人推荐")
        }
        binding.layoutQita.setOnClickListener {
            vm.setLooChannel("其他渠道")
        }
        binding.layoutNoway.setOnClickListener {
            vm.setLooChannel("不想透露")
        }

        // The first score change switches the confirm button to its clickable look, and it keeps
        // that look because no path restores the unclickable one. The hint then follows the score:
        // 0 to 6 and any other value get the general complaint prompt, 7 or 8 get the expectations
        // prompt, and 9 or 10 get the thank-you prompt; for example score 8 gives the second one.
        binding.viewFeedbackScore.setOnScoreChangeListener { score ->

            binding.tvConfirm.setTextColor(clickableConfirmColor)
            binding.tvConfirm.setBackgroundResource(clickableConfirmBg)

            binding.edtComment.hint = when (score) {
                in 0..6 -> {
                    "有任何吐槽或建议都可以写在这里哦，我们会努力做得更好（选填）"
                }

                in 7..8 -> {
                    "欢迎在这里写下你的期望和吐槽，我们会努力做得更好（选填）"
                }

                in 9..10 -> {
                    "感谢你的支持！欢迎在这里写下对镜土的更多期望~（选填）"
                }

                else -> {
                    "有任何吐槽或建议都可以写在这里哦，我们会努力做得更好（选填）"
                }
            }
        }

        binding.tvRewardGm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Opens the reward dialog for this room member and session id on the parent
                // fragment manager.
                RewardGmFragment.getInstance(roomMember, looId).show(parentFragmentManager)
            }
        })

        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // A score of 0 counts as not rated in the first check below.
                val score = binding.viewFeedbackScore.score
                // 渠道为空 且 游戏体验没有打分
                if (StringUtils.isEmpty(
                        vm.usrChannel
                    ) && score == 0
                ) {
                    // Blocks submission only when both channel and score are missing; either one
                    // alone is enough to proceed.
                    showToast("请选择了解镜土方式或为此次游戏体验打分，感谢您的支持")
                    return
                }

                // 问了什么渠道知道的 选择了其他但是没有写
                if (vm.usrChannel == "其他渠道" && StringUtils.isEmpty(
                        binding.etOther.text.toString()
                    )
                ) {
                    // Choosing the other channel requires text in etOther; the user can instead
                    // pick the do-not-disclose option.
                    showToast("请填写了解镜土的其他方式或选择不想透露")
                    return
                }

                // The channel sent is the text typed in etOther when the other channel is chosen,
                // and otherwise vm.usrChannel as it stands. The trailing lambda is the success
                // callback handed to the view model.
                vm.sendOfficialFeedbackGames(
                    looId,
                    binding.viewFeedbackScore.score,
                    binding.edtComment.getString(),
                    conType,
                    if (vm.usrChannel == "其他渠道") {
                        if (StringUtils.isEmpty(binding.etOther.text.toString())) {
                            "其他渠道"
                        } else {
                            binding.etOther.text.toString()
                        }
                    } else {
                        vm.usrChannel
                    }
                ) {
                    // On success the listener runs first, then gameUIVM is told through a
                    // LiveEvent to close the feedback notifier, then the success dialog opens and
                    // this one is dismissed.
                    successListener?.invoke()
                    gameUIVM.toCloseFeedbackNotifyThread.value = LiveEvent(true)
                    // The reward flag uses the same test as the tvRewardGm visibility but with the
                    // current looPrice; for example a session that started at 0 and was then paid
                    // 5 through paySuccessParentNotice passes false here.
                    BaseFeedbackSuccessFragment.getInstance(modFlag,looId.isNotEmpty() && looPrice == 0 && isOfficialGm,looId,roomMember)
                        .show(parentFragmentManager)
                    dismiss()
                }
            }
        })

    }

}
