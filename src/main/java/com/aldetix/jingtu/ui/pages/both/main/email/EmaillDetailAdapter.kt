/*
 * Binds each EmailDetailModel in a mail's attachment list to an item_email_detail row, in a
 * BaseQuickAdapter that also offers load-more paging. convert first writes the count and name. It
 * then branches on gemType: type 4 shows a large image with a fixed label and moves the name into
 * the count field. Otherwise geaType chooses between a money icon and a mod-flagged item icon.
 * Last, the secret layout is shown only when gemSts is 0.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.databinding.ItemEmailDetailBinding

class EmaillDetailAdapter(list: MutableList<EmailDetailModel>) :
    BaseQuickAdapter<EmailDetailModel, BaseViewHolder>(R.layout.item_email_detail, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: EmailDetailModel) {
        ItemEmailDetailBinding.bind(holder.itemView).apply {
            // Count reads as "x" plus gemCount, e.g. gemCount 3 gives "x3". The gemType 4 branch
            // overwrites it with the name.
            tvCount.text = "x${item.gemCount}"
            tvName.text = item.geaName
            if (item.gemType == 4) {//绘影
                ivBigitem.visibility = View.VISIBLE
                ivIcon.visibility = View.GONE
                // Resource id 0 removes the background, so a reused row drops any background set
                // by the geaType 1 branch.
                layoutIcon.setBackgroundResource(0)
                ivIconMod.visibility = View.VISIBLE
                //绘影物品
                //图片显示
                //判断是否是$
                ivBigitem.apply {
                    if (item.itmUrl.startsWith("$")) {
                        // A "$"-prefixed url carries a drawable resource id. The first "$" is
                        // stripped and the rest is parsed with toInt, which throws
                        // NumberFormatException if it is not numeric. Any other string is loaded
                        // by Glide.
                        setImageResource(item.itmUrl.replaceFirst("$", "").toInt())
                    } else {
                        Glide.with(this.context).load(item.itmUrl).into(this)
                    }
                }
                tvName.text = "绘影"
                tvCount.text = item.geaName
                tvCount.setTextColor(Color.parseColor("#000000"))
                ivIconMod.setImageResource(item.getModIconRes())
            } else {
                ivBigitem.visibility = View.GONE
                // This check uses geaType, not the gemType tested above. Only values 0 and 1
                // change the icon views here.
                when (item.geaType) {
                    0 -> {
                        ivIconMod.visibility = View.GONE
                        ivIcon.visibility = View.VISIBLE
                        ivIcon.setImageResource(R.drawable.icon_item_money)
                    }
                    1 -> {
                        ivIconMod.visibility = View.VISIBLE
                        ivIconMod.setImageResource(item.getModIconRes())
                        ivIcon.visibility = View.VISIBLE
                        ivIcon.setImageResource(item.getIconRes())
                        // The background is chosen from gemType, while the icons come from the
                        // model's own resource getters.
                        layoutIcon.setBackgroundResource(item.getModIconBackRes(item.gemType))
                    }
                }
            }
            laoutSecret.visibility = if (item.gemSts == 0) View.VISIBLE else View.GONE
        }


    }
}
