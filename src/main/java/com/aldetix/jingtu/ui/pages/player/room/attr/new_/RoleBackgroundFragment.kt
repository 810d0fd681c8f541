/*
 * Shows a character's background (appearance text, experience text and a list of traits) read from
 * a RoleCardViewModel and lets non-GM users open sheets to edit it. LiveData observers drive the
 * view: each emission toggles text, placeholder and add-trait visibility, and feeds the trait
 * adapter. When isGM() is true the screen is read-only: placeholders stay hidden and only trait
 * detail popups open. initView must run its three steps in order, because setClicks uses the
 * adapter that initTraitRecyclerView creates.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.BottomOption
import com.aldetix.jingtu.common.component.BottomOptionPopup
import com.aldetix.jingtu.common.customview.PlusView
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setInvisible
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoleBackgroundBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

class RoleBackgroundFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_role_background
    private lateinit var binding: FragmentRoleBackgroundBinding
    private lateinit var myTraitAdapter: MyTraitAdapter

    /**
     * The provider is built on the host activity's ViewModelStore, so other fragments in that
     * activity that ask for RoleCardViewModel this way share this same instance and its data.
     */
    val roleInfoVM by lazy {
        val viewModelProvider = ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        )
        viewModelProvider[RoleCardViewModel::class.java]
    }


    /**
     * The binding must be set first, and myTraitAdapter is lateinit: calling setClicks before
     * initTraitRecyclerView would throw.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoleBackgroundBinding.bind(view)
        initTraitRecyclerView()
        initViews()
        setClicks()
    }

    private fun initTraitRecyclerView() {
        val list: MutableList<RoleInfo.Basic> = mutableListOf()
        myTraitAdapter = MyTraitAdapter(list)
        binding.rvTrait.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myTraitAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // The add-trait row is hidden when the list is empty, since the empty view's plus icon
        // replaces it, and it is always hidden for a GM. For example, three traits for a player
        // show the row; zero traits show only the empty view.
        roleInfoVM.traitList.observe(viewLifecycleOwner) {
            if (it.size == 0) {
                binding.layoutAddTrait.setGone()
            } else if (isGM()) {
                binding.layoutAddTrait.setGone()
            } else {
                binding.layoutAddTrait.setVisible()
            }
            myTraitAdapter.setList(it)
        }

//        空页面
        val emptyView = layoutInflater.inflate(R.layout.item_role_card_empty, null)
        val icon = emptyView.findViewById<PlusView>(R.id.iv_blank)
        if (!isGM()) // 玩家可点加号
            icon.setVisible()
        else
            icon.setInvisible()
        emptyView.setOnClickListener {
            if (!isGM()) {
                toTraitSelectionPop()
            }
        }
        myTraitAdapter.setEmptyView(emptyView)
    }

    fun initViews() {
        // This is the starting state before any trait list arrives; the traitList observer resets
        // it on each emission.
        if (!isGM()) binding.layoutAddTrait.setVisible()
        else binding.layoutAddTrait.setGone()

        // An empty string hides the text; for a player it also shows the blank placeholder as an
        // edit hint. A GM's placeholder is never made visible here.
        roleInfoVM.appearance.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.tvAppearance.setGone()
                if (!isGM())
                    binding.ivAppearanceBlank.setVisible() // 判断编辑模式
            } else {
                binding.tvAppearance.setVisible()
                binding.tvAppearance.text = it
                if (!isGM())
                    binding.ivAppearanceBlank.setInvisible() // 判断编辑模式
            }
        }
        // This follows the same empty/non-empty rule as appearance.
        roleInfoVM.experience.observe(viewLifecycleOwner) {
            binding.tvExperience.text = it
            if (it.isEmpty()) {
                binding.tvExperience.setGone()
                if (!isGM())
                    binding.ivExperienceBlank.setVisible() // 判断编辑模式
            } else {
                binding.tvExperience.setVisible()
                binding.tvExperience.text = it
                if (!isGM())
                    binding.ivExperienceBlank.setInvisible() // 判断编辑模式
            }
        }
    }

    private fun setClicks() {
        // This listener is set before the GM return below, so a GM can still open trait details.
        myTraitAdapter.setOnItemClickListener { _, _, position ->
            val trait = myTraitAdapter.getItem(position)
            val traitPopup = TraitPopup.getInstance(trait)
            traitPopup.show(childFragmentManager, "trait_popup")
        }

        // Returning here means a GM gets no edit or add listeners at all.
        if (isGM()) return // GM模式不可编辑

        binding.layoutAppearance.setOnClickListener {
            // Type 0 edits appearance and type 1 edits experience. The `!!` assumes the LiveData
            // already holds a value when tapped; if not, it throws.
            val bottomSheet = EditBackgroundFragment.getInstance(
                0,
                roleInfoVM.appearance.value!!
            )
            bottomSheet.show(childFragmentManager, "edit_background")
        }
        binding.layoutExperience.setOnClickListener {
            val bottomSheet = EditBackgroundFragment.getInstance(
                1,
                roleInfoVM.experience.value!!
            )
            bottomSheet.show(childFragmentManager, "edit_background")
        }
        binding.layoutAddTrait.expandTouchRange()
        binding.layoutAddTrait.setOnClickListener {
            toTraitSelectionPop()
        }
    }

    /**
     * Both choices open their sheets on childFragmentManager, so the sheets belong to this
     * fragment rather than to the activity.
     */
    private fun toTraitSelectionPop() {
        val options = mutableListOf(
            BottomOption("选择官方特点") {
                val sheetF = OfficialTraitFragment.getInstance()
                sheetF.show(childFragmentManager, "official_trait")
            },
            BottomOption("自创特点") {
                val sheetT = CustomTraitFragment.getInstance(0)
                sheetT.show(childFragmentManager, "create_trait")
            })
        val bottomPop = BottomOptionPopup.getInstance(options)
        bottomPop.show(childFragmentManager)
    }

    companion object {
        const val TYPE_BY_PLAYER_IN_ROOM = 0
        const val TYPE_BY_PLAYER_OUT = 1
        const val TYPE_BY_GM = 2
    }
}
