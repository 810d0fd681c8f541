/*
 * Shows one game item's details in a dialog and, based on the integer openType read from its
 * arguments, sets up a single confirm button, a count picker and an overflow menu that act on that
 * item. getInstance packs openType and the item into arguments, and initView then reads them,
 * fills the fields, wires the per-type button, observes the shared showFunctionPopup flag and
 * wires the count buttons. Each action hands off to RoleItemViewModel or GmItemViewModel, both
 * scoped to the hosting activity, and most actions close the dialog afterwards. The item, openType
 * and binding are shared by every method. A coroutine scope used by the "use" action is cancelled
 * in onDestroy, which also resets the popup flag.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setScrollable
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentItemInfoBinding
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.thirdPart.rongyun.RongYunUtil
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.items.player.FixItemFragment
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.BaseItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 物品信息弹窗
 */
class ItemInfoDialogFragment : BaseDialogFragment(
    1,
    dp2px(265F)
) {
    //openType:0  人物背包
    //openType:1  人物包裹内
    //openType:2  包裹外 人物背包
    //openType:3  人物背包
    //openType:4  商店
    //openType:5  背包
    //openType:6  gm物品板 浏览界面
    //openType:7  玩家仓库 浏览界面
    //openType:8  gm物品板 自定义界面
    //openType:9  gm物品板 拾取物品
    //openType:10 gm物品板 商店项
    private var openType = 0
    /**
     * Assigned at the start of initView, so any access before the view is created throws.
     */
    lateinit var binding: FragmentItemInfoBinding
    /**
     * Filled from the "item" argument in initData; the "use" action reads its durability fields
     * again from this same instance after each successful use.
     */
    internal lateinit var item: Item
    /**
     * MainScope runs on the main thread, which lets the launched block touch views directly;
     * onDestroy cancels it, which also ends any use call still running.
     */
    private val useScope = MainScope()

    override val layoutId: Int
        get() = R.layout.fragment_item_info

    /**
     * Scoped to the hosting activity, so it is shared with other fragments of that activity; being
     * lazy, it needs the fragment attached on first access, and the cast fails if the activity is
     * not a ViewModelStoreOwner.
     */
    val roleItemVM: RoleItemViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        )[RoleItemViewModel::class.java]
    }

    /**
     * Same activity-scoped store as roleItemVM, but built through the GM factory; it backs the
     * remove, copy, place and custom-delete actions.
     */
    private val gmItemVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            GmItemViewModelFactory(RoleItemRepo.getInstance())
        )[GmItemViewModel::class.java]
    }

    /**
     * Scoped to the activity cast to BaseActivity; that cast throws for any other host.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as BaseActivity,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        )[RoleCardViewModel::class.java]
    }

    /**
     * Picked once on first access, so a later change in isGM() does not switch it; it only carries
     * the showFunctionPopup flag here.
     */
    private val baseVM: BaseItemViewModel by lazy {
        (if (isGM()) gmItemVM else roleItemVM)
    }

    /**
     * Uses the default factory, so RoomViewModel must be constructible without arguments or
     * already exist in the activity's store.
     */
    private val roomInfoVM: RoomViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner
        )[RoomViewModel::class.java]
    }

    /**
     * initData must run first because every later step reads item and openType.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentItemInfoBinding.bind(view)

        initData()
        initView()
        setBindings()
        setClicks()
    }

    /**
     * A missing "openType" falls back to 0, while a missing or non-Item "item" makes the cast
     * throw; getInstance always supplies both.
     */
    private fun initData() {
        openType = requireArguments().getInt("openType", 0)
        item = requireArguments().getSerializable("item") as Item
    }

    /**
     * Hides durability when itmMethod is null or "0"; otherwise the text shows value over max,
     * e.g. itmDurValue 3 and itmDurMax 10 give "3/10". Types 4, 5 and 10 show only the text row,
     * and the others show the seekbar; there a null max or value throws on !!.
     */
    private fun updateDurbleSeekBar() {
        if (item.itmMethod == null || item.itmMethod == "0") {
            binding.layoutDurable.setGone()
        } else {
            binding.tvDurable.text = "${item.itmDurValue}/${item.itmDurMax}"
            if (
                openType == 4 ||
                openType == 5 ||
                openType == 10
            ) {
                binding.layoutDurableText.setVisible()
                binding.seekbarDurable.setGone()
            } else {
                binding.layoutDurable.setVisible()
                binding.seekbarDurable.apply {
                    max = item.itmDurMax!!
                    progress = item.itmDurValue!!
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Posted so the reset runs after layout and the dialog always opens at the top of its
        // content.
        binding.scrollview.post { binding.scrollview.scrollTo(0, 0) }
        binding.tvDesc.setScrollable()
        binding.tvItemName.text = item.itmName
        binding.tvItemCount.text = "x${item.itmCount}"
        binding.tvType.text = item.type
        binding.tvRarity.text = item.rarity
        binding.tvWeight.text = "${item.itmWeight}"
        binding.tvPrice.text = "${item.itmPrice}${GameInfoData.getMoneyUnit()}"
        // Both a null and an empty description show "无".
        if (item.itmDesc != null) {
            if (item.itmDesc!!.isNotEmpty()) {
                binding.tvDesc.text = item.itmDesc
            } else {
                binding.tvDesc.text = "无"
            }
        } else {
            binding.tvDesc.text = "无"
        }
        //耐久变量
        updateDurbleSeekBar()
        //按钮变量 变量绑定
        when (openType) {
            // A player's own bag: items whose itmMethod is neither null nor "0" get a
            // durability-based "使用" action, and all others get a count-based "消耗" action.
            0 -> {
                //人物背包
                //可用 消耗/使用
                binding.layoutSelectCount.setVisible()
                binding.tvBuyDesc.setGone()
                binding.btnConfirm.setVisible()
                if (item.itmMethod != null && item.itmMethod != "0") {
                    //使用
                    // Redraws durability from item; zero durability disables and greys the
                    // confirm button, any other value re-enables it.
                    val action = {
                        binding.seekbarDurable.max = item.itmDurMax
                        binding.seekbarDurable.progress = item.itmDurValue
                        binding.tvDurable.text = "${item.itmDurValue}/${item.itmDurMax}"
                        if (item.itmDurValue == 0) {
                            binding.btnConfirm.setEnabled(false)
                            binding.btnConfirm.setBackgroundResource(R.drawable.background_ffffff_21_stoke_999999)
                            binding.btnConfirm.setTextColor(Color.parseColor("#999999"))
                        } else {
                            binding.btnConfirm.setEnabled(true)
                            binding.btnConfirm.setBackgroundResource(R.drawable.background_ffffff_21_stoke_3f3d56)
                            binding.btnConfirm.setTextColor(Color.parseColor("#3F3D56"))
                        }
                    }
                    // The count picker is hidden because using an item takes no count.
                    binding.seekbarDurable.setVisible()
                    binding.layoutDurable.setVisible()
                    binding.layoutSelectCount.setGone()

                    binding.btnConfirm.text = "使用"
                    // Run once up front so the button already matches current durability; an item
                    // at 0/5 opens with the button disabled.
                    action.invoke()
                    // Shows a focusable loading popup centred on this fragment's view, then calls
                    // the suspending useItem on the main thread. On true it redraws durability and
                    // the button. The popup closes 1000 ms later whatever the result, or at once
                    // if the coroutine fails or is cancelled.
                    binding.btnConfirm.setOnClickListener @SingleClick { view ->
                        val layoutView = LayoutInflater.from(context).inflate(R.layout.fragment_use_item_loading, null)
                        layoutView.findViewById<TextView>(R.id.tv_content).text = "正在使用【${item.itmName}】"
                        val popupWindow = PopupWindow(layoutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                        popupWindow.showAtLocation(this.view, Gravity.CENTER, 0, 0)
                        useScope.launch {
                            if (roleItemVM.useItem(item)) {
                                action()
                            }
                            view.postDelayed(Runnable { popupWindow.dismiss() }, 1000)
                        }.invokeOnCompletion { if (it != null) popupWindow.dismiss() }
                    }
                } else {
                    //消耗
                    binding.btnConfirm.text = "消耗"
                    binding.seekbarDurable.setGone()
                    binding.layoutDurable.setGone()
                    binding.btnConfirm.setOnClickListener {
                        // An empty count skips the call, but the dialog is dismissed either way.
                        if (binding.edtCurrentCount.text.isNotEmpty()) {
                            // The count text is parsed with toInt, and the literal 2 is passed
                            // through unchanged to useBagItem.
                            roleItemVM.useBagItem(item, binding.edtCurrentCount.text.toString().toInt(), 2)
                        }
                        dismiss()
                    }
                }
            }
            // Storage view: a GM gets no actions at all, and a player gets "取出" only while
            // isStorageOpen holds true; a null value there throws on !!.
            1 -> {
                //人物包裹内
                //可取出/无
                if (isGM()) {
                    binding.layoutSelectCount.setGone()
                    binding.tvBuyDesc.setGone()
                    binding.btnConfirm.setGone()
                    binding.ivShowPopup.setGone()
                } else {
                    if (roomInfoVM.isStorageOpen.value!!) {
                        binding.layoutSelectCount.setVisible()
                        binding.tvBuyDesc.setGone()
                        binding.btnConfirm.setVisible()
                        binding.btnConfirm.text = "取出"
                        binding.btnConfirm.setOnClickListener {
                            // An empty count skips the move, but the dialog is dismissed either way.
                            if (binding.edtCurrentCount.text.isNotEmpty()) {
                                roleItemVM.moveItemFromStorageToBag(item, binding.edtCurrentCount.text.toString().toInt())
                            }
                            dismiss()
                        }
                    } else {
                        binding.layoutSelectCount.setGone()
                        binding.tvBuyDesc.setGone()
                        binding.btnConfirm.setGone()
                        binding.ivShowPopup.setGone()
                    }
                }

            }
            // Bag while storage is open: "放入" moves the entered count into storage. Unlike type 1,
            // the popup icon stays visible here, but its menu for this type is empty.
            2 -> {
                //包裹外人物背包
                //可放入/无
                if (roomInfoVM.isStorageOpen.value!!) {
                    binding.layoutSelectCount.setVisible()
                    binding.btnConfirm.setVisible()
                    binding.btnConfirm.text = "放入"
                    binding.btnConfirm.setOnClickListener {
                        // An empty count skips the call, but the dialog is dismissed either way.
                        if (binding.edtCurrentCount.text.isNotEmpty()) {
                            roleItemVM.moveItemFromBagToStorage(item, binding.edtCurrentCount.text.toString().toInt())
                        }
                        dismiss()
                    }
                } else {
                    binding.layoutSelectCount.setGone()
                    binding.tvBuyDesc.setGone()
                    binding.btnConfirm.setGone()
                }
            }
            // Picking up: always offers "拾取" with a count; the +/- buttons refuse to change the
            // count for durable items in this type.
            3 -> {
                //人物背包
                //可拾取/无
                binding.layoutSelectCount.setVisible()
                binding.tvBuyDesc.setGone()
                binding.btnConfirm.setVisible()
                binding.ivShowPopup.setGone()
                binding.btnConfirm.text = "拾取"
                binding.btnConfirm.setOnClickListener {
                    // An empty count skips the call, but the dialog is dismissed either way.
                    if (binding.edtCurrentCount.text.isNotEmpty()) {
                        roleItemVM.pickItem(requireContext(), item, binding.edtCurrentCount.text.toString().toInt())
                    }
                    dismiss()
                }
            }
            // Shop: the item count label is hidden, and the purchase line is filled at once from
            // the count field's starting text.
            4 -> {
                //商店
                //可购买/可出售
                binding.tvItemCount.setGone()
                binding.layoutSelectCount.setVisible()
                binding.tvBuyDesc.setVisible()
                binding.btnConfirm.setVisible()
                binding.ivShowPopup.setGone()
                updateBuyDesc()
                binding.btnConfirm.text = "确认购买"
                binding.btnConfirm.setOnClickListener {
                    // An empty count skips the call, but the dialog is dismissed either way.
                    if (binding.edtCurrentCount.text.isNotEmpty()) {
                        roleItemVM.buyItem(item, binding.edtCurrentCount.text.toString().toInt())
                    }
                    dismiss()
                }
            }
            // Selling from the bag shows a price line built from half the item price and passes
            // the literal 4 to useBagItem.
            5 -> {
                //背包
                //可购买/可出售
                binding.layoutSelectCount.setVisible()
                binding.tvBuyDesc.setVisible()
                binding.btnConfirm.setVisible()
                binding.ivShowPopup.setGone()
                updateBuyDesc()
                binding.btnConfirm.text = "确认卖出"
                binding.btnConfirm.setOnClickListener {
                    // An empty count skips the call, but the dialog is dismissed either way.
                    if (binding.edtCurrentCount.text.isNotEmpty()) {
                        roleItemVM.useBagItem(item, binding.edtCurrentCount.text.toString().toInt(), 4)
                    }
                    dismiss()
                }
            }
            // GM pick list: removal needs no count, so the picker is hidden.
            9 -> {
                binding.layoutSelectCount.setGone()
                binding.ivShowPopup.setGone()
                binding.tvBuyDesc.setGone()
                binding.btnConfirm.setVisible()
                binding.btnConfirm.text = "移除"
                binding.btnConfirm.setOnClickListener {
                    gmItemVM.deletePickItemByGm(item)
                    dismiss()
                }
            }
            // GM shop list: removal also hands roomInfoVM to the view model.
            10 -> {
                binding.layoutSelectCount.setGone()
                binding.ivShowPopup.setGone()
                binding.tvBuyDesc.setGone()
                binding.btnConfirm.setVisible()
                binding.btnConfirm.text = "移除"
                binding.btnConfirm.setOnClickListener {
                    gmItemVM.deleteShopItemByGm(item, roomInfoVM)
                    dismiss()
                }
            }
            // Browse-only views: INVISIBLE keeps the count label's space in the layout, unlike
            // GONE. An openType outside 0..10 matches no branch and leaves the layout's defaults.
            6, 7, 8 -> {
                binding.layoutSelectCount.setGone()
                binding.tvBuyDesc.setGone()
                binding.btnConfirm.setGone()
                binding.tvItemCount.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Observed on the view lifecycle, so it stops when the view is destroyed; whenever the shared
     * flag turns false, the dialog closes.
     */
    private fun setBindings() {
        //popup 按钮
        baseVM.showFunctionPopup.observe(viewLifecycleOwner) {
            if (!it)
                dismiss()
        }
    }

    /**
     * Both count buttons ignore an empty field and refuse durable items in types 3 and 4 with a
     * toast. Decrease never goes below 1, and increase never goes above item.itmCount. With
     * itmCount 5, a count of 5 stays at 5 on increase, and a count of 1 stays at 1 on decrease.
     * Each change refreshes the price line.
     */
    private fun setClicks() {
        binding.ivShowPopup.setOnClickListener {
            showFunctionPopup(it)
        }
        binding.ivReduce.setOnClickListener {
            if (item.isDurable()) {
                if (openType == 3 || openType == 4) {
                    "耐用品一次只能拾取/购买一个".showToast()
                    return@setOnClickListener
                }
            }
            if (binding.edtCurrentCount.text.isEmpty())
                return@setOnClickListener
            var count = binding.edtCurrentCount.text.toString().toInt()
            if (count > 1) {
                count--
            }
            binding.edtCurrentCount.setText(count.toString())
            updateBuyDesc()
        }
        binding.ivIncrease.setOnClickListener {
            if (item.isDurable()) {
                if (openType == 3 || openType == 4) {
                    "耐用品一次只能拾取/购买一个".showToast()
                    return@setOnClickListener
                }
            }
            if (binding.edtCurrentCount.text.isEmpty())
                return@setOnClickListener
            var count = binding.edtCurrentCount.text.toString().toInt()
            if (count < item.itmCount) {
                count++
            }
            binding.edtCurrentCount.setText(count.toString())
            updateBuyDesc()
        }
    }

    /**
     * Type 4 prices count times itmPrice, and type 5 prices count times half of itmPrice, so price
     * 10 with count 3 reads 30 to buy and 15 to sell. An empty field keeps the previous text, and
     * other types change nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun updateBuyDesc() {
        when (openType) {
            4 -> {
                //商店
                if (binding.edtCurrentCount.text.isEmpty())
                    return
                binding.tvBuyDesc.text = "以${binding.edtCurrentCount.text.toString().toInt() * item.itmPrice}" +
                        "${GameInfoData.getMoneyUnit()}购买${binding.edtCurrentCount.text}${item.itmName}?"
            }
            5 -> {
                //背包
                if (binding.edtCurrentCount.text.isEmpty())
                    return
                binding.tvBuyDesc.text = "以${binding.edtCurrentCount.text.toString().toInt() * (item.itmPrice / 2)}" +
                        "${GameInfoData.getMoneyUnit()}卖出${binding.edtCurrentCount.text}${item.itmName}?"
            }
        }
    }

    /**
     * Builds all six menu entries, then picks a list by openType. Type 0 adds "修复" only when
     * itmMethod is "1". Types 2 to 5, 9, 10 and any unknown type get an empty list, but the popup
     * is still shown. "展示" and "删除" close this dialog themselves; the others rely on their own
     * handlers.
     */
    private fun showFunctionPopup(anchorView: View) {
        //展示
        val item1 = FunctionPopup.FunctionPopupItem("展示", {
            show()
            dismiss()
        })
        //放置
        val item2 = FunctionPopup.FunctionPopupItem("放置", {
            place()
        })
        //编辑
        val item3 = FunctionPopup.FunctionPopupItem("编辑", {
            edit()
        })
        //修复
        val item31 = FunctionPopup.FunctionPopupItem("修复", {
            fix()
        })
        //删除物品
        val item4 = FunctionPopup.FunctionPopupItem("删除", {
            delete()
            dismiss()
        })
        //创建副本
        val item5 = FunctionPopup.FunctionPopupItem("创建副本", {
            copy()
        })
        val funList = when (openType) {
            0 -> //人物背包
                when (item.itmMethod) {
                    "1" -> mutableListOf(item1, item2, item3, item31, item4)
                    else -> mutableListOf(item1, item2, item3, item4)
                }
            1 -> //人物包裹内
                mutableListOf(item4)
            2 -> //包裹外人物背包
                mutableListOf()
            3 -> //人物背包
                mutableListOf()
            4 -> //商店
                mutableListOf()
            5 -> //背包
                mutableListOf()
            6 -> //gm物品板 浏览界面
                mutableListOf(item1, item2, item5)
            7 -> //玩家仓库 浏览界面
                mutableListOf(item1, item2, item5)
            8 -> //gm物品板 自定义界面
                mutableListOf(item1, item2, item3, item4)
            9 -> //gm物品板 拾取
                mutableListOf()
            else -> {
                mutableListOf()
            }
        }
        // Dropped down from the anchor, shifted 10 dp left and 10 dp up.
        val popup = FunctionPopup(context)
        popup.setFunctionList(funList)
        popup.showAsDropDown(anchorView, -dp2px(10F), -dp2px(10F), Gravity.BOTTOM or Gravity.LEFT)
    }

    /**
     * Deletes the whole stack by passing item.itmCount. Type 0 goes through useBagItem with the
     * literal 0b0111, type 1 through deleteStorageItem, and type 8 through the GM custom-item
     * delete. Type 3 acts only for a GM, and types 2, 4 to 7 and 9 to 10 do nothing.
     */
    private fun delete() {
        when (openType) {
            0 -> {
                //人物背包
                //可用 消耗/使用
                roleItemVM.useBagItem(item, item.itmCount, 0b0111)
            }
            1 -> {
                //人物包裹内
                //可取出/无
                roleItemVM.deleteStorageItem(item, item.itmCount)
            }
            2 -> {
                //包裹外人物背包
                //可放入/无
            }
            3 -> {
                //人物背包
                //可拾取/无
                if (isGM())
                    gmItemVM.deletePickItemByGm(item)
            }
            8 -> {
                gmItemVM.deleteCustomItemByGm(item)
            }
        }
    }

    /**
     * Maps the two browse views to the first argument of copyItems: 6 to 0 and 7 to 1. Every other
     * type is a no-op.
     */
    private fun copy() {
        when (openType) {
            6 -> gmItemVM.copyItems(0, item)
            7 -> gmItemVM.copyItems(1, item)
        }
    }

    /**
     * Sends a single card message built as a list holding one map. A GM's title and body leave out
     * the count, while a player's include it. Any "【说明】" already inside the description is removed
     * so the label is not doubled. A null description becomes "无", but an empty one stays empty.
     * The toast is shown right after the push call returns.
     */
    private fun show() {
        //发送附带卡片消息
        val msgList = arrayListOf<HashMap<String, String?>>()
        val msgMap = HashMap<String, String?>()
        val title = if (isGM()) "展示物品【${item.itmName}】"
        else "展示物品【${item.itmName} x ${item.itmCount}】"
        msgMap["msgName"] = item.itmName
        val msgInfo = StringBuffer(
            "【名称】${item.itmName}\n"
        )
        if (!isGM()) {
            msgInfo.append(
                "【数量】${item.itmCount}\n"
            )
        }
        msgInfo.append(
            "【种类】${item.type}\n" +
                    "【品质】${item.rarity}\n" +
                    "【重量】${item.itmWeight}\n" +
                    "【说明】${item.itmDesc?.replace("【说明】", "") ?: "无"}"
        )
        msgMap["msgInfo"] = msgInfo.toString()
        msgMap["msgType"] = "01"
        msgList.add(msgMap)
        RongYunUtil.pushGameMsg(
            title,
            msgList,
            "0",
            "",
            ""
        )
        "【${item.itmName}】展示成功".showToast()
    }

    /**
     * GM and player placement differ in count limit and in which view model receives the result.
     */
    private fun place() {
        if (isGM()) {
            placeByGM()
        } else {
            placeByUser()
        }
    }

    /**
     * Opens the item editor with mode 1 through the activity's fragment manager, which needs the
     * context to be a BaseActivity; this dialog then closes.
     */
    private fun edit() {
        CreateItemFragment.getInstance(1, item)
            .show((context as BaseActivity).supportFragmentManager, "create_item")
        dismiss()
    }

    /**
     * Opens the repair screen through the parent fragment manager and closes this dialog.
     */
    private fun fix() {
        FixItemFragment.getInstance(item).show(parentFragmentManager)
        dismiss()
    }

    /**
     * Asks for a count with a fixed upper argument of 999. The listener maps openType 7 to 1, 8 to
     * 2 and all others to 0, passes that to pushToPick with the chosen count, and then closes this
     * dialog.
     */
    private fun placeByGM() {
        val dialog = EditCountDialog.getInstance(
            true,
            item.itmName,
            1,
            1,
            999
        )
        dialog.setConfirmListener {
            val count = dialog.value
            val type = when (openType) {
                7 -> 1
                8 -> 2
                else -> 0
            }
            gmItemVM.pushToPick(item, count, type)
            dismiss()
        }
        dialog.show(parentFragmentManager, "edit_count")
    }

    /**
     * The count dialog is capped at the item's own count. The listener is attached right after
     * show in the same call, so it is in place before the dialog can be clicked. The literal
     * 0b0101 is passed unchanged to useBagItem.
     */
    private fun placeByUser() {
        val dialog = EditCountDialog.getInstance(
            true,
            item.itmName,
            1,
            1,
            item.itmCount
        )
        dialog.show(parentFragmentManager, "edit_count")
        dialog.setConfirmListener {
            roleItemVM.useBagItem(
                item,
                dialog.value,
                0b0101
            )
            dismiss()
        }
    }

    /**
     * Cancelling useScope ends any pending use call. The flag is reset to true so that a later
     * dialog observing the shared LiveData does not receive a stale false and close at once.
     */
    override fun onDestroy() {
        super.onDestroy()
        useScope.cancel()
        baseVM.showFunctionPopup.value = true
    }

    companion object {
        /**
         * Stores openType and the item, which defaults to a new Item(), as arguments; initData
         * reads them back by the same two keys, casting "item" from getSerializable.
         */
        fun getInstance(openType: Int, item: Item = Item()): ItemInfoDialogFragment {
            val fragment = ItemInfoDialogFragment()
            fragment.setArguments(
                "openType" to openType,
                "item" to item
            )
            return fragment
        }
    }
}
