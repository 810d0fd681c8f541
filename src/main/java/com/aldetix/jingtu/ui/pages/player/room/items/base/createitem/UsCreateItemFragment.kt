/*
 * Hosts the create and edit flow for an item and, once it is saved, offers to submit it for host
 * review. initView hands the route to the view model so that navigation started there goes through
 * this fragment's child fragment manager. confirmEdit saves the item through the view model, then
 * passes the saved item to the route's confirmation dialog. When the user confirms, the item is
 * submitted, the resulting message is sent through the activity-shared chat view model, and the
 * route's back action closes this fragment. The two factory methods differ only in the arguments
 * they store.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemAdvancedFragment
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemBasicFragment
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemFragment
import com.aldetix.jingtu.utils.SpUtil

class UsCreateItemFragment: BaseCreateItemFragment() {
    override val createItemVM by activityViewModels<UsCreateItemViewModel>()
    internal val chatVM by activityViewModels<RoomChatViewModel>()
    override val basicFragment: BaseCreateItemBasicFragment by lazy {
        UsCreateItemBasicFragment()
    }
    override val advancedFragment: BaseCreateItemAdvancedFragment by lazy {
        UsCreateItemAdvancedFragment()
    }
    /**
     * Built lazily on first use, so childFragmentManager is read only after the fragment is
     * attached. Its back action logs the back press and then dismisses this whole fragment, not
     * only the top dialog.
     */
    internal val route: UsCreateItemRoute by lazy {
        UsCreateItemRoute(childFragmentManager) {
            logOnBackPressed()
            dismiss()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        createItemVM.route = route
    }

    override fun confirmEdit() {
        // Any openType other than TYPE_CREATE, including TYPE_UPDATE, takes the update path.
        if (createItemVM.openType == TYPE_CREATE) {
            createItemVM.createItem {
                toSubmitItemDialog(it)
            }
        } else {
            createItemVM.updateItem {
                toSubmitItemDialog(it)
            }
        }
    }

    private fun toSubmitItemDialog(newItem: ItemModel) {
        route.toSubmitItemDialog { dialog ->
            if (createItemVM.roomInfo.gmItem == 1 && SpUtil.isOfficialServer()) {
                showToast("该主持人的审核功能已暂时关闭")
            } else {
                // The callback runs only after submission succeeds. It sends the message first,
                // then closes the dialog, then calls route.back(), which dismisses this fragment.
                createItemVM.submitUncheckedItem(newItem) {
                    chatVM.sendUnifiedMsg(it)
                    dialog.dismiss()
                    route.back()
                }
            }
        }
    }

    companion object {
        fun getCreateInstance() = UsCreateItemFragment().apply {
            setArguments(
                "openType" to TYPE_CREATE
            )
        }

        // 用于编辑物品
        fun getEditInstance(
            item: ItemModel
        ) = UsCreateItemFragment().apply {
            // The edit instance also stores the item being edited.
            setArguments(
                "openType" to TYPE_UPDATE,
                "item" to item
            )
        }

    }
}
