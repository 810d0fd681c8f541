/*
 * Builds the host's home screen on top of BaseHomeFragment: after the base setup, it picks titles
 * and section visibility from the server mode SpUtil reports, adds three rule cards, and wires
 * click handlers that mostly navigate within the host navigation graph. It reads the bottom-bar
 * state and the custom-auth check through the activity-scoped MainPagesViewModel. A navigation
 * listener shows the bottom bar only on this destination and is removed when the view is
 * destroyed.
 */
package com.aldetix.jingtu.ui.pages.gm.main.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.databinding.FragmentUsHomeOldBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleCardView
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.main.home.BaseHomeFragment

@AndroidEntryPoint
class GmHomeFragment : BaseHomeFragment() {

    /**
     * Activity-scoped, so this instance is shared with the other fragments of the same activity
     * rather than belonging to this fragment.
     */
    internal val mainPagesVM: MainPagesViewModel by activityViewModels()

    /**
     * The three helpers run after the base setup and again on every view recreation, so rule
     * cards, click handlers and the navigation listener are all rebuilt each time.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setGmClicks()
        initBottomBarController()
    }

    fun initViews() {
        binding.layoutCreateRoom.isVisible = true

        // The official server shows the host section. Otherwise the room title depends on
        // isOfficialGm. Both branches hide the custom server layout.
        if (SpUtil.isOfficialServer()) {
            binding.tvEnterroomTitle.text = "创建房间 >"
            binding.tvTitle.text = "官方服"
            binding.layoutGm.isVisible=true
            binding.layoutCustomServer.isGone = true
        } else {
            binding.tvEnterroomTitle.text = if (mainPagesVM.isOfficialGm()) "创建测试房间" else "创建房间 >"
            binding.layoutGm.isGone = true
            binding.tvTitle.text = "自由服"
            binding.layoutCustomServer.isGone = true
        }

        binding.tvIdentity.text="主持人"

        //镜土数据
        val rule0 = RuleCardView.getJingtuDataView(requireContext())
        // Each card navigates with its own view's NavController and passes a different datType
        // string, so one data destination serves all three cards.
        rule0.setOnClickListener @SingleClick {
            rule0.findNavController().navigate(R.id.action_gmHomeFragment_to_dataFragment, bundleOf("datType" to "01"))
        }
        addOtherRuleView(rule0)

        val rule1 = RuleCardView.getBewinSettingView(requireContext())
        rule1.setOnClickListener @SingleClick {
            rule1.findNavController().navigate(R.id.action_gmHomeFragment_to_dataFragment, bundleOf("datType" to "02"))
        }
        addOtherRuleView(rule1)

        val rule2 = RuleCardView.getSSSettingView(requireContext())
        rule2.setOnClickListener @SingleClick {
            rule2.findNavController().navigate(R.id.action_gmHomeFragment_to_dataFragment, bundleOf("datType" to "03"))
        }
        addOtherRuleView(rule2)
    }

    private fun initBottomBarController() {
        val navController = findNavController()
        // Registered on the shared NavController, so it fires for any destination change in the
        // graph. The bar is shown only while gmHomeFragment is current and hidden everywhere else.
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.gmHomeFragment) {
                mainPagesVM.toShowBottomBar()
            } else {
                mainPagesVM.toHideBottomBar()
            }
        }
        navController.addOnDestinationChangedListener(listener)
        // Removes the listener when the view lifecycle ends. Without this, each recreated view
        // would add another listener that still holds the old fragment.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navController.removeOnDestinationChangedListener(listener)
            }
        })
    }

    fun setGmClicks() {
        binding.layoutCreateRoom.setOnClickListener @SingleClick {
            findNavController().navigate(R.id.action_gmHomeFragment_to_nav_gm_create_room, bundleOf("csiId" to "0"))
        }


        binding.layoutCustomServer.setOnClickListener @SingleClick {
            // Navigation happens only if searchCustomAuth invokes the callback. If the check never
            // calls it back, nothing happens.
            mainPagesVM.searchCustomAuth {
                findNavController().navigate(R.id.action_gmHomeFragment_to_gm_custom_server)
            }
        }

        // On a non-official server, this code binds no click handler to layoutLaxin.
        if (SpUtil.isOfficialServer()) {
            binding.layoutLaxin.setOnClickListener @SingleClick {
                InviteFragment.getInstance().show(childFragmentManager)
            }
        }

        binding.layoutGmTool.setOnClickListener @SingleClick {
            findNavController().navigate(GmHomeFragmentDirections.actionGmHomeFragmentToGmWorkBenchFragment())
        }

        binding.layoutEmail.setOnClickListener @SingleClick {
            showToast("研发中，敬请期待")
        }

        binding.layoutNotice.setOnClickListener @SingleClick {
            toNoticeFragment()
        }

        binding.layoutRule.setOnClickListener @SingleClick {
            // The rules page depends on the static Constant.datReadDetailResps. While it is null,
            // the click shows a toast instead of navigating. Note that datType is passed here as
            // the Int 0, while the other callers pass a String.
            if (Constant.datReadDetailResps!= null) {
                findNavController().navigate(R.id.action_gmHomeFragment_to_ruleFragment2, bundleOf("datType" to  0))
            } else {
                showToast("规则加载失败，请重新打开APP")
            }
        }

        binding.layoutChangeIdentity.setOnClickListener @SingleClick {
            appVM.toUpdateIdentity()
        }
    }

    override fun toNoticeFragment() {
        findNavController().navigate(R.id.action_gmHomeFragment_to_nav_home_callboard)
    }

    /**
     * Sends the stored dev-log version with the DEV_LOG flag to checkFile for the "05/" path.
     * Navigation runs only inside the callback, once checkFile invokes it.
     */
    override fun toSupportFragment() {

        val devLog = SpUtil.getDevLogVersion()

        mainPagesVM.checkFile("05/", DataList(redFlag = "DEV_LOG", redVersion = devLog)) {
            findNavController().navigate(
                R.id.action_gmHomeFragment_to_ruleFragmentNew,
                bundleOf("datType" to "05", "datName" to "镜土开发手册")
            )
        }
    }


}
