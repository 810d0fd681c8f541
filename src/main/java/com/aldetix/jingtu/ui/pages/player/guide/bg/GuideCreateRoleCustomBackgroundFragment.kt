/*
 * Runs the guide step where a player fills in a custom role's background: the appearance, the
 * first experience and the traits, all read from GuideBackgroundViewModel. initView registers
 * LiveData observers, builds the trait list and its click handlers, then asks the view model to
 * load data. Each dialog or popup opened here calls vm.initData() when dismissed, so the observers
 * redraw the screen after any edit. The next button moves to the level step only once all three
 * sections have content.
 */
package com.aldetix.jingtu.ui.pages.player.guide.bg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.gone
import com.example.common_base.ext.invisible
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.example.common_base.ext.visible
import com.example.common_base.views.PlusView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomBackgroundBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.EditAppearanceFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.GuideTraitAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.UsGuideTraitDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official.OfficialTraitFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.EditExperienceFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment

@AndroidEntryPoint
class GuideCreateRoleCustomBackgroundFragment : BaseGuideCreateRoleFragment() {

    override val layoutId = R.layout.fragment_guide_create_role_custom_background
    private val binding: FragmentGuideCreateRoleCustomBackgroundBinding by viewBinding()
    val vm: GuideBackgroundViewModel by viewModels()
    /**
     * Order matters: initTraitRv creates myTraitAdapter before setClicks attaches its item
     * listener, and the observers exist before vm.initData() delivers values.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        initTraitRv()
        setClicks()
        vm.initData()
    }

    fun initView() {
        binding.tvIntro.setAutoScrollText(
            "“可以谈谈你自己吗？别担心，只是例行公事。我们会严格保密你的信息。”",
        )

        // The text is assigned even when empty, because the next-page check reads tvAppearance
        // rather than the view model.
        vm.appearance.observe(viewLifecycleOwner) {
            if (it.desc.isEmpty()) {
                binding.guideBackground.tvAppearance.gone()
                binding.guideBackground.ivAppearanceBlank.visible()
            } else {
                binding.guideBackground.tvAppearance.visible()
                binding.guideBackground.ivAppearanceBlank.gone()
            }
            binding.guideBackground.tvAppearance.text = it.desc
        }


        vm.experiences.observe(viewLifecycleOwner) {
            // Only the first experience is shown; an empty list, or a first entry whose desc is
            // blank such as " ", shows the blank placeholder instead.
            if (it.isEmpty() || it[0].desc.isBlank()) {
                binding.guideBackground.tvExperience.gone()
                binding.guideBackground.ivExperienceBlank.visible()
            } else {
                binding.guideBackground.tvExperience.visible()
                binding.guideBackground.ivExperienceBlank.gone()
            }
            binding.guideBackground.tvExperience.text = it.firstOrNull()?.desc ?: ""
        }
    }

    private fun setClicks() {
        // Checks run in order (appearance, experience, traits) against what the views currently
        // show; the first failure shows a toast and stops navigation.
        binding.layoutNextPage.setOnClickListener {
            if (binding.guideBackground.tvAppearance.text.isBlank()) {
                showToast("请填写外貌")
                return@setOnClickListener
            }
            if (binding.guideBackground.tvExperience.text.isBlank()) {
                showToast("请填写经历")
                return@setOnClickListener
            }
            // Counts the items last passed to setList by the traits observer.
            if (myTraitAdapter.data.size == 0) {
                showToast("请填写特点")
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_guideCreateCustomBackgroundFragment_to_guideCreateRoleCustomLevelFragment)
        }
        binding.guideBackground.layoutAppearance.setOnClickListener {
            toEditAppearance()
        }
        binding.guideBackground.layoutExperience.setOnClickListener {
            toUpdateExperience()
        }
        binding.guideBackground.layoutAddTrait.expandTouchRange()
        binding.guideBackground.layoutAddTrait.setOnClickListener {
            toTraitSelectionPop()
        }

        myTraitAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = myTraitAdapter.getItem(position)
                toTraitPopup(item)
            }
        })
    }

    /**
     * lateinit: any access before initTraitRv assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myTraitAdapter: GuideTraitAdapter

    private fun initTraitRv() {
        myTraitAdapter = GuideTraitAdapter(arrayListOf())
        binding.guideBackground.rvTrait.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myTraitAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        vm.traits.observe(viewLifecycleOwner) {
            // The add button is hidden when there are no traits, because the adapter's empty view
            // then offers adding. It is also hidden in GM mode, so it shows only with at least one
            // trait outside GM mode.
            if (it.size == 0) {
                binding.guideBackground.layoutAddTrait.gone()
            } else {
                if (SpUtil.isGmMode()) {
                    binding.guideBackground.layoutAddTrait.gone()
                } else {
                    binding.guideBackground.layoutAddTrait.visible()
                }
            }
            myTraitAdapter.setList(it)
        }
        // The adapter shows this view while its list is empty. In GM mode the plus icon is
        // invisible rather than gone, so it keeps its space, and the view's click opens nothing.
        val traitEmptyView =
            layoutInflater.inflate(R.layout.item_role_card_empty, null)
        val blankView = traitEmptyView.findViewById<PlusView>(R.id.iv_blank)
        if (SpUtil.isGmMode().not()) {
            blankView.visible()
        } else {
            blankView.invisible()
        }
        traitEmptyView.setOnClickListener {
            if (SpUtil.isGmMode().not()) {
                toTraitSelectionPop()
            }
        }
        myTraitAdapter.setEmptyView(traitEmptyView)
    }

    private fun toEditAppearance() {
        // The !! throws if appearance has no value yet, for example when tapped before initData
        // has posted one.
        val dialog = EditAppearanceFragment.getInstance(
            vm.appearance.value!!.desc,
            true
        )
        dialog.setOnDismissListener {
            vm.initData()
        }
        dialog.show(childFragmentManager)
    }

    private fun toUpdateExperience() {
        // Passes the first experience, or null when the list is empty or unset, so the dialog
        // edits the same entry the screen displays.
        val dialog = EditExperienceFragment.getInstance(
            0,
            true,
            vm.experiences.value?.firstOrNull()
        )
        dialog.setOnDismissListener {
            vm.initData()
        }
        dialog.show(childFragmentManager)
    }

    fun toTraitPopup(model: TraitModel) {
        // Opens the tapped trait; on dismiss the whole background reloads, so the list reflects
        // any change made in the dialog.
        val dialog = UsGuideTraitDialog.getInstance(
            model
        )
        dialog.setOnDismissListener {
            vm.initData()
        }
        dialog.show(childFragmentManager)
    }


    private fun toTraitSelectionPop() {
        // Each option opens its own trait dialog, which reloads the data when it closes.
        val options = mutableListOf(
            BottomOption("选择官方特点") {
                OfficialTraitFragment.getInstance(
                    true
                ).apply {
                    setOnDismissListener {
                        vm.initData()
                    }
                }.show(childFragmentManager)
            },
            BottomOption("自创特点") {
                CustomTraitFragment.getInstance(
                    0,
                    true
                ).apply {
                    setOnDismissListener {
                        vm.initData()
                    }
                }.show(childFragmentManager)
            },
        )
        val pop = BottomOptionPopup()
        pop.setOptions(options)
        // The popup reloads on its own dismissal too, so choosing an option can trigger initData
        // both here and again when the chosen dialog closes.
        pop.setOnDismissListener {
            vm.initData()
        }
        pop.show(childFragmentManager)
    }
}
