/*
 * Shows a bottom dialog in which the player multi-selects items from a bag list and an
 * other-server list, then moves, repairs, deletes or requests an identification code for them.
 * Both lists live in adapters owned by the fragment-scoped UsItemBagViewModel. Each action reads
 * their selectedItemList at click time and hands it to that view model or to the activity-scoped
 * ItemMyViewModel. initView binds the layout, starts loading items and storage status, then wires
 * observers and click listeners, in that order.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentUsItemBagMultBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomItemCodeDialog
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonMultSelectedItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class UsItemBagMultSelectFragment : Hilt_UsItemBagMultSelectFragment(){

    override val layoutId = R.layout.fragment_us_item_bag_mult

    private val binding : FragmentUsItemBagMultBinding by viewBinding()

    override val dialogType = 2

    /**
     * Scoped to this dialog, so its adapters and their selections go away with it.
     */
    internal val itemsVM by viewModels<UsItemBagViewModel>()
    /**
     * Shared with the host activity, so roomShopState and the refresh signal read here are set
     * outside this dialog.
     */
    internal val itemMyVM by activityViewModels<ItemMyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Height is 80% of the app screen plus 47 dp plus the navigation bar. For example, a 2000
        // px screen, 47 dp as 141 px and a 120 px bar give 1600+141 = 1741, then 1861 px.
        val p = super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.let { window->
            window.attributes.gravity = Gravity.BOTTOM
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getAppScreenHeight() * 0.8 + AutoSizeUtils.dp2px(BaseApplication.appContext,47)).toInt()+BarUtils.getNavBarHeight()
            )
        }
        return p
    }

    override fun initView(view: View,savedInstanceState: Bundle?) {
        super.initView(view,savedInstanceState)
        // Lets the LiveData expressions bound through vm refresh the layout while this fragment is
        // alive.
        binding.lifecycleOwner = this
        binding.vm=itemsVM

        // Loading starts before the observers attach, and LiveData still delivers the latest
        // values once they register.
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        itemsVM.refreshItems()
        itemsVM.checkStorageStatus()
    }


    private fun initViews(){
        // Both adapters get the same multi-select binder.
        itemsVM.itemAdapter.addItemItemBinder(CommonMultSelectedItemBinder())
        itemsVM.itemToOtherServerToStorageAdapter.addItemItemBinder(CommonMultSelectedItemBinder())

        itemsVM.bagCapacityUsed.observe(viewLifecycleOwner){
            binding.tvCapacityUsed.text = it.toString()
        }
        itemsVM.bagCapacityMax.observe(viewLifecycleOwner){
            binding.tvCapacityMax.text = it.toString()
        }
        // This is read once, not observed. The block is hidden only when the list is present and
        // empty, and a null value leaves it visible.
        binding.layoutOtherServerItem.visibility=
            if (itemsVM.otherServerItems.value?.size==0) View.GONE else View.VISIBLE

        itemsVM.isStorageOpen.observe(viewLifecycleOwner){
            updateStorageStatus(it)
        }

        // isInGame is checked once at setup, so outside a game the storage, delete and repair
        // actions stay hidden for this dialog's life.
        if (!App.instance.isInGame){
            binding.layoutToStorage.visibility=View.GONE
            binding.layoutDelete.visibility=View.GONE
            binding.layoutFixBatch.visibility=View.GONE
        }

        itemsVM.ifShowMoveOrCopyIcon.observe(viewLifecycleOwner){
            if (it) {
                //仅BEWIN或SAS_WZZF模组且为官服时显示获取识别码入口
                binding.layoutGetCode.visibility=
                    if ((itemsVM.getRoleInfo().modFlag=="BEWIN" || itemsVM.getRoleInfo().modFlag=="SAS_WZZF") && SpUtil.isOfficialServer())
                        View.VISIBLE else
                        View.GONE
            }else{
                // In this branch the value is false, so the entry is always hidden.
                binding.layoutGetCode.visibility= if (it) View.VISIBLE else View.GONE
            }
        }

        // When the shared view model signals an item refresh, every bag row is redrawn without
        // changing the list.
        itemMyVM.isRefreshItem.runOnce(viewLifecycleOwner){
            itemsVM.itemAdapter.notifyDataSetChanged()
        }

    }

    /**
     * A disabled layout does not fire its click listener, and the icon and text colour switch to
     * match the state.
     */
    private fun updateStorageStatus(isStorageOpen:Boolean){
        if (isStorageOpen){
            binding.layoutToStorage.isEnabled=true
            binding.ivToStorage.setImageResource(R.drawable.ic_item_to_storage)
            binding.tvToStorage.setTextColor(Color.parseColor("#707070"))
        }else{
            binding.layoutToStorage.isEnabled=false
            binding.ivToStorage.setImageResource(R.drawable.ic_item_to_storage_unclickable)
            binding.tvToStorage.setTextColor(Color.parseColor("#CBCBCB"))
        }
    }

    fun setClicks(){
        // Confirm only closes the dialog; each action below takes effect on its own click.
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }

        // One checkbox drives both lists, so unchecking also clears selections made row by row.
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                itemsVM.itemAdapter.selectAll()
                itemsVM.itemToOtherServerToStorageAdapter.selectAll()
            }else{
                itemsVM.itemAdapter.unSelectAll()
                itemsVM.itemToOtherServerToStorageAdapter.unSelectAll()
            }
        }

        binding.layoutToStorage.setOnClickListener {
            // Both selections go in one call, the bag list first and the other-server list second.
            itemsVM.moveItemsFromBagToStorage(itemsVM.itemAdapter.selectedItemList,itemsVM.itemToOtherServerToStorageAdapter.selectedItemList)
        }

        binding.layoutFixBatch.setOnClickListener (object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // The checks run in order: shop open, non-empty selection, no fixPrice -2 item, no
                // fixPrice -1 item. The first failure shows a toast and stops before
                // searchRoleFixItemList.
                if (!itemMyVM.roomShopState){
                    showToast("商店未开启，无法自助修复物品")
                }else{
                    if (itemsVM.itemAdapter.selectedItemList.isEmpty()) {
                        showToast("未选择任何物品")
                    } else {
                        itemsVM.itemAdapter.selectedItemList.apply {
                            // Only the first matching item is named. For example, selecting A
                            // (fixPrice -1) then B (fixPrice -2) reports B, because -2 is checked
                            // first.
                            filter { it.fixPrice==-2 }.apply {
                                if (isNotEmpty()) {
                                    showToast("[${this[0].name}]不可修复")
                                    // A plain return leaves onClick itself, not just the apply
                                    // block.
                                    return
                                }
                            }
                            filter { it.fixPrice==-1 }.apply {
                                if (isNotEmpty()) {
                                    showToast("[${this[0].name}]不可自助修复")
                                    return
                                }
                            }
                        }

                        itemMyVM.searchRoleFixItemList( itemsVM.itemAdapter.selectedItemList)
                    }
                }

            }
        })

        binding.layoutGetCode.setOnClickListener (object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                //只有自定义物品才可以获取到识别码
                var itemsAreOnlyMode=true
                var isHaveOfficialItem=false
                val pair= Pair(itemsVM.itemAdapter.selectedItemList,itemsVM.itemToOtherServerToStorageAdapter.selectedItemList)

                //物品主栏位的非专属限制
                pair.first.find {
                    // find stops at the first item with itmBelong 0 or 1. When none is found,
                    // every item is scanned, so isHaveOfficialItem is true if any item has csiId
                    // "0".
                    if (it.csiId == "0") {
                        isHaveOfficialItem=true
                    }

                    //只能转移纯自定义物品
                    if (it.itmBelong==0 || it.itmBelong==1){
                        itemsAreOnlyMode=false
                        return@find true
                    } else {
                        return@find false
                    }
                }

                //物品副栏位不做校验

                if (!itemsAreOnlyMode) {
                    showToast("仅自定义物品可以获取识别码")
                    return
                }

                // An empty selection passes the check and still reaches getItemsCode with empty
                // lists. The code dialog opens from the callback with a flag for whether the bag
                // selection held a csiId "0" item.
                itemsVM.getItemsCode(pair.first,pair.second) { code->
                    val instance = CustomItemCodeDialog.getInstance(code,CustomItemCodeDialog.MULTY_ITEMS,isHaveOfficialItem)
                    instance.show(childFragmentManager)
                }
            }
        })

        binding.layoutDelete.setOnClickListener {
            val instance = BaseConfirmDialogFragment.getInstance()
            instance.setText("批量删除确认","是否确认删除所选物品","确认","取消")
            val instanceSetter=instance
            // The selections are read when confirm is pressed, not when the delete button was
            // tapped.
            instanceSetter.confirmListener = {
                itemsVM.deleteBagItems(itemsVM.itemAdapter.selectedItemList,itemsVM.itemToOtherServerToStorageAdapter.selectedItemList)
                instance.dismiss()
            }
            instanceSetter.setCancelListener {
                instance.dismiss()
            }
            // Shown through childFragmentManager, so the confirm dialog belongs to this dialog's
            // fragment manager.
            instance.show(childFragmentManager)
        }
    }

}
