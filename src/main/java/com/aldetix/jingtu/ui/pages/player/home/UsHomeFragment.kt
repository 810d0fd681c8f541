/*
 * Home page variant that relabels the two main blocks of the shared home layout and attaches click
 * handlers to them and to the rule, module and title views. The left block opens the public room
 * list. The right block asks the activity-wide MainPagesViewModel to switch tabs. The rule and
 * module views open the same rule page with a different datType, but only when the matching
 * Constant data is present.
 */
package com.aldetix.jingtu.ui.pages.player.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel

class UsHomeFragment: BaseHomeFragment() {

    /**
     * Scoped to the hosting activity rather than this fragment, so the tab switch requested here
     * reaches the MainPagesViewModel instance that the activity's other fragments also get from
     * that store. Lazy creation means it is first built on the first right-block click.
     */
    internal val mainPagesVM: MainPagesViewModel by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(
        MainPagesViewModel::class.java) }
    
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        
        // Labels are set before listeners are attached; both steps use the binding that the base
        // class has prepared by the time super.initView returns.
        initViews()
        
        setUsClicks()
    }
    
    fun initViews() {
        
        isGM()
        // These assignments replace whatever text the shared layout declares. The embedded newline
        // splits the content onto two lines.
        binding.tvLeftBlockTitle.text = "房间大厅 ＞"
        binding.tvLeftBlockContent.text = "输入房间号或加入公开房间\n开启你的冒险"
        binding.tvRightBlockTitle.text = "创建角色 ＞"
        binding.tvRightBlockContent.text = "提前想好你要\n玩的角色背景"
    }
    
    // Each click handler is guarded against fast repeated clicks by the SingleClick aspect
    fun setUsClicks() {
        binding.layoutLeftBlock.setOnClickListener @SingleClick(1000L) { findNavController().navigate(R.id.action_usHomeFragment_to_publicRoomListFragment2) }
        // Stays on this screen and changes the main tab to index 2 instead of navigating through
        // the nav graph.
        binding.layoutRightBlock.setOnClickListener @SingleClick(1000L) { mainPagesVM.toTabAt(2) }
        binding.layoutRule.setOnClickListener @SingleClick(1000L) {

            // A null datReadDetails means the rule data never loaded. Rather than open an empty
            // rule page, a toast asks the user to restart. datType 0 tells the rule page to show
            // this data set.
            if (Constant.datReadDetails != null)  {
                findNavController().navigate(R.id.action_usHomeFragment_to_ruleFragment, bundleOf(
                    "datType" to 0
                ))
            } else {
                showToast("规则加载失败，请重新打开APP")
            }
        }
        binding.layoutModSs.setOnClickListener @SingleClick(1000L) {

            // Same gate as the rule block, checked against the SAS data; datType 1 selects it on
            // the shared rule page.
            if (Constant.datReadDetailsForSAS != null)  {
                findNavController().navigate(R.id.action_usHomeFragment_to_ruleFragment, bundleOf(
                    "datType" to 1
                ))
            } else {
                showToast("设定加载失败，请重新打开APP")
            }
        }
        binding.layoutModBewin.setOnClickListener @SingleClick(1000L) {

            // Same gate again for the Bewin data, passed as datType 2.
            if (Constant.datReadDetailsForBewin != null)  {
                findNavController().navigate(R.id.action_usHomeFragment_to_ruleFragment, bundleOf(
                    "datType" to 2
                ))
            } else {
                showToast("设定加载失败，请重新打开APP")
            }
        }
        binding.ivHomeTitle.setOnClickListener @SingleClick(1000L) {
            // The title image is the entry point to the support navigation graph, and it has no
            // data check.
            findNavController().navigate(R.id.action_usHomeFragment_to_nav_support)
        }
    }

    private fun showGuide() {

        val options1 = HighlightOptions.Builder()
            .setRelativeGuide(
                RelativeGuide(
                    R.layout.fragment_us_home_guide_to_public_rooms,
                    3,
                    dp2px(22f)
                )
            )
            .setOnClickListener {
                showToast("highlight click")
            }
            .build()

        val highlight1 = GuidePage.newInstance()
            .addHighLightWithOptions(binding.layoutLeftBlock, HighLight.Shape.ROUND_RECTANGLE, dp2px(10f), dp2px(-20f), options1)

        val controller1 = GuidePage.newInstance()
            .setLayoutRes(R.layout.fragment_us_home_guide_close)
            .setOnLayoutInflatedListener { _, _ ->
            }

        NewbieGuide.with(this)
            .setLabel("guide1")
            .alwaysShow(true)
            .addGuidePage(highlight1)
            .addGuidePage(controller1)
            .show()
    }

    private fun toGuideCreateRoleFirst() {
        findNavController().navigate(R.id.action_usHomeFragment_to_nav_guide)
    }

    
}
