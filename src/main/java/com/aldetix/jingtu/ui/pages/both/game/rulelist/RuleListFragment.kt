/*
 * A screen listing rule documents. The basic rule entry is fixed in the layout, and extra cards
 * are appended when the view model's LiveData emits. Each card navigates to the rule page with a
 * datType number chosen here: 0 for basic rules, 1, 2 and 5 for the added cards. The binding is
 * created lazily from requireView, so it is only usable once the view exists.
 */
package com.aldetix.jingtu.ui.pages.both.game.rulelist

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.databinding.FragmentGameRuleListBinding
import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseFragment::class)
class RuleListFragment: Hilt_RuleListFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_game_rule_list
    private val binding by FragmentBindingDelegate {
        FragmentGameRuleListBinding.bind(requireView())
    }

    private val vm by viewModels<RuleListViewModel>()


    override var onBackPressed: () -> Unit ={
        this.findNavController().navigateUp()
    }

    /**
     * Observers are registered before initData calls checkRoomMod, so they are in place when that
     * call leads to any emission.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initBindings()
        setClicks()
        initData()
    }

    private fun initData(){
        vm.checkRoomMod()
    }

    private fun initViews() {

    }

    private fun initBindings() {
        // Each emission appends a new card and ignores the emitted value. Two emissions from the
        // same LiveData produce two identical cards.
        with(vm){
               showSSSetting.observe(viewLifecycleOwner){
                   val v = RuleCardView.getSSSettingView(requireContext())
                   v.setOnClickListener {
                       val action = RuleListFragmentDirections.actionGameRuleListFragmentToRuleFragment(1)
                       findNavController().navigate(action)
                   }
                   addOtherRuleView(v)
               }
               showBewinSetting.observe(viewLifecycleOwner){
                   val v = RuleCardView.getBewinSettingView(requireContext())
                   v.setOnClickListener {
                       val action = RuleListFragmentDirections.actionGameRuleListFragmentToRuleFragment(2)
                       findNavController().navigate(action)
                   }
                   addOtherRuleView(v)
               }
               showBewinHandBook.observe(viewLifecycleOwner){
                   val v = RuleCardView.getBewinHandbookView(requireContext())
                   v.setOnClickListener {
                       val action = RuleListFragmentDirections.actionGameRuleListFragmentToRuleFragment(5)
                       findNavController().navigate(action)
                   }
                   addOtherRuleView(v)
               }



        }
    }
    /**
     * The back arrow and the system back both navigate up. back() is assumed to invoke
     * onBackPressed.
     */
    private fun setClicks(){
        with(binding){
            layoutTitle.setBackListener {
                back()
            }
            layoutBasicRule.setOnClickListener {
                // Opening the basic rules needs the globally cached rule data. If it is null, only
                // a toast is shown.
                if (Constant.datReadDetailResps == null){
                    showToast("规则加载失败，请重新打开APP")
                }else{
                    val action = RuleListFragmentDirections.actionGameRuleListFragmentToRuleFragment(0)
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Cards are appended after every existing child of the root, in emission order. The params
     * assume the root is a LinearLayout. The -30dp top margin makes each card overlap the bottom
     * of the one above it.
     */
    private fun addOtherRuleView(ruleCardView: RuleCardView){
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = AutoSizeUtils.dp2px(BaseApplication.appContext,-30f)
        }
        binding.root.addView(ruleCardView,params)
    }

}
