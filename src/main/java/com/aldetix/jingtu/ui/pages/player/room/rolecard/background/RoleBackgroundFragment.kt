/*
 * Shows a role card's background tab with three sections: traits, experiences and appearance. Each
 * section is drawn from LiveData in the fragment-scoped RoleBackGroundViewModel. Data is reloaded
 * through vm.initData on every resume, on a signal from the activity-scoped RoleCardViewModel, and
 * through the route's refreshDataFun and trait-popup callbacks. Observers switch the add buttons,
 * the divider and the empty views on list size and on SpUtil.isGmMode(). All add and edit actions
 * open child dialogs through RoleBackGroundFragmentRoute, and in GM mode the add and appearance
 * listeners are never attached.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.PlusView
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.databinding.FragmentRoleBackgroundBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.MyTraitAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleContainerFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.EditExperienceFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.NewExperienceAdapter
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseFragment::class)
class RoleBackgroundFragment : Hilt_RoleBackgroundFragment() {

    override val layoutId = R.layout.fragment_role_background

    private val binding by viewBinding<FragmentRoleBackgroundBinding>()
    /**
     * Assigned only in initTraitRv, and setClicks reads it, so initTraitRv must run before
     * setClicks or access throws.
     */
    lateinit var myTraitAdapter: MyTraitAdapter
    private val vm by viewModels<RoleBackGroundViewModel>()
    /**
     * Activity-scoped, so it is shared with the other role card pages and carries roleInfoModel
     * and the refresh signals.
     */
    private val roleCardVM by activityViewModels<RoleCardViewModel>()
    private val experienceAdapter by lazy { NewExperienceAdapter(mutableListOf()) }
    /**
     * Built on childFragmentManager, so every dialog it opens is a child of this fragment.
     */
    private val route by lazy { RoleBackGroundFragmentRoute(childFragmentManager) }

    companion object {
        const val TYPE_BY_PLAYER_IN_ROOM = 0
        const val TYPE_BY_PLAYER_OUT = 1
        const val TYPE_BY_GM = 2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Set before any dialog can open, so route callbacks can reload this tab's data.
        route.refreshDataFun = { initData() }
        initTraitRv()
        initExperienceRv()
        initViews()
        setClicks()

        // Reloads when the shared role card model posts a background refresh, scoped to the view
        // lifecycle.
        roleCardVM.toRefreshBackground.runOnce(viewLifecycleOwner) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapters are fragment fields that outlive the view, so they are detached to keep the
        // old RecyclerViews from holding them.
        binding.rvExperience.adapter = null
        binding.rvTrait.adapter = null
    }

    private fun initData() {
        vm.initData()
    }

    /**
     * 特质
     */
    private fun initTraitRv() {
        myTraitAdapter = MyTraitAdapter(mutableListOf())
        binding.rvTrait.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myTraitAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        vm.traits.observe(viewLifecycleOwner) {
            // With no traits the header add button is hidden, because the empty view's plus acts
            // as the add action. Otherwise the button shows only outside GM mode.
            if (it.size == 0) {
                binding.layoutAddTrait.visibility = View.GONE
            } else {
                binding.layoutAddTrait.visibility = if (!SpUtil.isGmMode()) View.VISIBLE else View.GONE
            }
            myTraitAdapter.setList(it)
        }
        // Inflated with a null parent, so layout params on the XML root are not applied.
        val view = layoutInflater.inflate(R.layout.item_role_card_empty, null)
        val ivBlank = view.findViewById<PlusView>(R.id.iv_blank)
        if (!SpUtil.isGmMode()) {
            ivBlank.visibility = View.VISIBLE
        } else {
            ivBlank.visibility = View.INVISIBLE
        }
        view.setOnClickListener {
            if (!SpUtil.isGmMode()) {
                // Status 1 or 2 on the official server opens the limited trait picker. Every other
                // case opens the normal one.
                if (SpUtil.isOfficialServer() &&
                    (vm.roomInfo.userTraitStatus == 1 || vm.roomInfo.userTraitStatus == 2)
                ) {
                    route.toTraitSelectionPopLimit()
                } else {
                    route.toTraitSelectionPop()
                }
            }
        }
        myTraitAdapter.setEmptyView(view)
    }

    /**
     * 经历
     */
    private fun initExperienceRv() {
        binding.rvExperience.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = experienceAdapter
            addItemDecoration(LinearLayoutDecoration(
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10)
            ))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        vm.experiences.observe(viewLifecycleOwner) {
            if (it.size == 0) {
                // The divider line only shows when at least one experience exists.
                binding.layoutAddExperience.visibility = View.GONE
                binding.ivExperienceLine.visibility = View.GONE
            } else {
                binding.ivExperienceLine.visibility = View.VISIBLE
                binding.layoutAddExperience.visibility = if (!SpUtil.isGmMode()) View.VISIBLE else View
                    .GONE
            }
            experienceAdapter.setList(it)
        }
        // A "BEWIN" mod outside GM mode gets a guide empty view with a close icon and a guide
        // button. Every other case gets the plain plus empty view.
        if (roleCardVM.roleInfoModel.modFlag == "BEWIN" && !SpUtil.isGmMode()) {
            val view = layoutInflater.inflate(R.layout.item_role_card_experience_empty, null)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val tvBtn = view.findViewById<TextView>(R.id.tv_btn)
            ivClose.setOnClickListener {
                val fragment = SimpleXConfirmFragment.getInstance()
                fragment.content = "关闭后可在后续添加经历页面进行测试，确认关闭吗?"
                // After confirming, the stored flag is cleared and the empty view is swapped for
                // the plain one.
                fragment.setConfirmListener {
                    SpUtil.setFirstAddExperienceRoleCard(false)
                    setExperienceEmptyView()
                }
                fragment.show(childFragmentManager)
            }
            tvBtn.setOnClickListener {
                SpUtil.setFirstAppGuideBKGD(true)
                GuideRoleContainerFragment.getInstance("BKGD").show(childFragmentManager)
            }
            experienceAdapter.setEmptyView(view)
        } else {
            setExperienceEmptyView()
        }
    }

    fun setExperienceEmptyView() {
        val view = layoutInflater.inflate(R.layout.item_role_card_empty, null)
        val ivBlank = view.findViewById<PlusView>(R.id.iv_blank)
        if (!SpUtil.isGmMode()) {
            ivBlank.visibility = View.VISIBLE
        } else {
            ivBlank.visibility = View.INVISIBLE
        }
        view.setOnClickListener {
            if (!SpUtil.isGmMode()) {
                // Assumes experiences has already emitted, since !! throws on null. The cap check
                // is at least 50, so a role with 49 experiences can still add one, while 50 only
                // shows the toast.
                if (vm.experiences.value!!.size >= 50) {
                    showToast("当前版本角色最多50个经历")
                } else {
                    route.toAddExperience()
                }
            }
        }
        experienceAdapter.setEmptyView(view)
    }

    /**
     * 外貌
     */
    fun initViews() {
        binding.apply {
            // This is the initial state before the traits observer runs. The observer at
            // initTraitRv overrides it once a list arrives.
            layoutAddTrait.visibility = if (!SpUtil.isGmMode()) View.VISIBLE else View.GONE
            vm.appearance.observe(viewLifecycleOwner) {
                // An empty description hides the text and shows the blank placeholder. INVISIBLE
                // keeps the placeholder's space while text is shown. In GM mode the placeholder is
                // never touched here.
                if (it.desc.isEmpty()) {
                    tvAppearance.visibility = View.GONE
                    if (!SpUtil.isGmMode()) {
                        ivAppearanceBlank.visibility = View.VISIBLE
                    }
                } else {
                    tvAppearance.visibility = View.VISIBLE
                    tvAppearance.text = it.desc
                    if (!SpUtil.isGmMode()) {
                        ivAppearanceBlank.visibility = View.INVISIBLE
                    }
                }
            }
            roleCardVM.toRefreshRoleGuideBKGD.runOnce(viewLifecycleOwner) {
                // The signal's value is passed as the third argument. Unlike the route's dialogs,
                // this one is shown on parentFragmentManager.
                EditExperienceFragment.getInstance(0, false, it).show(parentFragmentManager)
            }
        }
    }

    private fun setClicks() {
        binding.apply {
            // Item clicks are registered before the GM check, so traits and experiences stay
            // viewable in GM mode.
            myTraitAdapter.setOnItemClickListener @SingleClick { adapter, view, position ->
                val trait = myTraitAdapter.getItem(position)
                route.toTraitPopup(trait) {
                    // Reloads after the trait popup's callback, so any change made there appears
                    // in the list.
                    initData()
                }
            }
            experienceAdapter.setOnItemClickListener @SingleClick { adapter, view, position ->
                val experience = experienceAdapter.getItem(position)
                route.toExperiencePopup(experience)
            }
            // This is a non-local return out of setClicks through the inline apply. In GM mode, no
            // appearance or add listener is attached.
            if (SpUtil.isGmMode()) return
            layoutAppearance.setOnClickListener @SingleClick {
                // Passes the current description so the editor opens prefilled. It requires
                // appearance to have emitted, or !! throws.
                route.toEditAppearance(vm.appearance.value!!.desc)
            }
            layoutAddTrait.expandTouchRange()
            layoutAddTrait.setOnClickListener {
                // Uses the same official-server and trait-status rule as the empty view's plus
                // button.
                if (SpUtil.isOfficialServer() &&
                    (vm.roomInfo.userTraitStatus == 1 || vm.roomInfo.userTraitStatus == 2)
                ) {
                    route.toTraitSelectionPopLimit()
                } else {
                    route.toTraitSelectionPop()
                }
            }
            layoutAddExperience.expandTouchRange()
            layoutAddExperience.setOnClickListener @SingleClick {
                // Applies the same 50-experience cap as the empty view, so both entry points block
                // at 50.
                if (vm.experiences.value!!.size >= 50) {
                    showToast("当前版本角色最多50个经历")
                } else {
                    route.toAddExperience()
                }
            }
        }
    }
}
