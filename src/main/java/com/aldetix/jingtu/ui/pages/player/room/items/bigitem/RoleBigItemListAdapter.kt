/*
 * Binds each BigitemResp to a selectable cell that shows either its image, taken from a local
 * drawable or loaded with Glide, or a default placeholder when it has no url. The
 * SingleSelectBindingAdapter base picks which of convertSelected or convertUnSelected runs after
 * convertSingle. The selected path shows stroke overlays and pushes the item into
 * RoleBigItemModel, so observers of selectBigItem learn the choice.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bigitem

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.databinding.ItemRoleBigitemBinding

class RoleBigItemListAdapter(private val vm: RoleBigItemModel) : SingleSelectBindingAdapter<BigitemResp, ItemRoleBigitemBinding>(
    ItemRoleBigitemBinding::inflate, false
) {

    init {
        // Taps on layout_control reach the adapter's child-click listener instead of only the row
        // click.
        addChildClickViewIds(R.id.layout_control)
    }

    override fun convertSingle(holder: BaseBindingHolder, item: BigitemResp) {
        val viewBinding = holder.viewBinding

        // Both layouts are set on every bind because holders are recycled; a null or empty url
        // falls to the placeholder branch.
        if (!StringUtils.isEmpty(item.itmUrl)) {
            viewBinding.layoutDefault.visibility = View.GONE
            viewBinding.layoutImage.visibility = View.VISIBLE
            val ivRoleImage = viewBinding.ivRoleImage
            val url = item.itmUrl
            // A "$" prefix marks a local drawable resource id instead of a remote url
            if (url?.startsWith("$") == true) {
                // For example "$123" becomes resource id 123; toInt throws NumberFormatException
                // if the text after the prefix is not an integer.
                val resourceId = url.replaceFirst("$", "").toInt()
                ivRoleImage.setImageResource(resourceId)
            } else {
                Glide.with(ivRoleImage.context).load(url).into(ivRoleImage)
            }

        }else{
            viewBinding.layoutDefault.visibility = View.VISIBLE
            viewBinding.layoutImage.visibility = View.GONE
        }
    }

    override fun convertSelected(holder: BaseBindingHolder, item: BigitemResp) {
        val viewBinding = holder.viewBinding
        viewBinding.ivDefaultStoke.visibility = View.VISIBLE
        viewBinding.ivRoleImageSelectStoke.visibility = View.VISIBLE

        // Runs on every bind of the selected cell, so a rebind posts the same item again.
        vm.setSelectItem(item)
    }

    override fun convertUnSelected(holder: BaseBindingHolder, item: BigitemResp) {
        val viewBinding = holder.viewBinding
        // Hiding both strokes keeps a recycled holder from showing an earlier selection.
        viewBinding.ivDefaultStoke.visibility = View.GONE
        viewBinding.ivRoleImageSelectStoke.visibility = View.GONE
    }
}
