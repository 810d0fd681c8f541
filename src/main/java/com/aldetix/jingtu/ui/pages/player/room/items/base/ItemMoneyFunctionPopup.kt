/*
 * Shows a lazily built popup listing three money actions, routes a tapped row to consume, show or
 * place, then dismisses the popup. Consume and place open an EditCountDialog capped at the current
 * money held by an activity-scoped RoleItemViewModel, and pass the confirmed count back to that
 * view model. Show sends the money amount as a game message through RongYunUtil and confirms it
 * with a toast.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.thirdPart.rongyun.RongYunUtil
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import razerdp.basepopup.BaseLazyPopupWindow

class ItemMoneyFunctionPopup(context: Fragment?, private val fragmentManager: FragmentManager) : BaseLazyPopupWindow(context) {

  private lateinit var functionAdapter: ItemFunctionAdapter

  /**
   * Resolved on first use against the host activity, so it is the same instance other holders on
   * that activity see; a null fragment fails at !!, and a detached one throws TypeCastException.
   */
  private val roleItemVM: RoleItemViewModel by lazy {
    ViewModelProvider(context!!.activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner"), RoleItemViewModelFactory(RoleItemRepo.getInstance())).get(RoleItemViewModel::class.java)
  }

  override fun onCreateContentView(): View {
    return createPopupById(R.layout.popup_item_money_function)
  }

  override fun onViewCreated(contentView: View) {
    super.onViewCreated(contentView)
    initView()
  }

  fun initView() {
    initRecyclerview()
  }

  private fun initRecyclerview() {
    // Order matters: positions 0, 1 and 2 map to consume, show and place in the click listener
    // below.
    val list = mutableListOf("消耗", "展示", "放置")
    functionAdapter = ItemFunctionAdapter(list)

    val rv = findViewById<RecyclerView>(R.id.rv_money_function)
    rv.layoutManager = LinearLayoutManager(rv.context)
    rv.adapter = functionAdapter
    functionAdapter.setOnItemClickListener { adapter, view, position ->
      when (position) {
        0 -> consume()
        1 -> show()
        2 -> place()
      }
      // The popup closes right after the action starts; the count dialogs are shown through
      // fragmentManager, so they stay open after the popup is gone.
      dismiss()
    }
  }

  private fun consume() {
    // The maximum is the current money, for example 50 gives a cap of 50; if myMoney has no value
    // yet the cap falls back to 999.
    val dialog = EditCountDialog.getInstance(true, "消耗${GameInfoData.getMoneyUnit()}", maxValue = roleItemVM.myMoney.value ?: 999)
    dialog.setConfirmListener {
      roleItemVM.consumeMoney(dialog.value)
    }
    dialog.show(fragmentManager, "edit_count")
  }

  private fun show() {
    val rongyunMessage = ArrayList<HashMap<String, String>>()
    val messageContext = HashMap<String, String>()
    // myMoney.value is interpolated as is, so a missing value appears as "null" in the title and
    // the info text.
    val title = "展示【${GameInfoData.getMoneyUnit()} x ${roleItemVM.myMoney.value}】"

    messageContext.put("msgName", GameInfoData.getMoneyUnit().toString())

    val stringBuFfer = StringBuffer("【数量】${roleItemVM.myMoney.value}\n")
    val info = stringBuFfer.toString()

    messageContext.put("msgInfo", info)
    messageContext.put("msgType", "01")
    // The message payload is a one-element list holding the name, info and type map.
    rongyunMessage.add(messageContext)
    RongYunUtil.pushGameMsg(title, rongyunMessage, "0", "", "")

    showToast("【${GameInfoData.getMoneyUnit()}】展示成功")

    dismiss()
  }

  private fun place() {
    val dialog = EditCountDialog.getInstance(true, "放置${GameInfoData.getMoneyUnit()}", maxValue = roleItemVM.myMoney.value ?: 999)
    dialog.setConfirmListener {
      roleItemVM.placeMoney(dialog.value)
    }
    dialog.show(fragmentManager, "edit_count")
  }
}
