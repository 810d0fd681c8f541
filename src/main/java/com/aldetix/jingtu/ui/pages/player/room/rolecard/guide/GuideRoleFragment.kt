/*
 * Drives a role-guide quiz page whose question state lives in an activity-scoped
 * GuideRoleViewModel, so it is shared with the host activity. The fragment observes the current
 * question, the selected position and the cancelled position, and turns them into list refreshes
 * and a "完成" label. Clicks go back to the view model: tapping an option calls answerQuestion, and
 * the bottom button checks the minimum selection count before it advances or completes the guide.
 * initView wires the pieces in order: bindings, then the list, then the click handlers.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGuideRoleBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class GuideRoleFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_guide_role
    private val binding by viewBinding<FragmentGuideRoleBinding>()

    /**
     * Back presses are handed to the view model's colseFragment instead of popping the fragment
     * here.
     */
    override var onBackPressed: () -> Unit = {
        guideRoleViewModel.colseFragment()
    }

    val guideRoleViewModel: GuideRoleViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        initBindings()
        initSelectionRv()
        setClicks()
    }

    private val selectionAdapter = GuideRoleSelectionAdapter(ArrayList())
    fun initView(){
        //部分指引
        val builder =
            SpannableString("你可以随时查看《镜土规则漫画》\n注意：倒计时不会因此停止")
        // The underline covers the 8 characters of 《镜土规则漫画》, from its found index to index + 8.
        val index = builder.indexOf("《镜土规则漫画》", ignoreCase = false)
        builder.setSpan(UnderlineSpan(), index, index + 8, 0)

        val nextQuestion = SpannableString("下一题 >")
        // The range 0..5 is the whole of "下一题 >", which is 5 characters including the space.
        nextQuestion.setSpan(UnderlineSpan(), 0, 5, 0)
    }

    private fun initBindings() {
        binding.vm = guideRoleViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        guideRoleViewModel.correctSelectionPosition.observe(viewLifecycleOwner) {
            // A value of -1 means nothing is selected, so no label or item update happens.
            if (-1 != it) {
                //只有存在可转题目信息时才处理
                if (guideRoleViewModel.nowQuestions.value?.nextQuestions?.isEmpty() != true) {
                    if (guideRoleViewModel.nowQuestionIndex.value != guideRoleViewModel.getQuestionNum() - 1) { //小于最后一题
                        // A next-question id of "0" ends the quiz, so the button reads "完成" even
                        // before the last index.
                        if (guideRoleViewModel.nowQuestions.value?.nextQuestions!![it] == "0") {//下一题为0
                            binding.tvNextQuestion.text = "完成"
                        }
                    } else { //是最后一题
                        binding.tvNextQuestion.text = "完成"
                    }

                    // Payload 1 refreshes only the chosen row. Cancelled rows get payload 0 just
                    // below.
                    selectionAdapter.notifyItemChanged(it, 1)
                }
            }
        }
        guideRoleViewModel.cancelSelectionPosition.observe(viewLifecycleOwner) {
            selectionAdapter.notifyItemChanged(it, 0)
        }
        guideRoleViewModel.nowQuestions.observe(viewLifecycleOwner) {
            if (it.selections.isEmpty()) return@observe
            guideRoleViewModel.resetSelect()
            // Options are prefixed with "$" only when more than one may be chosen. For example,
            // "A" becomes "$A" when selectionMax is 3.
            val selections = if (it.selectionMax > 1) {
                val list = mutableListOf<String>()
                for (i in it.selections.indices) {
                    list.add("$" + it.selections[i])
                }
                list
            } else {
                it.selections as MutableList<String>
            }
            selectionAdapter.setList(selections)
            // The repaint with payload 0 is posted so it runs after setList has laid out the new
            // rows.
            binding.rvSelection.post{
                selectionAdapter.notifyItemRangeChanged(0, it.selections.size, 0)
            }
        }
    }

    private fun initSelectionRv() {
        binding.rvSelection.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectionAdapter
        }
    }

    fun setClicks() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener {
            back()
        }
        selectionAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                guideRoleViewModel.answerQuestion(position)
            }
        })

        binding.layoutStartTest.setOnClickListener {
            if (-1 == guideRoleViewModel.correctSelectionPosition.value) {
                showToast("未进行任何选择")
                return@setOnClickListener
            }
            // The next-question id comes from the entry at the selected position. A missing value
            // makes the tap do nothing.
            val correctSelectionPosition = guideRoleViewModel.correctSelectionPosition.value ?: return@setOnClickListener
            val nextQuestions = guideRoleViewModel.nowQuestions.value?.nextQuestions ?: return@setOnClickListener
            val nextQuestion = nextQuestions.get(correctSelectionPosition)?: return@setOnClickListener
            // For example, with selectionMin 2 and one chosen option, the toast shows and the quiz
            // does not advance.
            if ((guideRoleViewModel.nowQuestions.value?.usSelections?.size)!! < (guideRoleViewModel.nowQuestions.value?.selectionMin)!!) {
                showToast("此题至少${guideRoleViewModel.nowQuestions.value?.selectionMin}个选项")
            } else if (nextQuestion == "0") { //此为最后一题
                // Completion needs a non-null guideType; otherwise the tap has no effect.
                val guideType = guideRoleViewModel.guideType.value
                if (guideType != null) {
                    guideRoleViewModel.completeGuideRole(guideType)
                }
            } else {
                guideRoleViewModel.nextQuestion(nextQuestion)
            }
        }

        binding.tvToGmTestRule.setOnClickListener{
            // Opens the rule description with argument 0.
            guideRoleViewModel.toGuideRoleRuleDesc(0)
        }
    }

    private fun initData() {
    }

}
