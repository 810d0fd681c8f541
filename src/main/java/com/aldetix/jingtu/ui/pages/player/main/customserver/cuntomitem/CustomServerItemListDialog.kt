/*
 * Shows a wide dialog of items for multi-select and, after a second confirmation dialog, passes
 * the selected items to the view model's moveOrCopyItems. getInstance stores the item list, server
 * info and code as arguments. initView binds the view model, loads those arguments into lateinit
 * fields, registers the item binder and watches isCanConfirm to toggle the confirm button.
 * Accepting the confirmation starts the transfer, and its completion callback closes both dialogs.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.DialogCustomServerItemListBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CustomServerItemListDialog : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_custom_server_item_list

    private val binding: DialogCustomServerItemListBinding by FragmentBindingDelegate {
        DialogCustomServerItemListBinding.bind(requireView())
    }

    override val dialogType: Int = 1

    /**
     * Computed once when the fragment is created, so a later screen-size change leaves it as it
     * was; a 1080 px wide screen gives 1026.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.95).toInt()

    internal val itemsVM: CstomServerItemListViewModel by viewModels()

    /**
     * Set only in initData, so initViews and setClicks must run after it or reading this throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var customServerInfo: CustomServerResp

    internal lateinit var rolItemCode: String

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    companion object {
        fun getInstance(
            customServerItems: MutableList<ItemModel>,
            customServerInfo: CustomServerResp,
            rolItemCode: String
        ): CustomServerItemListDialog {
            val dialog = CustomServerItemListDialog()
            // The keys here must match the ones initData reads, and the values must be
            // serializable because they are read back with getSerializable.
            dialog.setArguments(
                "customServerItems" to customServerItems,
                "customServerInfo" to customServerInfo,
                "rolItemCode" to rolItemCode
            )
            return dialog
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = itemsVM
        // initData has to come first because the next two calls read customServerInfo and the view
        // model's items.
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        val list =
            arguments?.getSerializable("customServerItems") as MutableList<ItemModel>
        rolItemCode = requireArguments().getString("rolItemCode").toString()
        customServerInfo =
            requireArguments().getSerializable("customServerInfo") as CustomServerResp
        itemsVM.setItems(list)
    }

    private fun initViews() {
        // csiId must be non-null at this point; the !! throws otherwise.
        itemsVM.customServerItemListAdapter.addItemItemBinder(
            CommonMultSelectedItemBinder(
                childFragmentManager,
                customServerInfo.csiId!!,
                itemsVM
            )
        )
        // Bound to viewLifecycleOwner so the observer is removed when the dialog's view is
        // destroyed.
        itemsVM.isCanConfirm.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvConfirm.isClickable = true
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
            } else {
                binding.tvConfirm.isClickable = false
                binding.tvConfirm.setBackgroundResource(R.drawable.background_361abb_21)
            }
        }
    }

    fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            val dialog = BaseConfirmDialogFragment.getInstance()
            dialog.setText(
                "批量转移确认",
                "-该物品即将转入故事工坊【${customServerInfo.csiName}】。一旦确认，你将无权再修改或删除该物品\n-官方物品会在官方服留下备份，转移成功的物品会进入仓库。\n\n是否确认接收？",
                "确认接收", "拒绝"
            )
            dialog.setConfirmListener {
                // The selection is read when the user accepts, not when the outer confirm button
                // was tapped; modFlag must also be non-null.
                itemsVM.moveOrCopyItems(
                    itemsVM.customServerItemListAdapter.getSelectedItemList(),
                    rolItemCode,
                    customServerInfo.csiId!!,
                    customServerInfo.modFlag!!
                ) {
                    dialog.dismiss()
                    closeDialog()
                }
            }
            dialog.setCancelListener {
                dialog.dismiss()
            }
            dialog.setTimeStart(true)
            // Uses the child fragment manager, so the confirmation dialog belongs to this dialog.
            dialog.show(childFragmentManager)
        }
    }

    internal fun closeDialog(){
        dismiss()
    }
}
