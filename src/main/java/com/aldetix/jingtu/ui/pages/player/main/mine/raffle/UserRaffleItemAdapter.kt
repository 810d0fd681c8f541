/*
 * Binds ItemModel rows for a single-select list: the base adapter calls convertSingle for the
 * shared content, then convertSelected or convertUnSelected to show or hide the selection mark.
 * Tapping an item's name or icon opens a detail dialog on the FragmentManager passed in.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import android.view.View
import androidx.fragment.app.FragmentManager
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.ItemUserRaffleItemBinding
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsInfoDialog

/**
 * The caller must pass a FragmentManager that is still valid whenever a row is tapped, because
 * every click shows a dialog on it.
 */
class UserRaffleItemAdapter(private val fragmentManager: FragmentManager) :
    SingleSelectBindingAdapter<ItemModel, ItemUserRaffleItemBinding>(
        ItemUserRaffleItemBinding::inflate,
        false) {
    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: ItemModel) {
        val binding = holder.getViewBinding<ItemUserRaffleItemBinding>()

        binding.ivSelect.visibility = View.VISIBLE
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: ItemModel) {
        val binding = holder.getViewBinding<ItemUserRaffleItemBinding>()

        // GONE rather than INVISIBLE, so the mark takes no layout space on rows that are not
        // selected.
        binding.ivSelect.visibility = View.GONE
    }

    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: ItemModel) {
        val binding = holder.getViewBinding<ItemUserRaffleItemBinding>()
        binding.ivIcon.setImageResource(item.getIconRes(true))
        binding.layoutIcon.setBackgroundResource(item.getItemBackIconMiddleRes(true))
        binding.tvName.text = item.name

        // Each tap creates a new UserBagItemsInfoDialog for this row's item, and the icon below
        // opens the same one, so quick repeated taps can stack several dialogs.
        binding.tvName.setOnClickListener {
            UserBagItemsInfoDialog.getInstance(item).show(fragmentManager)
        }
        binding.layoutIcon.setOnClickListener {
            UserBagItemsInfoDialog.getInstance(item).show(fragmentManager)
        }

    }
}
