/*
 * Shows a dialog for rewarding a room member: the member and a lookup id come in as fragment
 * arguments, the header shows the member's avatar, nickname and sex icon, and a two-column grid
 * lists fixed reward amounts. Tapping an amount opens RewardGmOptionsPopup with that amount, the
 * id and the member's usrId, then closes this dialog. The dialog also closes itself when payVM
 * reports a successful payment.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentRewardGmBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackDetailViewModel
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

/**
 * 打赏 GM 的弹窗
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class RewardGmFragment : Hilt_RewardGmFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_reward_gm

    /**
     * Bound from requireView(), so the binding may only be touched once the fragment's view
     * exists.
     */
    private val binding by FragmentBindingDelegate<FragmentRewardGmBinding> {
        FragmentRewardGmBinding.bind(requireView())
    }

    private val supportVM: RewardGmViewModel by activityViewModels()
    val vm: FeedbackDetailViewModel by activityViewModels()
    @Inject
    lateinit var payVM : PayViewModel

    lateinit var member: RoomMember

    lateinit var looId: String

    companion object {
        /**
         * The keys "member" and "looId" must match the ones initData reads back, and member is
         * read with getSerializable, so it has to travel as a Serializable.
         */
        fun getInstance(member: RoomMember, looId: String): RewardGmFragment =
            RewardGmFragment().apply {
                setArguments("member" to member,
                    "looId" to looId)
            }
    }

    /**
     * Converted once, at construction, from 300 dp using the application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 300)
    override val dialogType: Int = 1

    internal val rewardGmOptionsAdapter: RewardGmOptionsAdapter by lazy {
        RewardGmOptionsAdapter(mutableListOf())
    }

    override var onBackPressed: () -> Unit = { dismiss() }

    /**
     * initData must run first: initViews and the click handler read the lateinit member and looId,
     * and touching them earlier throws UninitializedPropertyAccessException.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        initSupportChoiceRv()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The lazy adapter belongs to the fragment and outlives the view, so detaching it here
        // keeps the old RecyclerView from staying reachable through it.
        binding.rvRewardChoice.adapter = null
    }

    private fun initData() {
        member = requireArguments().getSerializable("member") as RoomMember
        // Falls back to an empty string when no id was passed.
        looId = requireArguments().getString("looId","")
    }

    fun initViews() {
        member.run {
            with(binding.ivHeadUser) {
                // "$" prefix marks a local drawable resource id instead of a URL
                if (member.fullAvatar.startsWith("$")) {
                    // For example "$2131230" becomes 2131230; any non-numeric remainder makes
                    // toInt throw NumberFormatException.
                    setImageResource(
                        member.fullAvatar
                            .replaceFirst("$", "")
                            .toInt()
                    )
                } else {
                    Glide.with(this.context).load(member.fullAvatar).into(this)
                }
            }
            binding.tvUserNickName.text = member.rolName
            // 0 picks the male icon, 1 the female icon, and every other value the neutral icon.
            when (member.usrSex) {
                0 -> binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_man)
                1 -> binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_woman)
                else -> binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_middle)
            }
        }
        // Tied to viewLifecycleOwner, so the observer goes away with the view rather than with the
        // fragment.
        payVM.paySuccess.runOnce(viewLifecycleOwner) {
            dismiss()
        }
    }

    private fun setClicks() {
        binding.ivClose.expandTouchRange()
        binding.ivClose.setOnClickListener { back() }

        rewardGmOptionsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.layout_stone -> {
                        // position indexes the adapter's current list, which is the six options
                        // set in initSupportChoiceRv.
                        val item = rewardGmOptionsAdapter.getItem(position)
                        // The popup is shown on parentFragmentManager before this dialog dismisses
                        // itself, so it does not depend on this fragment staying alive.
                        RewardGmOptionsPopup.getInstance(
                            item.value,
                            looId,
                            0, member.usrId)
                            .show(parentFragmentManager)
                        dismiss()
                    }
                }
            }
        })
    }

    private fun initSupportChoiceRv() {
        with(binding.rvRewardChoice) {
            // Two columns, so the six options fill three rows.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 8),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 10)
                )
            )
            adapter = rewardGmOptionsAdapter
            // Each option pairs the numeric amount passed on as item.value with its display label,
            // for example 20 with "20星愿".
            rewardGmOptionsAdapter.setList(
                mutableListOf(
                    RewardGmOption(1, "1星愿"),
                    RewardGmOption(5, "5星愿"),
                    RewardGmOption(20, "20星愿"),
                    RewardGmOption(50, "50星愿"),
                    RewardGmOption(100, "100星愿"),
                    RewardGmOption(200, "200星愿")
                )
            )
        }
    }

    private fun toPaySuccessFragment() {
        // Only dismisses the dialog; no other screen is opened here.
        dismiss()
    }

}
