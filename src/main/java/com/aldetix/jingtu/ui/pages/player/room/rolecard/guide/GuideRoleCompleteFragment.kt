/*
 * Shows the result page of the guide-role test and lets the player retake it, open the rule
 * description, or import the result into the role card. When the view is created, it reads the
 * guideType argument and asks the activity-scoped GuideRoleViewModel to load the answers. It then
 * feeds every emitted list into the answer adapter, sets the subtitle and wires the clicks.
 * Importing passes the result to the activity-scoped RoleCardViewModel, which this fragment shares
 * with other fragments of the same activity.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.GuideRoleSubmitPaperResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.databinding.FragmentGuideRoleCompleteBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class GuideRoleCompleteFragment : Hilt_GuideRoleCompleteFragment() {


    override val layoutId: Int
        get() = R.layout.fragment_guide_role_complete
    private val binding: FragmentGuideRoleCompleteBinding by FragmentBindingDelegate {
        FragmentGuideRoleCompleteBinding.bind(requireView())
    }
    private val guideRoleViewModel: GuideRoleViewModel by activityViewModels()
    internal val roleCardVM: RoleCardViewModel by activityViewModels()
    private val selectionAdapter: GuideRoleBackGroundAnswerAdapter = GuideRoleBackGroundAnswerAdapter(
        arrayListOf<GuideRoleSubmitPaperResp.guideRoleAnswerDetail>()
    )
    private var guideType = "BKGD"
    override var onBackPressed: () -> Unit = {
        findNavController().navigate(R.id.action_guid_role_complete_to_start)
    }
    /**
     * initData must run before initView because it reads guideType from the arguments, and
     * initView uses guideType to pick the subtitle.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    override fun onResume() {
        // Pushes the guide type stored in SpUtil into the view model on every resume, including
        // when the player returns from another screen.
        guideRoleViewModel.setGuideType(SpUtil.getGuideType())
        super.onResume()
    }

    private fun initData() {
        // Falls back to BKGD when the argument is absent. The field's initial value only covers
        // the time before this line runs.
        guideType = requireArguments().getString("guideType", "BKGD")
        guideRoleViewModel.getGuideRoleAnswer()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // setList replaces the adapter's whole data with each emitted list.
        guideRoleViewModel.guideRoleAnswerList.observe(viewLifecycleOwner) {
            selectionAdapter.setList(it.guideRoleAnswerList)
        }
    }


    fun initView() {
        binding.apply {
            // Any type other than ATTR, including an unknown one, gets the same subtitle as BKGD.
            tvTitleSub.text = when (guideType) {
                "BKGD" -> "角色测试结果"
                "ATTR" -> "属性专精测试结果"
                else -> "角色测试结果"
            }
            rvAnswers.run {
                layoutManager = LinearLayoutManager(context)
                adapter = selectionAdapter
            }
        }
    }

    fun setClicks() {
        binding.apply {
            ivBack.expandTouchRange()
            // 重新测试
            layoutRestartTest.setOnClickListener {
                guideRoleViewModel.homeGuideRole()
            }
            // 与GM测阅读规则绘制技巧
            tvToGmTestRule.setOnClickListener {
                guideRoleViewModel.toGuideRoleRuleDesc(1)
            }

            // 导入到角色卡
            layoutImportToRole.setOnClickListener {
                // Branches on the guide type stored in SpUtil, not on the argument read in
                // initData. Any other value does nothing.
                when (SpUtil.getGuideType()) {
                    "BKGD" -> {
                        val experience = RoleExperienceModel()
                        experience.name = "你的经历"
                        experience.desc =  guideRoleViewModel.getBkgdDesc()
                        // 从角色卡跳转来
                        if (SpUtil.isFirstAppGuideBKGD()) {
                            roleCardVM.toReturnGuidBKGD(experience)
                            guideRoleViewModel.celanSelect()
                            guideRoleViewModel.colseFragment()
                        } else {
                            SpUtil.setFirstAppGuideBKGD(false)
                            roleCardVM.toReturnGuidBackground(experience)
                            guideRoleViewModel.celanSelect()
                            guideRoleViewModel.colseFragment()
                        }
                    }
                    "ATTR" -> guideRoleViewModel.importToRole {
                        SpUtil.setFirstAppGuideATTR(false)
                        roleCardVM.toReturnGuidAttr()
                        roleCardVM.toRefreshAbility()
                        roleCardVM.toRefreshRoleCardTop()
                    }
                    else -> {}
                }
            }
        }
    }
}
