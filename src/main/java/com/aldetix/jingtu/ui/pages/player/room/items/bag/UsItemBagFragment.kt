/*
 * Shows the player's item bag and routes every action on it into dialogs or bottom sheets. The
 * fragment-scoped UsItemBagViewModel owns the adapters, money, exp and search; the activity-scoped
 * ItemMyViewModel and RoomChatViewModel carry signals from elsewhere in the room, such as
 * fix-dialog requests, money changes and bag reload requests. Nearly every dialog opened here
 * calls refreshItems on dismiss, so the list is reloaded after any change; onResume reloads it as
 * well. initView must run first, since it binds the view model and registers all observers and
 * click handlers.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentUsItemBagBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.FunctionPopupImage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.createitem.UsCreateItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.ui.pages.player.room.items.fix.FixItemByListDialog
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionDialog
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

/**
 * 玩家端物品背包
 */
@AndroidEntryPoint
class UsItemBagFragment : BaseItemFragment() {
    override val layoutId = R.layout.fragment_us_item_bag

    // 通过反射调用 bind 方法创建视图绑定
    private val binding: FragmentUsItemBagBinding by FragmentBindingDelegate {
        // The binding is created through the generated static bind(View) method, called by
        // reflection on the fragment's root view; because requireView throws while no view exists,
        // binding may only be read between view creation and destruction.
        FragmentUsItemBagBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentUsItemBagBinding
    }
    override val itemsVM by viewModels<UsItemBagViewModel>()
    private val moneyFunctionVM by viewModels<UsMoneyFunctionViewModel>()
    /**
     * These two are activity-scoped, so they are the same instances the other fragments of this
     * activity see, which is how fix-dialog, money and reload signals reach this bag.
     */
    private val itemMyVM by activityViewModels<ItemMyViewModel>()
    private val chatVM by activityViewModels<RoomChatViewModel>()

