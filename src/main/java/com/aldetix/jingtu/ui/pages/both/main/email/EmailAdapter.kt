/*
 * Shows a list of EmailInfoModel items in item_email rows, using BaseQuickAdapter with
 * LoadMoreModule so the list can load more pages. convert sets the text, colours, icons and
 * visibility for each row.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.databinding.ItemEmailBinding

class EmailAdapter(list: MutableList<EmailInfoModel>) :
BaseQuickAdapter<EmailInfoModel, BaseViewHolder>(
R.layout.item_email,
list
), LoadMoreModule {

    /**
     * Every branch sets both the icon and the ivRecive visibility, so a recycled row never keeps
     * values from a previous item.
     */
    override fun convert(holder: BaseViewHolder, item: EmailInfoModel) {

        val itemPersonBinding = ItemEmailBinding.bind(holder.itemView)

        itemPersonBinding.apply {
            tvEmailName.text=item.geiName
            tvEmailUsrName.text=item.geiUsrName
            // geiDate must have at least 8 characters or substring throws
            // StringIndexOutOfBoundsException; "12345678" becomes "1234-56-78 " with a trailing
            // space.
            tvEmailDate.text="${item.geiDate.substring(0,4)}-${item.geiDate.substring(4,6)}-${item.geiDate.substring(6,8)} "
            ivCollect.visibility=if(item.isCollect==0) View.VISIBLE else View.GONE
            // When geiSts is 1 the text is dark and ivRecive is always visible; for any other
            // value the text is grey.
            if(item.geiSts==1){
                tvEmailName.setTextColor(Color.parseColor("#333333"))
                tvEmailUsrName.setTextColor(Color.parseColor("#333333"))
                tvEmailDate.setTextColor(Color.parseColor("#333333"))
                if(item.geiAnnexMax==0){
                    ivIcon.setImageResource(R.drawable.icon_email_nogea_noread)
                    ivRecive.visibility= View.VISIBLE
                }else{
                    ivIcon.setImageResource(R.drawable.icon_email_noread_norecive)
                    ivRecive.visibility= View.VISIBLE
                }
            }else{
                tvEmailName.setTextColor(Color.parseColor("#C4C3C3"))
                tvEmailUsrName.setTextColor(Color.parseColor("#C4C3C3"))
                tvEmailDate.setTextColor(Color.parseColor("#C4C3C3"))
                if(item.geiAnnexMax==0){
                    ivIcon.setImageResource(R.drawable.icon_email_nogea_read)
                    ivRecive.visibility= View.GONE
                }else{
                    // For example, geiAnnexMax 3 and geiAnnexCount 1 shows ivRecive, while 3 and 3
                    // hides it.
                    if(item.geiAnnexMax>item.geiAnnexCount){
                        ivIcon.setImageResource(R.drawable.icon_email_read_norecive)
                        ivRecive.visibility= View.VISIBLE
                    }else{
                        ivIcon.setImageResource(R.drawable.icon_email_read_recive)
                        ivRecive.visibility= View.GONE
                    }
                }
            }
            ivIconMod.setImageResource(item.modIconRes)
        }
    }
}
