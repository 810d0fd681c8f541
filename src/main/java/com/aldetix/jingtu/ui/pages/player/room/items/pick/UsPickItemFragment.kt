/*
 * Shows the items and money that can be picked up in a room, backed by an activity-scoped view
 * model whose adapter outlives this fragment. The item binder, money observer and click handlers
 * are set up only when that adapter is empty, and onCreate empties it first. Item and money
 * dialogs open as child fragments and refresh the list when dismissed. Pull-to-refresh and later
 * resumes also refresh it.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentUsItemsPickBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.PickItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseItemFragment::class)
class UsPickItemFragment : Hilt_UsPickItemFragment() {

    override val layoutId: Int = R.layout.fragment_us_items_pick
    private val binding: FragmentUsItemsPickBinding by FragmentBindingDelegate {
        FragmentUsItemsPickBinding.bind(requireView())
    }
    override val itemsVM: UsPickItemViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing the shared adapter before super.onCreate lets the size check in initView pass
        // for this fragment instance.
        itemsVM.itemAdapter.setList(ArrayList())
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // isBeenResumed skips the first resume, so the list is refreshed only when returning to
        // the page.
        if (isBeenResumed) refreshItems()
        super.onResume()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        // Views are set up only while the shared adapter is still empty
        if (0 == itemsVM.itemAdapter.size()) {
            initViews()
            setBindings()
            setClicks()
        }
    }

    private fun initViews() {
        binding.includeItemMoney.tvMoneyUnit.text = GameInfoLocalStorage.moneyUnit
        itemsVM.itemAdapter.addItemItemBinder(PickItemBinder { model ->
            UsPickItemInfoDialog.getInstance(model).apply {
                setOnDismissListener { refreshItems() }
                show(this@UsPickItemFragment.childFragmentManager)
            }
        })
    }

    private fun setBindings() {
        itemsVM.pickMoney.observe(viewLifecycleOwner) { money ->
            binding.includeItemMoney.tvMoneyCount.text = "x$money"
            // A zero amount hides the money row; for example 5 shows "x5" with the row visible.
            binding.layoutMoney.visibility = if (money != 0) View.VISIBLE else View.GONE
        }
    }

    fun setClicks() {
        binding.layoutMoney.setOnClickListener {
            // The dialog's upper bound is the current pickable amount, and confirming hands the
            // entered value and the dialog to the view model.
            EditCountDialog.getInstance(
                true, "拾取${GameInfoLocalStorage.moneyUnit}", maxValue = itemsVM.pickMoney.value!!.toInt()
            ).apply {
                setConfirmListener { itemsVM.pickMoney(value, this) }
                setOnDismissListener { refreshItems() }
                show(this@UsPickItemFragment.childFragmentManager)
            }
        }
        binding.layoutRefresh.setOnRefreshListener {
            refreshItems()
            // The pull-to-refresh indicator is finished with a 1000 ms delay after the refresh
            // call.
            it.finishRefresh(1000)
        }
    }
}
