/*
 * Shows a lazily built popup listing the actions allowed for one item, chosen by openType, and
 * runs the action the user taps. onViewCreated calls initView before setClicks, and that order is
 * required because setClicks reads functionAdapter. Each action goes to one of two activity-scoped
 * view models, RoleItemViewModel or GmItemViewModel, while showing an item pushes a game message
 * through RongYunUtil. After every tap this popup dismisses itself. The parent item info dialog
 * closes at once for delete, show and copy, and for place only after the count is confirmed.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.thirdPart.rongyun.RongYunUtil
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import razerdp.basepopup.BaseLazyPopupWindow

/**
 * 物品信息功能弹窗
 * @param openType 打开类型
 * @param item 物品
 * @param fragmentManager  fragmentManager
 * @param itemInfoPopup 物品信息弹窗
 */
class ItemInfoFunctionPopup(
    val mContext: Fragment,
    private val openType: Int,
    val item: Item,
    val fragmentManager: FragmentManager,
    val itemInfoPopup: ItemInfoDialogFragment,
) : BaseLazyPopupWindow(mContext) {
    /**
     * Created on first use and scoped to the hosting activity, so the fragment must be attached to
     * an activity when an action first touches it.
     */
    private val roleItemVM by lazy {
        ViewModelProvider(
            mContext.activity as ViewModelStoreOwner,
            RoleItemViewModelFactory(
                RoleItemRepo.getInstance()
            )
        )[RoleItemViewModel::class.java]
    }

    /**
     * Built from the same RoleItemRepo singleton as roleItemVM but resolved to a separate view
     * model class in the same activity store.
     */
    private val gmItemVM by lazy {
        ViewModelProvider(
            mContext.activity as ViewModelStoreOwner,
            GmItemViewModelFactory(
                RoleItemRepo.getInstance()
            )
        )[GmItemViewModel::class.java]
    }

    /**
     * Assigned in initView; reading it before onViewCreated runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var functionAdapter: ItemFunctionAdapter

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_item_info_function)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        setClicks()
    }

    fun initView() {
        // The labels also serve as action keys in setClicks, so they must match those strings
        // exactly. For example, openType 6 or 7 gives show, place and create copy, while 3, 4, 5
        // and any unlisted value give an empty list and the popup shows no rows.
        val functionList = when (openType) {
            0 -> mutableListOf(
                "展示",
                "放置",
                "编辑",
                "删除"
            )

            1 -> {
                mutableListOf(
                    "删除"
                )
            }

            3 -> {
                mutableListOf<String>(
                )
            }

            4 -> {
                mutableListOf<String>(
                )
            }

            5 -> {
                mutableListOf<String>(
                )
            }

            6, 7 -> {
                mutableListOf(
                    "展示",
                    "放置",
                    "创建副本"
                )
            }

            8 -> {
                mutableListOf(
                    "展示",
                    "放置",
                    "编辑",
                    "删除"
                )
            }

            else -> {
                mutableListOf()
            }
        }

        functionAdapter = ItemFunctionAdapter(functionList)
        // A default LinearLayoutManager stacks one action per row vertically.
        findViewById<RecyclerView>(R.id.rv_item_function).layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.rv_item_function).context)
        findViewById<RecyclerView>(R.id.rv_item_function).adapter = functionAdapter
    }

    private fun setClicks() {
        // 功能点击监听
        functionAdapter.setOnItemClickListener { adapter, view, position ->
            when (functionAdapter.getItem(position)) {
                "删除" -> {
                    delete()
                    itemInfoPopup.dismiss()
                }

                "展示" -> {
                    show()
                    itemInfoPopup.dismiss()
                }

                "放置" -> {
                    // The parent dialog stays open here; placeByGM or placeByUser closes it only
                    // when the count dialog is confirmed.
                    place()
                }

                "编辑" -> {
                    // edit() dismisses the parent dialog itself before opening the editor.
                    edit()
                }

                "创建副本" -> {
                    copy()
                    itemInfoPopup.dismiss()
                }
            }
            // Runs after every tap, including a label with no branch above, so this popup always
            // closes after a selection.
            dismiss()
        }
    }

    /**
     * Branches on openType rather than on the tapped label. Types 0 and 1 remove the item's whole
     * itmCount, type 3 acts only for a GM, and any type without a branch does nothing.
     */
    private fun delete() {
        when (openType) {
            0 -> {
                // Passes 7 as the third argument, where placeByUser passes 5 and a user-chosen
                // count.
                roleItemVM.useBagItem(item, item.itmCount, 7)
            }

            1 -> {
                roleItemVM.deleteStorageItem(item, item.itmCount)
            }

            3 -> {
                if (isGM()) {
                    gmItemVM.deletePickItemByGm(item)
                }
            }

            8 -> {
                gmItemVM.deleteCustomItemByGm(item)
            }
        }
    }

    private fun copy() {
        // openType 6 passes 0 and openType 7 passes 1 to copyItems; any other type copies nothing.
        when (openType) {
            6 -> {
                gmItemVM.copyItems(0, item)
            }

            7 -> {
                gmItemVM.copyItems(1, item)
            }
        }
    }

    /**
     * For a GM, the count is left out of both the chat content and the info text. For example, a
     * non-GM showing 3 of item X sends content 展示物品【X x 3】 and an info text that includes 【数量】3.
     */
    private fun show() {
        val imgMsgs: MutableList<HashMap<String, String>> = ArrayList()
        val map = HashMap<String, String>()
        val content: String = if (isGM())
            "展示物品【${item.itmName}】"
        else
            "展示物品【${item.itmName} x ${item.itmCount}】"
        map["msgName"] = item.itmName
        val str = StringBuffer()
            .append("【名称】" + item.itmName + "\n")
        if (!isGM()) str.append("【数量】" + item.itmCount + "\n")
        str.append("【种类】" + item.type + "\n")
            .append("【品质】" + item.rarity + "\n")
            .append("【重量】" + item.itmWeight + "\n")
            .append(
                "【说明】" + (item.itmDesc?.replace(
                    "【说明】",
                    ""
                ) ?: "无")
            )
            .toString()
        map["msgInfo"] = str.toString()
        map["msgType"] = "01"
        imgMsgs.add(map)
        RongYunUtil.pushGameMsg(content, imgMsgs, "0", "", "")
        showToast("【${item.itmName}】展示成功")
    }

    private fun place() {
        // 如果是GM 直接弹出放置数量弹窗
        if (isGM()) {
            placeByGM()
        } else {
            placeByUser()
        }
    }

    private fun edit() {
        itemInfoPopup.dismiss()
        // Shown on the activity's supportFragmentManager rather than the fragmentManager passed
        // in, so context must be a BaseActivity.
        CreateItemFragment.getInstance(1, item).show(
            (context as BaseActivity).supportFragmentManager,
            "create_item"
        )
    }

    private fun placeByGM() {
        // Passes a fixed 999 as the last argument, where placeByUser passes item.itmCount, so the
        // GM's range does not depend on how many the item holds.
        var editCountDialog = EditCountDialog.getInstance(
            true, item.itmName, 1, 1, 999
        )
        editCountDialog.setConfirmListener {
            val operateNum = editCountDialog.value
            // openType 7 maps to 1 and 8 maps to 2. Every other type, including 0 and 6, maps to 0
            // before pushToPick.
            val type = when (openType) {
                7 -> {
                    1
                }

                8 -> {
                    2
                }

                else -> {
                    0
                }
            }
            gmItemVM.pushToPick(item, operateNum, type)
            itemInfoPopup.dismiss()
        }
        editCountDialog.show(fragmentManager, "edit_count")
    }

    private fun placeByUser() {
        val editCountDialog = EditCountDialog.getInstance(
            true, item.itmName, 1, 1, item.itmCount
        )
        editCountDialog.setConfirmListener {
            val operateNum = editCountDialog.value
            // Uses the count confirmed in the dialog with 5 as the third argument, unlike delete,
            // which always passes the full itmCount with 7.
            roleItemVM.useBagItem(item, operateNum, 5)
            itemInfoPopup.dismiss()
        }
        editCountDialog.show(fragmentManager, "edit_count")
    }
}
