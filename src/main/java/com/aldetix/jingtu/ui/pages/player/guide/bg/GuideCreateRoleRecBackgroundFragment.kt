/*
 * Shows the guide's role-card step for appearance, experience and traits, and opens an editing
 * dialog for each of them. The fragment observes LiveData from its own GuideBackgroundViewModel
 * and writes the values into the included guideBackground layout. It also observes the shared
 * guideVM, which supplies the intro popup's arrow offset and handles moving to the next page.
 * Every dialog opened here calls vm.initData on dismiss, the same call onResume makes, so the
 * shown values are reloaded after an edit.
 */
package com.aldetix.jingtu.ui.pages.player.guide.bg

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleRecBackgroundBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.EditAppearanceFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.GuideTraitAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.UsGuideTraitDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official.OfficialTraitFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.EditExperienceFragment

import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment

import androidx.fragment.app.viewModels

/**
 * 引导-角色卡创建-外形、经历、特点页面
 */
@AndroidEntryPoint
class GuideCreateRoleRecBackgroundFragment :
        BaseGuideCreateRoleFragment() {

    /**
     * The binding is built from requireView through the delegate, so it may only be read once the
     * view exists.
     */
    private val binding by FragmentBindingDelegate {
        FragmentGuideCreateRoleRecBackgroundBinding.bind(requireView())
    }

    override val layoutId: Int = R.layout.fragment_guide_create_role_rec_background
    val vm: GuideBackgroundViewModel by viewModels()

    // 状态变量
    private var isTextScrolled: Boolean = false
    /**
     * The adapter is assigned in initTraitRv, and setClicks reads it afterwards, so the order of
     * calls in initView must stay as it is.
     */
    lateinit var myTraitAdapter: GuideTraitAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        initTraitRv()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        if (!isTextScrolled) {
            binding.tvIntro.setAutoScrollText("“可以谈谈你自己吗？别担心，只是例行公事。我们会严格保密你的信息。”")
        }
        // This runs on every resume, so returning from outside the app also reloads the data.
        initData()
    }

    private fun initData() {
        vm.initData()
    }

    fun initView() {
        // Shifts the intro popup's arrow to the x value published by the shared guide ViewModel,
        // then redraws the popup.
        guideVM.anglePopupAngleX.observe(viewLifecycleOwner) {
            binding.aplIntro.apply {
                setAngleMarginLeft(it)
                invalidate()
            }
        }

        vm.appearance.observe(viewLifecycleOwner) {
            binding.guideBackground.tvAppearance.text = it.desc
        }

        vm.experiences.observe(viewLifecycleOwner) {
            // single() throws unless the list holds exactly one experience, so this page assumes a
            // single entry.
            binding.guideBackground.tvExperience.text = it.single().desc
        }
    }

    private fun setClicks() {
        binding.layoutNextPage.setOnClickListener { guideVM.toNextPage() }

        binding.guideBackground.layoutAppearance.setOnClickListener { toEditAppearance() }
        binding.guideBackground.layoutExperience.setOnClickListener { toUpdateExperience() }
        // Enlarges the add-trait tap area before the listener is set.
        binding.guideBackground.layoutAddTrait.expandTouchRange()
        binding.guideBackground.layoutAddTrait.setOnClickListener { toTraitSelectionPop() }


        myTraitAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position comes straight from the click and indexes the list most recently
                // passed to setList.
                val trait = myTraitAdapter.getItem(position)
                toTraitPopup(trait)
            }
        })
    }

    private fun initTraitRv() {
        myTraitAdapter = GuideTraitAdapter(mutableListOf())
        binding.guideBackground.rvTrait.adapter = myTraitAdapter
        // setList replaces the adapter's whole list each time traits emit.
        vm.traits.observe(viewLifecycleOwner) { myTraitAdapter.setList(it) }
    }

    private fun toEditAppearance() {
        // This throws if appearance has not emitted yet, so the tap must come after data has
        // loaded.
        val info = vm.appearance.value!!

        val frag = EditAppearanceFragment.getInstance(info.desc, isGuide = true)
        frag.setOnDismissListener {
            vm.initData()
        }
        frag.show(childFragmentManager)
    }

    private fun toUpdateExperience() {
        val info = vm.experiences.value

        // When experiences is still null, oldExperience is null; any non-null list must hold
        // exactly one entry.
        val frag = EditExperienceFragment.getInstance(
            0,
            isGuide = true,
            oldExperience = info?.single()
        )
        frag.setOnDismissListener { vm.initData() }
        frag.show(childFragmentManager)
    }

    private fun toTraitPopup(trait: TraitModel?) {
        // The adapter's item is nullable, and it is forced non-null here before the dialog is
        // built.
        val frag = UsGuideTraitDialog.getInstance(trait!!)
        frag.setOnDismissListener { vm.initData() }
        frag.show(childFragmentManager)
    }

    private fun toTraitSelectionPop() {
        val options: MutableList<BottomOption> = mutableListOf()
        // Options are shown in the order they are added: official traits first, then custom
        // traits.
        options += BottomOption("选择官方特点", function = {
            val frag = OfficialTraitFragment.getInstance(isGuide = true)
            frag.setOnDismissListener {
                vm.initData()
            }
            frag.show(childFragmentManager)
        })
        options += BottomOption("自创特点", function = {
            val frag = CustomTraitFragment.getInstance(0, isGuide = true)
            frag.setOnDismissListener {
                vm.initData()
            }
            frag.show(childFragmentManager)
        })

        // Closing the popup also calls initData, so picking an option may reload twice: once when
        // the popup is dismissed and once when the chosen fragment is dismissed.
        val pop = BottomOptionPopup().apply {
            setOptions(options)
            setOnDismissListener { vm.initData() }
        }
        pop.show(childFragmentManager)
    }
}
