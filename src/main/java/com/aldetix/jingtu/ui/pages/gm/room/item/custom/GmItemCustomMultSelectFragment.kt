/*
 * Bottom-sheet dialog for picking several custom items and deleting them together. It creates its
 * own GmItemCustomViewModel instead of using the activity-scoped one from the list screen, so it
 * loads items itself during initView and puts a multi-select binder on that instance's adapter.
 * Select-all and delete both act on that adapter's selection. Confirm only dismisses the dialog,
 * and the dismiss listener set by whoever opened it reloads that screen's list.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmRoomItemShopMultBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonMultSelectedItemBinder
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class GmItemCustomMultSelectFragment : Hilt_GmItemCustomMultSelectFragment() {
    override val layoutId: Int = R.layout.fragment_gm_room_item_shop_mult
    private val binding by FragmentBindingDelegate { FragmentGmRoomItemShopMultBinding.bind(requireView()) }
    override val dialogType: Int = 2
    /**
     * Fragment-scoped, so each dialog gets a new instance and the selections made here stay in
     * this instance's adapter.
     */
    private val itemsVM: GmItemCustomViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Resizing happens after super has built the view. If there is no dialog or window,
        // nothing is resized.
        dialog?.window?.let {
            it.attributes.gravity = Gravity.BOTTOM
            // Full width, and height is 80% of the app screen plus 47dp plus the navigation bar.
            // For example, a 2000 px screen at 3x density with a 120 px bar gives 1600 + 141 + 120
            // = 1861 px.
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getAppScreenHeight() * 0.8 + AutoSizeUtils.dp2px(BaseApplication.appContext, 47)).toInt() + BarUtils.getNavBarHeight())
        }
        return view
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        itemsVM.refreshItems()
    }

    private fun initViews() {
        itemsVM.itemAdapter.addItemItemBinder(CommonMultSelectedItemBinder())
    }

    fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
        // Unchecking clears every selection, including items picked by hand before select-all was
        // checked.
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                itemsVM.itemAdapter.selectAll()
            } else {
                itemsVM.itemAdapter.unSelectAll()
            }
        }
        binding.layoutDelete.setOnClickListener {
            // Passes whatever the adapter currently holds as selected.
            itemsVM.deleteCustomItems(itemsVM.itemAdapter.selectedItemList)
        }
    }
}
