/*
 * Builds a create-or-edit screen for an item and wires it to a view model that is shared across
 * the activity. The companion factories set "openType" (0 for create, 1 for edit), an optional
 * "item", and an optional "mode". initData copies "mode" into the view model, and initView gives
 * it a route whose back action closes this fragment. confirmEdit calls create or update based on
 * the view model's openType.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemAdvancedFragment
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemBasicFragment
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemFragment

/**
 * 创建道具界面
 */
class GmCreateItemFragment : BaseCreateItemFragment() {


    companion object {
        fun getCreateInstance(): GmCreateItemFragment {
            return GmCreateItemFragment().apply {
                setArguments(
                    "openType" to 0
                )
            }
        }

        /**
         * Same arguments as the plain create instance, plus mode 2.
         */
        fun getCreateToAreaInstance(): GmCreateItemFragment {
            return GmCreateItemFragment().apply {
                setArguments(
                    "openType" to 0,
                    "mode" to 2
                )
            }
        }

        fun getEditInstance(item: ItemModel): GmCreateItemFragment {
            return GmCreateItemFragment().apply {
                setArguments(
                    "openType" to 1,
                    "item" to item
                )
            }
        }

        /**
         * Same arguments as the plain edit instance, plus mode 1.
         */
        fun getEditUserInstance(item: ItemModel): GmCreateItemFragment {
            return GmCreateItemFragment().apply {
                setArguments(
                    "openType" to 1,
                    "item" to item,
                    "mode" to 1
                )
            }
        }
    }

    /**
     * The view model is scoped to the activity, so the route and mode set here stay on it beyond
     * this fragment's lifetime.
     */
    override val createItemVM: GmCreateItemViewModel by activityViewModels()

    override val basicFragment: BaseCreateItemBasicFragment by lazy { GmCreateItemBasicFragment() }

    override val advancedFragment: BaseCreateItemAdvancedFragment by lazy { GmCreateItemAdvancedFragment() }

    /**
     * The lambda captures this fragment, so when the view model calls back(), it logs the back
     * press and then dismisses this fragment.
     */
    private val route: GmCreateItemRoute by lazy {
        GmCreateItemRoute {
            logOnBackPressed()
            dismiss()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        createItemVM.route = route
    }

    override fun initData() {
        super.initData()
        // If "mode" is missing it defaults to 0, as with getCreateInstance and getEditInstance.
        createItemVM.mode = requireArguments().getInt("mode", 0)
    }

    override fun confirmEdit() {
        // Any openType other than 0 falls through to updateItem.
        if (createItemVM.openType == 0) {
            createItemVM.createItem()
        } else {
            createItemVM.updateItem()
        }
    }
}
