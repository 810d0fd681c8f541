/*
 * Shows a GM's room item page for changing items and money. On official servers a room price limit
 * is shown; it is queried again on every resume and coloured by its share of the room maximum. The
 * view model's adapter gets two binders: ordinary items open an info dialog, and the money row
 * opens a count dialog. That dialog either places the entered money through the view model, or
 * passes it to a role picker to send it to chosen roles. Item-info events from the activity-shared
 * GamePagesViewModel also open the info dialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsModBinding
import com.aldetix.jingtu.ui.pages.both.game.item.selectrole.SelectRoleDialog
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmModMoneyItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

/**
 * Hilt generates Hilt_GmItemModFragment on top of BaseItemFragment, which is why the class extends
 * the generated type.
 */
@AndroidEntryPoint(BaseItemFragment::class)
class GmItemModFragment :
    Hilt_GmItemModFragment() {

    @Inject lateinit var local: GameInfoLocalStorage


    override val layoutId: Int = R.layout.fragment_gm_room_items_mod

    /**
     * The binding is built from requireView(), so it may only be read once the view exists, as it
     * is in initView and later.
     */
    private val binding : FragmentGmRoomItemsModBinding by FragmentBindingDelegate {
        FragmentGmRoomItemsModBinding.bind(requireView())
    }

    override val itemsVM: GmItemModViewModel by viewModels()
    /**
     * Scoped to the activity, so item-info requests raised on other pages reach this fragment.
     */
    private val gamePagesVM: GamePagesViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.vm = itemsVM

        initViews()

        setClicks()

        setBindings()

    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so the shown limit is refreshed whenever the page comes back to the
        // front.
        itemsVM.queryRomPriceLimit()
    }

    private fun initViews() {
        if (SpUtil.isOfficialServer()){
            binding.tvRomPriceLimitTitle.visibility = View.VISIBLE
            binding.tvRomPriceLimit.visibility = View.VISIBLE

        }else{
            binding.tvRomPriceLimitTitle.visibility = View.GONE
            binding.tvRomPriceLimit.visibility = View.GONE
        }
        itemsVM.romPriceLimit.observe(viewLifecycleOwner){
            binding.tvRomPriceLimit.text = "$it ${GameInfoLocalStorage.moneyUnit}"

            // Colour the remaining limit by its percentage of the room maximum
            val per = (it.toFloat() /itemsVM.romPriceMax * 100)
            // Example: a limit of 30 against a maximum of 200 gives 15, so the middle colour is
            // used; a limit of 10 gives 5 and takes the first colour.
            if (per < 10){

                binding.tvRomPriceLimit.setTextColor(Color.parseColor("#F88181"))
            }else if (per < 50){
                binding.tvRomPriceLimit.setTextColor(Color.parseColor("#EEC023"))
            }else{
                binding.tvRomPriceLimit.setTextColor(Color.parseColor("#000000"))
            }
        }

        itemsVM.itemAdapter.addItemItemBinder(
            CommonItemBinder{ item ->
                val dialog = GmModItemInfoDialog.getInstance(item,itemsVM)
                dialog.show(childFragmentManager)
            }
        )

        itemsVM.itemAdapter.addItemBinder(MoneyItem::class.java,
            GmModMoneyItemBinder(
                placeMoneyAction = {
                    placeMoney()
                }
            ))
    }

    private fun SendMoney(money: Int){
        // The picker is given the amount; on confirm, it is sent to whatever roles the picker
        // currently holds.
        val selectDialog = SelectRoleDialog.getInstance("${GameInfoLocalStorage.moneyUnit} 私发对象",money,0)
        selectDialog.setConfirmListener {
            // The dialog is dismissed only when the view model calls back, not straight after the
            // request is made.
            itemsVM.sendMoney(money,selectDialog.roleList){
                selectDialog.dismiss()
            }
        }
        selectDialog.show(childFragmentManager)
    }

    private fun placeMoney(){
        val dialog = GmGiveMoneyEditCountDialog.getInstance(true,"发放${GameInfoLocalStorage.moneyUnit}")

        dialog.setConfirmListener {
            itemsVM.placeMoney(dialog.getValue()){
                dialog.dismiss()
            }
        }
        // The second action passes the same entered value to the role picker without closing this
        // dialog.
        dialog.setConfirmSecondListener {
            SendMoney(dialog.getValue())

        }


        dialog.show(childFragmentManager)
    }


    private fun setBindings() {
        gamePagesVM.toShowItemInfo.observe(viewLifecycleOwner) { event ->
            // Only a world-setting item's event is taken; a story item's is left for the story page.
            if (event.peekContent().itemBelong != GamePagesViewModel.ItemBelong.WorldSetting) return@observe
            // Consumes the event; a null result ends the handler without opening anything.
            val info = event.getContentIfNotHandled() ?: return@observe
            // If no mod item matches the name, nothing is shown.
            val item = itemsVM.getToShowModItem(info.itemName) ?: return@observe
            val dialog = GmModItemInfoDialog.getInstance(item,itemsVM)
            dialog.show(childFragmentManager)
        }
    }

    fun setClicks() {
        binding.ivQuestion.setOnClickListener {
            val descDialog = RoomPriceLimitDescDialog.instance
            descDialog.show(childFragmentManager)
        }
        binding.ivFilter.setOnClickListener {
            // A fresh popup is made on each click and pointed at itemsVM, so its filter choices
            // act on this page's list.
            val filterDialog = ItemFilterBottomPopup()
            filterDialog.itemFilterVM = itemsVM
            filterDialog.show(childFragmentManager)
        }
    }

}
