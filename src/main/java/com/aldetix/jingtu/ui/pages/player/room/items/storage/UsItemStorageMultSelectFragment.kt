/*
 * Shows a bottom dialog for picking many stored items at once and acting on the whole selection:
 * move to bag, get an identification code, or delete. Selections live in two adapters owned by
 * UsItemStorageViewModel, one for local storage items and one for items from another server. Every
 * action reads both adapters' selectedItemList and hands them to the view model. initView binds
 * the view model, triggers a refresh, registers item binders and then wires the click handlers, in
 * that order.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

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
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUsItemStorageMultBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomItemCodeDialog
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonMultSelectedItemBinder
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UsItemStorageMultSelectFragment : BaseDialogFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_us_item_storage_mult

    private val binding: FragmentUsItemStorageMultBinding by viewBinding()

    override val dialogType: Int = 2

    private val itemsVM: UsItemStorageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is sized only after super has created the view, and only when the dialog has
        // a window.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        //设置对话框大小和位置
        val wm = dialog?.window
        if (null != wm) {
            val params: WindowManager.LayoutParams = wm.attributes
            //布局填满屏幕底部
            params.gravity = Gravity.BOTTOM
            //设置对话框高度，根据屏幕比例调整
            val baseHeight = ScreenUtils.getAppScreenHeight() * 0.8
            val addHeight = AutoSizeUtils.dp2px(BaseApplication.appContext, 47).toDouble()
            val navBarh = BarUtils.getNavBarHeight()
            wm.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  (baseHeight + addHeight).toInt() + navBarh)
        }
        return v
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The view model is bound before the refresh so the layout's data binding sees the data as
        // it arrives.
        binding.vm = itemsVM
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        itemsVM.refreshItems()
    }

    private fun initViews() {
        // Each adapter gets its own binder instance, registered before items are shown, so both
        // lists render with multi-select rows.
        itemsVM.itemAdapter.addItemItemBinder(CommonMultSelectedItemBinder())
        itemsVM.itemToOtherServerToBagAdapter.addItemItemBinder(CommonMultSelectedItemBinder())

        // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout when not in
        // game.
        if(!App.instance.isInGame) {
            binding.layoutToBag.visibility = View.INVISIBLE
            binding.layoutDelete.visibility = View.INVISIBLE
        }

        // The section is hidden only when the other-server list is known to be empty; a null,
        // not-yet-loaded list still shows it. This is read once here and not observed.
        binding.layoutOtherServerItem.visibility =
            if(itemsVM.otherServerStorageItems.value == null || itemsVM.otherServerStorageItems.value!!.size != 0) View.VISIBLE else View.GONE

        // The code button shows only when the flag is true, the role's modFlag equals one of the
        // two listed values, and the server is official; in every other case it is GONE.
        itemsVM.ifShowMoveOrCopyIcon.observe(viewLifecycleOwner){
            if(it)
                //仅社区Mod且为官服时显示
                binding.layoutGetCode.visibility = if((itemsVM.getRoleInfo().modFlag == "BEWIN" ||
                            itemsVM.getRoleInfo().modFlag == "SAS_WZZF") && SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
            else
                binding.layoutGetCode.visibility = if(it) View.VISIBLE else View.GONE
        }
    }

    fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }

        // Checking or unchecking select-all acts on both adapters together, so the two selections
        // always change as one.
        binding.cbSelectAll.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                itemsVM.itemAdapter.selectAll()
                itemsVM.itemToOtherServerToBagAdapter.selectAll()
            } else {
                itemsVM.itemAdapter.unSelectAll()
                itemsVM.itemToOtherServerToBagAdapter.unSelectAll()
            }
        }

        binding.layoutToBag.setOnClickListener {
            //装备移动到背包
            itemsVM.moveItemsFromStorageToBag(
                itemsVM.itemAdapter.selectedItemList,
                itemsVM.itemToOtherServerToBagAdapter.selectedItemList,
            )
        }

        //获取识别码
        binding.layoutGetCode.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Only the local-storage selection is checked here. Any item with itmBelong 0 or 1
                // blocks code retrieval, and any item with csiId "0" sets the official-item flag
                // that is passed to the code dialog.
                var ifCanGetCode = true
                var ifRelatedOfficialItem = false
                for (item in itemsVM.itemAdapter.selectedItemList) {
                    if (item.csiId == "0") {
                        ifRelatedOfficialItem = true
                    }
                    if (item.itmBelong == 0 || item.itmBelong == 1) {
                        ifCanGetCode = false
                    }
                }
                if (ifCanGetCode) {
                    // The code arrives through a callback, and the dialog is shown on the child
                    // fragment manager so it belongs to this dialog.
                    itemsVM.getItemsCode(
                        itemsVM.itemAdapter.selectedItemList,
                        itemsVM.itemToOtherServerToBagAdapter.selectedItemList
                    ) { code ->
                        CustomItemCodeDialog.getInstance(
                            code,
                            CustomItemCodeDialog.MULTY_ITEMS,
                            ifRelatedOfficialItem
                        )
                            .show(childFragmentManager)
                    }
                } else {
                    showToast("仅自定义物品可以获取识别码")
                }
            }
        })

        //删除
        binding.layoutDelete.setOnClickListener {
            // Deletion runs only from the confirm listener; both confirm and cancel dismiss the
            // prompt themselves.
            val dialog = BaseConfirmDialogFragment.getInstance()
            dialog.setText("批量删除确认", "是否确认删除所选物品", "确认", "取消")
            dialog.setConfirmListener {
                //删除所选物品
                itemsVM.deleteStorageItems(
                    itemsVM.itemAdapter.selectedItemList,
                    itemsVM.itemToOtherServerToBagAdapter.selectedItemList
                )
                dialog.dismiss()
            }
            dialog.setCancelListener {
                dialog.dismiss()
            }
            dialog.show(childFragmentManager)
        }
    }
}
