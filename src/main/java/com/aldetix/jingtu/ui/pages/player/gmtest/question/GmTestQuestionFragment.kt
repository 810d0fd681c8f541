/*
 * Shows one quiz question at a time. The shared view model supplies the current question and the
 * positions to mark as correct or wrong, and the fragment turns those into payload updates on the
 * selection adapter. A tap on an option is forwarded only once per question, guarded by
 * isSelected, which each new question resets. Rule pages, the back warning and the view model's
 * own navigation all use one lazily built route object, which initBindings gives the view model
 * before setClicks wires any click.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.question

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmTestQuestionBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel

import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GmTestQuestionFragment : Hilt_GmTestQuestionFragment(){
    override val layoutId: Int = R.layout.fragment_gm_test_question
    // Set once an answer is picked so the current question can only be answered once
    var isSelected:Boolean=false

    private val binding by FragmentBindingDelegate { FragmentGmTestQuestionBinding.bind(requireView()) }
    /**
     * Scoped to the activity, so the same instance is shared with anything else in the activity
     * that requests it.
     */
    internal val gmTestQuestionVM: GmTestQuestionViewModel by activityViewModels()
    private val mainPagesViewModel by activityViewModels<MainPagesViewModel>()
    /**
     * Built lazily so findNavController runs only on first use, once the fragment is attached, not
     * at construction.
     */
    private val route by lazy { GmTestQuestionFragmentRoute(childFragmentManager, findNavController()) }

    private val selectionAdapter = GmTestQuestionSelectionAdapter(ArrayList())

    /**
     * Back leads to the warning page, and the test is exited only through the callback passed to
     * it.
     */
    override var onBackPressed: () -> Unit = {
        route.toWarnFragment { gmTestQuestionVM.exitTest() }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initBindings()
        initSelectionRv()
        setClicks()
    }

    private fun initViews() {
        val jtRule = "你可以随时查看《镜土规则漫画》\n注意：倒计时不会因此停止"
        val spannableString = SpannableString(jtRule)
        // The end offset 8 is the length of the bracketed title, both brackets included, so the
        // text and the offset must change together.
        val ruleContentStartIndex = spannableString.indexOf("《镜土规则漫画》")
        spannableString.setSpan(
            UnderlineSpan(),
            ruleContentStartIndex,
            ruleContentStartIndex + 8,
            0
        )
        binding.tvToJingtuRule.text = spannableString

        val sps = SpannableString("下一题 >")
        // The span covers all 5 characters of "下一题 >".
        sps.setSpan(UnderlineSpan(), 0, 5, 0)
        binding.tvNextQuestion.text = sps
    }
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter is a field that outlives the view, so detaching it stops it being held by a
        // destroyed RecyclerView.
        binding.rvSelection.adapter = null
    }
    private fun initBindings() {
        binding.vm = gmTestQuestionVM
        binding.lifecycleOwner = this
        gmTestQuestionVM.route = route
        gmTestQuestionVM.mainPagesViewModel = mainPagesViewModel
        gmTestQuestionVM.correctSelectionPosition.observe(viewLifecycleOwner){
            // The payload makes the adapter rebind only this row through its payload path. 1 is
            // used for the correct position and 2 for the wrong one.
            selectionAdapter.notifyItemChanged(it, 1)
        }
        gmTestQuestionVM.wrongSelectionPosition.observe(viewLifecycleOwner){
            selectionAdapter.notifyItemChanged(it, 2)
        }
        gmTestQuestionVM.nowQuestions.observe(viewLifecycleOwner){
            selectionAdapter.apply {
                setList(it.selections)
                // This resets the fragment's flag, so the new question can be answered.
                isSelected=false
            }
            // Deferred with post so the payload-0 refresh runs after the list from setList has
            // been laid out.
            binding.rvSelection.post{
                selectionAdapter.notifyItemRangeChanged(0, it.selections.size, 0)
            }
        }
    }

    private fun initSelectionRv() {
        binding.rvSelection.run {
            layoutManager=LinearLayoutManager(context)
            adapter = selectionAdapter
        }
    }

    fun setClicks() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener {
            back()
        }
        binding.tvToGmTestRule.setOnClickListener {
            route.toGmTestRuleFragment()
        }
        binding.tvNextQuestion.setOnClickListener {
            gmTestQuestionVM.nextQuestion()
        }
        binding.tvToJingtuRule.setOnClickListener {
            route.toJingtuRuleFragment()
        }
        selectionAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The flag drops any later tap on the same question, even before the view model
                // has reacted.
                if (!isSelected){
                    isSelected=true
                    gmTestQuestionVM.answerQuestion(position)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
