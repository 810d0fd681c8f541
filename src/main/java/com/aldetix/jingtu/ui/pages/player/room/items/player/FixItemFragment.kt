/*
 * Shows a dialog with an item's durability as a text value and a seekbar, and repairs the item
 * through the activity-shared RoleItemViewModel when the confirm button is tapped. The item
 * arrives in the fragment arguments and is read back before the seekbar is first drawn. A repair
 * runs in a MainScope coroutine that refreshes the seekbar and then calls the listener set through
 * setConfirmListener. The scope's child jobs are cancelled when the view is destroyed.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.player

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.DialogFixItemBinding
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Desc: 修理物品弹窗
 */
class FixItemFragment : BaseDialogFragment(1, dp2px(265f)) {
    override val layoutId: Int = R.layout.dialog_fix_item

    lateinit var binding: DialogFixItemBinding

    companion object {
        /**
         * The item is stored under the "item" key, and initData reads it back with getSerializable
         * using that same key.
         */
        fun getInstance(item: Item) = FixItemFragment().apply { setArguments("item" to item) }
    }

    lateinit var item: Item
    private var confirmListener: () -> Unit = {}
    private val fixScope = MainScope()

    // 角色物品交互VM
    private val roleItemVM: RoleItemViewModel by lazy {
        // The view model is scoped to the host activity, so other fragments in that activity using
        // this factory get the same instance.
        with(activity as ViewModelStoreOwner) {
            val repo = RoleItemRepo.getInstance()
            val factory = RoleItemViewModelFactory(repo)
            ViewModelProvider(this, factory).get(RoleItemViewModel::class.java)
        }
    }

    /**
     * The binding must exist and initData must set item before initView, because updateSeekbar
     * reads both.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogFixItemBinding.bind(view)
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        item = requireArguments().getSerializable("item") as Item
    }

    private fun initView() {
        updateSeekbar()
    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            // With full durability, for example 100/100, only a toast is shown and no repair is
            // started.
            if (item.itmDurValue == item.itmDurMax) {
                showToast("耐久已满")
                return@setOnClickListener
            }
            // The seekbar refresh and the listener run only after fixItem returns, inside the same
            // coroutine.
            fixScope.launch {
                roleItemVM.fixItem(item)
                updateSeekbar()
                confirmListener()
            }
        }
    }

    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }

    override fun onDestroyView() {
        // Cancelling pending repairs keeps them from touching the binding after the view is gone.
        fixScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Max is set before progress so the new value is not clamped to the old range; for example,
     * with an old max of 50, setting progress 80 first would show 50.
     */
    private fun updateSeekbar() {
        binding.tvDurable.text = "${item.itmDurValue}/${item.itmDurMax}"
        binding.seekbarDurable.max = item.itmDurMax
        binding.seekbarDurable.progress = item.itmDurValue
    }

}
