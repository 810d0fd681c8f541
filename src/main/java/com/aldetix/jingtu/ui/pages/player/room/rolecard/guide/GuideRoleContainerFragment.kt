/*
 * Hosts the role guide as a dialog whose child fragment runs its own navigation graph, sharing an
 * activity-scoped GuideRoleViewModel with the pages inside it. On setup it either resumes the
 * guide type saved in SpUtil or resets the view model to the requested type. It dismisses itself
 * when the view model's isFinish fires, and it routes back presses by the child navigator's
 * current destination label.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import com.example.common_base.base.BaseDialogFragment
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(BaseDialogFragment::class)
class GuideRoleContainerFragment : Hilt_GuideRoleContainerFragment() {

    companion object {
        const val GUIDE_ROLE_QUEST_TYPE_BKGD = "BKGD"
        const val GUIDE_ROLE_QUEST_TYPE_ATTR = "ATTR"

        fun getInstance(guideType: String): GuideRoleContainerFragment {
            val fragment = GuideRoleContainerFragment()
            fragment.setArguments(
                "guideType" to guideType
            )
            return fragment
        }
    }

    override val layoutId = R.layout.fragment_guide_role_container

    override val dialogType = 0

    override val statusBarColor: Int? = Color.WHITE

    private val guideRoleViewModel by activityViewModels<GuideRoleViewModel>()

    /**
     * single() throws unless the child manager holds exactly one fragment, and a label other than
     * the three listed leaves the back press with no effect.
     */
    override val onBackPressed: () -> Unit = fun() {
        Timber.d(childFragmentManager.fragments.single().findNavController().toString())
        when (childFragmentManager.fragments.single().findNavController().currentBackStackEntry?.destination?.label) {
            "GuideRoleHomePageFragment" -> {
                guideRoleViewModel.celanSelect()
                dismissAllowingStateLoss()
            }
            "GuideRoleFragment" -> {
                dismissAllowingStateLoss()
            }
            "GuideRoleCompleteFragment" -> {
                guideRoleViewModel.celanSelect()
                // After clearing the selection, this returns to the start destination without
                // passing a guideType argument.
                childFragmentManager.fragments.single().findNavController().navigate(
                    R.id.action_guid_role_complete_to_start,
                )
            }
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {

        // With "ATTR" saved and "ATTR" requested, the saved guide resumes. With "ATTR" saved and
        // no argument, the comparison is against "BKGD", so the selection is cleared and "BKGD"
        // becomes the saved type.
        if (SpUtil.guideType != "" && SpUtil.guideType == requireArguments().getString("guideType", GUIDE_ROLE_QUEST_TYPE_BKGD)) {
            // Questions are fetched again only when the current question index is not 0.
            if (guideRoleViewModel.nowQuestionIndex.value != 0) {
                guideRoleViewModel.getGuideRoleQuuestions(SpUtil.guideType)
            }
        } else {
            guideRoleViewModel.celanSelect()
            SpUtil.guideType = requireArguments().getString("guideType", GUIDE_ROLE_QUEST_TYPE_BKGD)
            guideRoleViewModel.setGuideType(SpUtil.guideType)
        }

        guideRoleViewModel.isFinish.runOnce(viewLifecycleOwner) {
            dismiss()
        }

    }
}
