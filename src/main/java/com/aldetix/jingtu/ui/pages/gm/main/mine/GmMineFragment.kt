/*
 * Builds the host-role version of the "mine" profile page on top of BaseMineFragment. It relabels
 * the header and tabs, shows or hides them, shows follow and fan counts from GmMineViewModel, and
 * turns taps into navigation actions. Several tabs, the fan link and the user card target depend
 * on SpUtil.isOfficialServer(), so other servers offer fewer or different destinations. initView
 * sets up views and clicks once per created view, while onResume requests order data each time the
 * page comes back to the front.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmMineBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.mine.BaseMineFragment

/**我的页面*/
@AndroidEntryPoint
class GmMineFragment : BaseMineFragment() {
    private val binding: FragmentGmMineBinding by viewBinding()
    /**
     * SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when a soft keyboard
     * opens.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    internal val vm by viewModels<GmMineViewModel>()

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    override var onBackPressed: () -> Unit = {
        onActivityBackPressed()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the texts and visibilities set below win over anything it
        // applies to the same views.
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so counts refresh after returning from pages this
        // screen navigates to.
        initData()
    }

    private fun initViews() {
        initRv()
        binding.run {
            tvIdentity.text = "主持人"
            ivHeadUser.isVisible = false
            cvHeadGm.isVisible = true
            ivHeadGm.isVisible = true
            layoutHeadUser.setBackgroundResource(R.drawable.background_c59d68_r8)
            tvTitle1.text = "主持人工作台"
            tvTitle2.text = "管理我的故事工坊"
            tvTitle3.text = "我被赞赏的记录"
            // The three main tabs are shown only on the official server, while the craft, code and
            // item tabs stay hidden in every case.
            shadowlayoutTab1.isVisible = SpUtil.isOfficialServer()
            shadowlayoutTab2.isVisible = SpUtil.isOfficialServer()
            shadowlayoutTab3.isVisible = SpUtil.isOfficialServer()
            shadowlayoutTabCraft.isVisible = false
            shadowlayoutTabCode.isVisible = false
            shadowlayoutTabItem.isVisible = false
            val user = SpUtil.getUserInfoModel()
            // Comparing with true treats a missing user or a null flag as false, which hides the
            // badge.
            ivIsOfficialGm.isVisible = user?.isOfficialGm == true
            tvTitle4.text = "设置"
            // Observers are bound to the view lifecycle and registered again whenever the view is
            // rebuilt; a value of 12 shows as "关注 12".
            vm.followedNum.observe(viewLifecycleOwner) {
                tvFollowed.text = "关注 $it"
            }
            vm.fansNum.observe(viewLifecycleOwner) {
                tvFans.text = "粉丝 $it"
            }
        }
    }

    private fun initRv() {

    }

    private fun initData() {
        // On other servers no request is made, so the counts keep whatever they last held.
        if(SpUtil.isOfficialServer()) {
            vm.getUserOrderNum()
        }
    }

    private fun setClicks() {
        binding.layoutChangeIdentity.setOnClickListener @SingleClick {
            appVM.toUpdateIdentity()
        }
        binding.layoutTab1.setOnClickListener @SingleClick {
            findNavController().navigate(GmMineFragmentDirections.actionGmMineFragmentToGmWorkBenchFragment())
        }
        binding.layoutTab2.setOnClickListener @SingleClick {
            // Navigation sits inside the callback, so the view model decides whether the custom
            // server page opens.
            vm.searchCustomAuth {
                findNavController().navigate(GmMineFragmentDirections.actionGmMineFragmentToGmCustomServer())
            }
        }
        binding.layoutTab3.setOnClickListener @SingleClick {
            findNavController().navigate(GmMineFragmentDirections.actionGmMineFragmentToGmRewardListFragment())
        }
        binding.layoutTab4.setOnClickListener @SingleClick {
            findNavController().navigate(GmMineFragmentDirections.actionGmMineFragmentToUserSetting())
        }
        binding.layoutFans.setOnClickListener @SingleClick {
            // On other servers the tap is ignored.
            if(SpUtil.isOfficialServer()) {
                findNavController().navigate(
                    GmMineFragmentDirections.actionGmMineFragmentToFollowAndFansFragment()
                )
            }
        }
        // The official server opens the info page for the stored id, otherwise the profile edit
        // page.
        binding.layoutUserCard.setOnClickListener @SingleClick {
            findNavController().navigate(
                if (SpUtil.isOfficialServer()) {
                    GmMineFragmentDirections.actionGmMineFragmentToGmGmInfoFragment(SpUtil.getId())
                } else {
                    GmMineFragmentDirections.actionGmMineFragmentToUpdateUserinfoFragment()
                }
            )
        }

        // Uses the same branch as the user card.
        binding.ivHeadUser.setOnClickListener @SingleClick {
            findNavController().navigate(
                if (SpUtil.isOfficialServer()) {
                    GmMineFragmentDirections.actionGmMineFragmentToGmGmInfoFragment(SpUtil.getId())
                } else {
                    GmMineFragmentDirections.actionGmMineFragmentToUpdateUserinfoFragment()
                }
            )
        }
    }

}
