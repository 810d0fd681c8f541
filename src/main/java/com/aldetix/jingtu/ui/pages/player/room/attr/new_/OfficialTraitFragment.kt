/*
 * Shows a dialog that lists official traits from the activity-scoped RoleCardViewModel, lets the
 * user pick one and asks the view model to learn it on confirm. initView binds the layout, builds
 * the adapter, starts observing officialTraitList and then wires the title bar buttons. Because
 * the view model belongs to the activity, this list is shared with any other screen of that
 * activity using the same view model. On confirm, a selected trait's name and description go to
 * learnTrait, and the dialog closes only when it reports success; with no selection, confirm
 * simply closes.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter
import com.aldetix.jingtu.data.bean.game.Trait
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentOfficialTraitBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 *   官方资源特性弹窗
 */
class OfficialTraitFragment : BaseDialogFragment(0) {
    /**
     * Built on first access and stored in the activity's ViewModelStore, so the cast needs the
     * fragment to be attached to an activity at that moment.
     */
    val roleInfoVM by lazy {
        val vmFactory = RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        ViewModelProvider(activity as ViewModelStoreOwner, vmFactory).get(RoleCardViewModel::class.java)
    }

    private lateinit var binding: FragmentOfficialTraitBinding

    override val layoutId = R.layout.fragment_official_trait

    /**
     * The title bar's back button calls this too, so both paths close with
     * dismissAllowingStateLoss.
     */
    override var onBackPressed: (() -> Unit)? = { dismissAllowingStateLoss() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentOfficialTraitBinding.bind(view)
        initTraitRecyclerView()
        setClicks()
    }

    /**
     * Assigned only in initTraitRecyclerView, so the confirm handler that reads selectedItem
     * depends on initView having run.
     */
    lateinit var officialTraitAdapter: OfficialTraitAdapter
    private fun initTraitRecyclerView() {
        officialTraitAdapter = OfficialTraitAdapter(mutableListOf())
        binding.rvTrait.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = officialTraitAdapter
        }

        // Bound to viewLifecycleOwner so updates stop when the dialog's view is destroyed, and
        // each emission replaces the whole adapter list through setList.
        roleInfoVM.officialTraitList.observe(
            viewLifecycleOwner,
            { traits -> officialTraitAdapter.setList(traits) }
        )
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener { onBackPressed?.invoke() }
        binding.layoutTitle.setConfirmListener {
            // Runs in the view lifecycle scope, so this coroutine is cancelled if the dialog's
            // view is destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                val selectedTrait = officialTraitAdapter.selectedItem
                if (selectedTrait != null) {
                    val isSuccess = roleInfoVM.learnTrait(
                        selectedTrait.trtName,
                        selectedTrait.trtDesc
                    )
                    // On failure the dialog stays open, so the user can retry or choose another
                    // trait.
                    if (isSuccess) {
                        dismissAllowingStateLoss()
                    }
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     *   官方资源特性列表适配器
     */
    class OfficialTraitAdapter(list: MutableList<Trait>) :
        SimpleSingleSelectableAdapter<Trait>(R.layout.item_trait, list, false) {
        /**
         * The base convert runs first, then the trait's name and description are written into the
         * row.
         */
        override fun convert(holder: BaseViewHolder, item: Trait) {
            super.convert(holder, item)
            holder.setText(R.id.tv_trait_name, item.trtName)
            holder.setText(R.id.tv_trait_desc, item.trtDesc)
        }

        /**
         * Selected and unselected styling each set the same three properties, so a recycled row
         * never keeps the other state's colours or background.
         */
        override fun convertSelected(helper: BaseViewHolder, item: Trait) {
            val textColor = Color.parseColor("#FFFFFF")
            helper.setTextColor(R.id.tv_trait_name, textColor)
            helper.setTextColor(R.id.tv_trait_desc, textColor)
            helper.setBackgroundResource(R.id.layout_trait, R.drawable.background_3d4456_r8)
        }

        override fun convertUnSelected(helper: BaseViewHolder, item: Trait) {
            val textColor = Color.parseColor("#333333")
            helper.setTextColor(R.id.tv_trait_name, textColor)
            helper.setTextColor(R.id.tv_trait_desc, textColor)
            helper.setBackgroundResource(R.id.layout_trait, R.drawable.background_f3f4f5_r8)
        }
    }

    companion object {
        /**
         * Takes no arguments, because all the data comes from the shared view model.
         */
        fun getInstance(): OfficialTraitFragment {
            return OfficialTraitFragment()
        }
    }
}
