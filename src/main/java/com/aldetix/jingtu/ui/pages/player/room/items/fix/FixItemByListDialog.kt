/*
 * Shows a repair confirmation dialog that lists the items to repair and their summed cost, reading
 * both from the activity-scoped ItemMyViewModel. When the view is created, it sets the title, list
 * and total from that view model's state. Confirming asks the view model to update the role's
 * repair list. In that update's callback it runs the listener from setConfirmListener and then
 * closes. Cancel, close and taps on the root view dismiss the dialog without updating.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.databinding.DialogFixItemByListBinding
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class FixItemByListDialog: BaseDialogFragment() {
    override val layoutId: Int
        get() = R.layout.dialog_fix_item_by_list
    override val dialogType: Int
        get() = 1
    override val dialogWidth: Int = AutoSizeUtils.dp2px(
            BaseApplication.appContext, 340
        )
    override val keyboardMode: Int?
        get() = 48

    val binding: DialogFixItemByListBinding by FragmentBindingDelegate { DialogFixItemByListBinding.bind(requireView()) }
    /**
     * Shared with the hosting activity, so fixItemList and queryFixItemList must already be filled
     * there before the dialog is shown.
     */
    private val itemMyVM: ItemMyViewModel by activityViewModels()
    private val fixItemByListAdapter = FixItemByListAdapter(arrayListOf())

    companion object {
        fun getInstance(): FixItemByListDialog {
            val dialog = FixItemByListDialog()
            dialog.setArguments()
            return dialog
        }
    }

    /**
     * Optional; when it is null, confirming still runs the update and dismisses.
     */
    private var confirmListener: (() -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        this.confirmListener = listener
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        // An empty queryFixItemList selects the first title and a non-empty one selects the
        // second, while the rows shown always come from fixItemList.
        binding.tvTitle.text = if (itemMyVM.queryFixItemList.isEmpty()) "一键修复" else "批量修复"
        with(binding.rvFixItemList) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        -6f
                    )
                )
            )
            adapter = fixItemByListAdapter
        }
        fixItemByListAdapter.setList(itemMyVM.fixItemList)
        // Uses the same per-item formula as the adapter, summed: items missing 10 and 5 durability
        // at fixPrice 3 total 45. The unit comes from the room's modFlag, not each item's.
        binding.tvPriceTotal.text = "${itemMyVM.fixItemList.map { it.fixPrice * (it.durableMax - it.durableValue) }.sum()}${GameInfoData.getMod(itemMyVM.roomInfo.modFlag).moneyUnit}"
    }

    private fun setClicks() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Dismissal happens only inside the update callback, so the dialog stays open until
            // the view model invokes it.
            itemMyVM.updateRoleFixItemList {
                confirmListener?.invoke()
                dismiss()
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
        // Any tap on the root view dismisses the dialog, the same as cancel or close.
        binding.root.setOnClickListener { dismiss() }
    }
}
