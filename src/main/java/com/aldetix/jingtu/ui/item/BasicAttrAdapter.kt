/*
 * Binds each RoleInfo.Attr to an item_basic_attr row: the name goes into the key view, and the
 * value view shows the base value followed by the signed extra value in a color picked by its
 * sign.
 */
package com.aldetix.jingtu.ui.item

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.RoleInfo

class BasicAttrAdapter(list:MutableList<RoleInfo.Attr>) : BaseQuickAdapter<RoleInfo.Attr,BaseViewHolder>(R.layout.item_basic_attr,list){
    override fun convert(helper: BaseViewHolder, item: RoleInfo.Attr) {
        helper.setText(R.id.text_view_key,item.atrName+"")

        val value1 = SpannableStringBuilder(item.atrValueBase.toString())
        val value2 = SpannableStringBuilder("")


        // A zero extra appends nothing, so base 12 with ext 0 shows "12", while ext 3 shows
        // "12+3".
        if(item.atrValueExt > 0){
            value2.append("+"+item.atrValueExt)
            value2.setSpan(ForegroundColorSpan(Color.parseColor("#3CB371")),
                    0, value2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }else if(item.atrValueExt < 0){
            // The minus sign comes from toString, so ext -2 yields "12-2".
            value2.append(item.atrValueExt.toString()+"")
            value2.setSpan(ForegroundColorSpan(Color.parseColor("#DC143C")),
                    0, value2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Appending a spanned text keeps its color span, so only the extra part is tinted.
        value1.append(value2)



        helper.getView<TextView>(R.id.text_view_value)
                .setText(value1)

    }
}
