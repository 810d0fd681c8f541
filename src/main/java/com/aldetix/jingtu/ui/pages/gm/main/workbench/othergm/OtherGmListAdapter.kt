/*
 * Binds each OtherGmModel to a list row, choosing how to load the head image, then filling in the
 * nickname, sex icon and host-type label. The class also mixes in the adapter library's load-more
 * module.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.ItemOtherGmListBinding

class OtherGmListAdapter :
    BaseBindingAdapter<OtherGmModel, ItemOtherGmListBinding>(
        ItemOtherGmListBinding::inflate,
    ), LoadMoreModule {
    override fun convert(holder: BaseBindingHolder, item: OtherGmModel) {
        holder.viewBinding.apply {
            val uri = item.usrHead.toJingTuFileUri()
            // A leading "$" marks a local drawable resource id
            if (uri.startsWith("$")) {
                // The marker is stripped before parsing, so "$123" becomes 123. A non-numeric
                // remainder makes toInt throw.
                ivHeadView.setImageResource(uri.replaceFirst("$", "").toInt())
            } else {
                Glide.with(ivHeadView.context).load(uri).into(ivHeadView)
            }
            tvRoleName.text = item.usrNickName
            ivRoleSex.setImageResource(item.sexIconRes)
            // Only gmState 1 shows the full-time label; 0 and any other value show part-time.
            tvRoomInfo.text = if (item.gmState == 1) "全职主持人" else "兼职主持人"
        }
    }
}
