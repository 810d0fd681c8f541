/*
 * A bottom-anchored dialog for selecting several picked items at once and deleting them. The view
 * model owns the list adapter, and the view model is bound into the layout. initView runs four
 * steps in order: bind the view model, load the items, register the row binder on the adapter,
 * then attach listeners. The select-all checkbox drives the adapter's selection state, and the
 * delete area hands the adapter's current selection back to the view model. Confirm only closes
 * the dialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick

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
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmPickMultSelectedItemBinder
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class GmItemPickMultSelectFragment: Hilt_GmItemPickMultSelectFragment() {
    override val layoutId: Int = R.layout.fragment_gm_room_item_shop_mult
    private val binding by FragmentBindingDelegate<FragmentGmRoomItemShopMultBinding> {
        FragmentGmRoomItemShopMultBinding.bind(requireView())
    }

    override val dialogType: Int = 2

    private val itemsVM by viewModels<GmItemPickMultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.apply {
            attributes.gravity = Gravity.BOTTOM
            // The window is resized only when a dialog exists. Its height is 80% of the app screen
            // height plus 47dp, cut to an int, plus the navigation bar height. For example, with a
            // 2000px screen, density 3 (47dp = 141px) and a 126px bar, the height is 1600 + 141 =
            // 1741, then 1867.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getAppScreenHeight() * 0.8 + AutoSizeUtils.dp2px(BaseApplication.appContext, 47f)).toInt() + BarUtils.getNavBarHeight()
            )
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

    private fun initData(){
        itemsVM.refreshItems()
    }

    private fun initViews(){
        itemsVM.itemAdapter.addItemItemBinder(GmPickMultSelectedItemBinder())
    }

    fun setClicks(){
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }

        // CompoundButton calls this listener for programmatic setChecked calls as well as user
        // taps, so either way the whole adapter is selected or cleared.
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                itemsVM.itemAdapter.pickSelectAll()
            } else {
                itemsVM.itemAdapter.unSelectAll()
            }
        }
        binding.layoutDelete.setOnClickListener {
            // The list is read at click time, so it reflects whatever rows are selected right
            // then.
            itemsVM.deletePicks(itemsVM.itemAdapter.selectedItemList)
        }
    }
}
