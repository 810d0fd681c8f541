/*
 * Shows a dialog telling the player the maximum number of answers the guide test allows, and
 * closes when the confirm button is tapped. The count is read from the activity-scoped
 * GuideRoleViewModel.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogGmTestRuleBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GuideRoleRuleDescFragment : BaseDialogFragment() {

    override val layoutId = R.layout.dialog_gm_test_rule

    private val binding by FragmentBindingDelegate {
        DialogGmTestRuleBinding.bind(requireView())
    }

    override val dialogType = 1
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 297)


    /**
     * Activity scope gives this dialog the same view model instance as other fragments in the same
     * activity, so the guide info is shared.
     */
    private val guideRoleViewModel by activityViewModels<GuideRoleViewModel>()
    private val route by lazy { GuideRoleRoute(findNavController()) }

    /**
     * System back goes through the route's back(), while the confirm button calls the dialog's own
     * back().
     */
    override var onBackPressed: () -> Unit = {
        route.back()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    fun initView() {
        // The count is read once, when the view is built, so later changes in the view model do
        // not update this text.
        binding.tvDesc.text = "本次测试您最多需要答题${guideRoleViewModel.getGuideRoleInfo().answerNumsMax}次。"
        binding.tvToRule.text = "请遵循本心，\n创造出属于自己的传奇吧!\n"
    }

    fun setClicks() {
        binding.layoutConfirm.setOnClickListener {
            back()
        }
    }

    private fun initData() {

    }


}
