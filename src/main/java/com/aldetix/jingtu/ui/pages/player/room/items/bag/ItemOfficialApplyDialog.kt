/*
 * Shows a confirmation dialog asking whether to apply to turn an item into the standard-item
 * format, with a typed reason. The factory stores the item and an open type in arguments. On
 * setup, the item is read back, its name goes into the title, and it is passed to both
 * activity-scoped view models. Pressing apply sends the reason to the bag view model for open type
 * 0 or the storage one for 1. When that call's callback runs, the optional confirm listener fires
 * and the dialog closes.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.ItemOfficialApplyBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsStorageItemInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class ItemOfficialApplyDialog : BaseDialogFragment() {

    companion object {
        /**
         * The keys "itemModel" and "openType" must match the ones read in initView and the click
         * handler.
         */
        fun getInstance(
            itemModel: ItemModel,
            openType: Int,
        ): ItemOfficialApplyDialog {
            return ItemOfficialApplyDialog().apply {
                setArguments(
                    "itemModel" to itemModel,
                    "openType" to openType
                )
            }
        }
    }

    private var confirmListener: (() -> Unit)? = null
    override val dialogType: Int = 1
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 319f)
    override val layoutId: Int = R.layout.item_official_apply
    /**
     * Calls the generated static bind method on the fragment's root view, so it can only be read
     * once the view exists.
     */
    private val binding: ItemOfficialApplyBinding by FragmentBindingDelegate {
        ItemOfficialApplyBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as ItemOfficialApplyBinding
    }

    /**
     * Activity scope shares the item set here with other fragments of the same activity.
     */
    internal val usBagItemInfoVM: UsBagItemInfoViewModel by activityViewModels()
    internal val usStorageItemInfoVM: UsStorageItemInfoViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {

    }

    private fun initView() {
        // If the argument is missing, getSerializable yields null and this non-null cast throws.
        val item = requireArguments().getSerializable("itemModel") as ItemModel
        binding.tvOfficialTitle.text = "是否确定申请把“${item.name}”调整为“标准物品”格式？"
        usBagItemInfoVM.setItem(item)
        usStorageItemInfoVM.setItem(item)
    }

    private fun setClicks() {
        var that = this
        binding.run {
            ivClose.setOnClickListener @SingleClick {
                dismiss()
            }
            btnItemApply.setOnClickListener @SingleClick {
                // getInt falls back to 0, so a missing openType takes the bag path; any value
                // other than 0 or 1 leaves the button doing nothing.
                when (requireArguments().getInt("openType")) {
                    0 -> {
                        usBagItemInfoVM.applyOfficialItem(edtApplyReason.text.toString()) {
                            that.parentFragmentManager
                            confirmListener?.invoke()
                            dismiss()
                        }
                    }
                    1 -> {
                        usStorageItemInfoVM.applyOfficialItem(edtApplyReason.text.toString()) {
                            confirmListener?.invoke()
                            dismiss()
                        }
                    }
                }

            }
        }
    }

    /**
     * Held only in a field, so it must be set on this instance before apply completes.
     */
    fun setConfirmListener(unit: () -> Unit) {
        this.confirmListener = unit
    }

    private fun setBindings() {
    }



}
