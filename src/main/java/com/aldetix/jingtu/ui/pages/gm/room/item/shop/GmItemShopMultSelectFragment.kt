/*
 * A bottom dialog for selecting several shop goods and deleting them in one step. It takes its own
 * GmItemShopViewModel through viewModels(), so its list and adapter are separate from those of the
 * fragment that opens it. initData loads the list, and the rows are drawn by
 * GmAddShopGoodsItemBinder. The select-all checkbox drives the adapter's selection, and delete
 * passes the adapter's selected items to the ViewModel.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop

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
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmAddShopGoodsItemBinder
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class GmItemShopMultSelectFragment : Hilt_GmItemShopMultSelectFragment() {

    override val layoutId: Int = R.layout.fragment_gm_room_item_shop_mult

    // Bound on first access through the generated static bind(View)
    private val binding: FragmentGmRoomItemShopMultBinding by FragmentBindingDelegate {
        FragmentGmRoomItemShopMultBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGmRoomItemShopMultBinding
    }

    override val dialogType: Int = 2
    private val itemsVM: GmItemShopViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The height is 80% of the app screen height plus 47dp, truncated to an int, then the
        // navigation bar height is added. For example, a 2000px screen, 47dp as 141px at density 3
        // and a 120px bar give 1600 + 141 = 1741, then 1861.
        dialog?.window?.apply {
            attributes.gravity = Gravity.BOTTOM
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getAppScreenHeight() * 0.8 + AutoSizeUtils.dp2px(
                    BaseApplication.appContext,
                    47f
                )).toInt() +
                        BarUtils.getNavBarHeight()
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

    private fun initData() {
        itemsVM.refreshItems()
    }

    private fun initViews() {
        itemsVM.itemAdapter.addItemItemBinder(GmAddShopGoodsItemBinder())
    }

    fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }

        // This fires on every change of checked state, programmatic ones included. It selects or
        // clears every row in the adapter.
        binding.cbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                itemsVM.itemAdapter.selectAll()
            } else {
                itemsVM.itemAdapter.unSelectAll()
            }
        }

        // The lambda handed to deleteGoods invokes onDismissFunction without calling dismiss, so
        // the opener's refresh can run while this dialog stays open. The nullable call does
        // nothing if no function is set.
        binding.layoutDelete.setOnClickListener {
            itemsVM.deleteGoods(itemsVM.itemAdapter.selectedItemList) {
                onDismissFunction?.invoke()
            }
        }
    }
}
