/*
 * Shows a role's item bag, backed by UsItemBagViewModel. The money and experience labels follow
 * the view model's LiveData, and tapping an item opens a dialog that reloads the list when it is
 * dismissed. initView runs the base setup first, binds the view model to the layout, then
 * registers the item binder, the observers and the click handlers in that order. Tapping a
 * submitted item branches on its audit state. A filter button opens a bottom popup that works on
 * the same view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.FragmentGmRoomCheckRoleBagBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

@AndroidEntryPoint
class GmCheckRoleItemBagFragment :BaseItemFragment(){

    override val layoutId: Int
        get() = R.layout.fragment_gm_room_check_role_bag
    private val binding: FragmentGmRoomCheckRoleBagBinding by viewBinding()

    /**
     * This overrides the base class's itemsVM, so the base fragment and this subclass share one
     * view model instance scoped to this fragment.
     */
    override val itemsVM: UsItemBagViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Assigning vm lets the layout's data binding expressions read from the view model.
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }
    private fun initViews(){
        itemsVM.setItemToOtherServerAdapter(false)
        // The binder's lambda receives the tapped item and shows the detail dialog through
        // childFragmentManager, which ties the dialog to this fragment.
        itemsVM.itemAdapter.addItemItemBinder(CommonItemBinder{
            GmItemInfoCheckRoleDialog.getInstance(it).apply {
                setOnDismissListener {
                    Timber.d("refreshItems")
                    // Reloading on dismiss makes any changes made in the dialog appear in the
                    // list.
                    refreshItems()
                }
                show(this@GmCheckRoleItemBagFragment.childFragmentManager)
            }
        })
    }
    private fun setBindings(){
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not stacked up when the view is recreated.
        itemsVM.myMoney.observe(viewLifecycleOwner){
            // The money unit is read from local storage on every update, so the label always uses
            // the current unit.
            binding.tvMoney.text="财产 $it ${GameInfoLocalStorage.moneyUnit}"
        }
        itemsVM.tempExp.observe(viewLifecycleOwner){
            binding.tvExp.text="经验 $it"
        }
    }
    fun setClicks() {
        itemsVM.itemToSubmitAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                itemsVM.itemToSubmitAdapter.getItem(position).let {
                    // Approved items open the detail dialog, others open the review dialog
                    if(it.auditState==ItemAuditState.Passed){
                        GmItemInfoCheckRoleDialog.getInstance(it).apply {
                            setOnDismissListener {
                                refreshItems()
                            }
                            show(this@GmCheckRoleItemBagFragment.childFragmentManager)
                        }
                    }
                    else{
                        GmItemInfoCheckRoleForCheckDialog.getInstance(it).apply {
                            setOnDismissListener {
                                // Both branches reload the items on dismiss, so the outcome of a
                                // review shows up in the list.
                                refreshItems()
                            }
                            show(this@GmCheckRoleItemBagFragment.childFragmentManager)
                        }
                    }
                }
            }
        })
        binding.ivFilter.setOnClickListener {
            // A new popup is created on each tap and is given itemsVM, so it works on the same
            // view model as this fragment.
            val filterPopup=ItemFilterBottomPopup()
            filterPopup.itemFilterVM=itemsVM
            filterPopup.show(childFragmentManager)
        }
    }
}