    /**
     * binding.vm is set before the observers are registered, and initViews adds the item binder
     * before setBindings and setClicks touch the adapters.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initViews()
        setBindings()

        setClicks()
    }

    /**
     * Exp and the item list are reloaded on every resume, so changes made while another screen was
     * on top show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        itemsVM.setExp()
        refreshItems()
    }

    private fun initViews() {
        itemsVM.setItemToOtherServerAdapter(false)
        // If the magic-item rules have not been accepted, the item has isMagic == 0 and the server
        // is official, the info dialog and the rule notice are both shown, with the notice on top;
        // otherwise only the info dialog opens. Example: flag false, isMagic 0, official server
        // gives both dialogs, while isMagic 1 gives only the info dialog.
        itemsVM.itemAdapter.addItemItemBinder(CommonItemBinder {
            if (!SpUtil.isOpenMagicItem && it.isMagic == 0 && SpUtil.isOfficialServer) {
                UsBagItemInfoDialog
                    .getInstance(it, true)
                    .apply {
                        setOnDismissListener {
                            refreshItems()
                        }
                    }
                    .show(childFragmentManager)
                MagicItemNoticeDialog
                    .getInstance()
                    .apply {
                        setText("请确认物品幻化规则")
                        setConfirmListener {
                            // Confirming only stores the flag, so from the next click on, the
                            // notice is skipped; nothing is refreshed here.
                            SpUtil.isOpenMagicItem = true

                        }
                    }
                    .show(childFragmentManager)
            } else {
                UsBagItemInfoDialog
                    .getInstance(it, true)
                    .apply {
                        setOnDismissListener {
                            refreshItems()
                        }
                    }
                    .show(childFragmentManager)
            }
        })

        // selectionVM is inherited from the base fragment; each new sort choice is passed to the
        // bag view model as an index.
        selectionVM.selectedSort.observe(viewLifecycleOwner) {
            itemsVM.setItemSortIndex(it)
        }

        //是否弹出修复物品列表
        itemMyVM.isOpenFixDialog.runOnce(viewLifecycleOwner) {
            FixItemByListDialog
                .getInstance()
                .apply {
                    setOnDismissListener {
                        refreshItems()
                    }
                    setConfirmListener {
                        refreshItems()
                    }
                }
                .show(childFragmentManager)
        }
    }

    private fun setBindings() {
        // A change in the role's money held by the room chat model makes the bag recompute its own
        // myMoney, which the observer below writes into the money label.
        chatVM.roleMoney.runOnce(viewLifecycleOwner) {
            itemsVM.updateMyMoney()
        }

        itemsVM.myMoney.observe(viewLifecycleOwner) {
            binding.includeMoney.tvMoney.text = it.toString()
        }

        itemsVM.tempExp.observe(viewLifecycleOwner) {
            binding.tvExp.text = it.toString()
        }

        // Other parts of the room can ask for a bag reload through this shared signal; it calls
        // searchBagItems directly rather than refreshItems.
        chatVM.toRefreshBagItems.runOnce(viewLifecycleOwner) {
            itemsVM.searchBagItems()
        }
    }

    fun setClicks() {
        //筛选物品
        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup()
                .apply {
                    itemFilterVM = itemsVM
                    isUserBag = true
                }
                .show(childFragmentManager)
        }
        // 新增物品
        binding.ivAdd.setOnClickListener {
            // Adding items is refused only when all of these hold: official server, csiId "0", and
            // userItemStatus 1 or 2. Example: an official server with csiId "0" and status 2 shows
            // the toast, while status 0 opens the create sheet. The same check is repeated in the
            // popup's "新增物品" entry, so the two must be changed together.
            if (SpUtil.isOfficialServer && itemsVM.getRoomInfo().csiId == "0"
                && (itemsVM.getRoomInfo().userItemStatus == 1 || itemsVM.getRoomInfo().userItemStatus == 2)
            ) {
                showToast("该主持人目前未开通此功能，敬请谅解")
                return@setOnClickListener
            }
            UsCreateItemFragment.getCreateInstance()
                .apply {
                    setOnDismissListener {
                        refreshItems()
                    }
                }
                .show(childFragmentManager)
        }

        //游戏币操作
        binding.includeMoney.root.setOnClickListener {
            // The trailing lambda runs as the dialog's completion callback and re-reads the
            // player's money; the dialog is positioned using ivMoneyPopup.
            UsMoneyFunctionDialog(
                fragment = this,
                moneyFunctionVM = moneyFunctionVM,
                chatVM = chatVM
            ) {
                itemsVM.updateMyMoney()
            }.prepareToShow(binding.includeMoney.ivMoneyPopup)
        }

        binding.ivShowPopup.setOnClickListener {
            showFunctionPopup(it)
        }

        //申请中物品item事件
        itemsVM.itemToSubmitAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                UsItemInfoBagToSubmitDialog.getInstance(itemsVM.itemToSubmitAdapter.getItem(position))
                    .apply {
                        setOnDismissListener {
                            refreshItems()
                        }
                    }
                    .show(childFragmentManager)
            }
        })

        //物品背包中其他服务器物品item事件
        itemsVM.itemToOtherServerAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                UsBagItemInfoDialog
                    .getInstance(itemsVM.itemToOtherServerAdapter.getItem(position), true)
                    .apply {
                        setOnDismissListener {
                            refreshItems()
                        }
                    }
                    .show(childFragmentManager)
            }
        })

        // The refresh indicator is ended on a fixed 1000 ms delay rather than when searchBagItems
        // completes.
        binding.layoutRefresh.setOnRefreshListener {
            itemsVM.searchBagItems()
            it.finishRefresh(1000)
        }

        binding.ivMultSelect.setOnClickListener {
            UsItemBagMultSelectFragment()
                .apply {
                    setOnDismissListener {
                        refreshItems()
                    }
                }
                .show(childFragmentManager)
        }
    }

    /**
     * The popup holds three entries: add item, one-click fix and batch operations. The anchor
     * offsets are 52 dp horizontally and -5 dp vertically, converted to pixels through the
     * application context.
     */
    private fun showFunctionPopup(anchorView: View) {
        val functionList = mutableListOf(
            FunctionPopupImage.FunctionPopupItem("新增物品", R.drawable.ic_item_add, addItem@{
                if (SpUtil.isOfficialServer && itemsVM.getRoomInfo().csiId == "0"
                    && (itemsVM.getRoomInfo().userItemStatus == 1 || itemsVM.getRoomInfo().userItemStatus == 2)
                ) {
                    showToast("该主持人目前未开通此功能，敬请谅解")
                    return@addItem
                }
                UsCreateItemFragment.getCreateInstance()
                    .apply {
                        setOnDismissListener {
                            refreshItems()
                        }
                    }
                    .show(childFragmentManager)
            }),
            FunctionPopupImage.FunctionPopupItem("一键修复", R.drawable.ic_item_fix_batch, {
                // One-click fix is refused with a toast while the room shop is closed; otherwise
                // the fix-item lookup is started with an empty list argument.
                if (!itemMyVM.roomShopState) {
                    showToast("商店未开启，无法自助修复物品")
                } else {
                    itemMyVM.searchRoleFixItemList(arrayListOf())
                }
            }),
            FunctionPopupImage.FunctionPopupItem("批量操作", R.drawable.ic_item_multi_select, {
                UsItemBagMultSelectFragment()
                    .apply {
                        setOnDismissListener {
                            refreshItems()
                        }
                    }
                    .show(childFragmentManager)
            })
        )
        val imagePop = FunctionPopupImage(context)
        imagePop.setFunctionList(functionList)
        imagePop.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 52),
            -AutoSizeUtils.dp2px(BaseApplication.appContext, 5)
        )
    }
}
