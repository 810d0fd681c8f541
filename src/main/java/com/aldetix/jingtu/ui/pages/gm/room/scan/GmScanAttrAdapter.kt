/*
 * Binds each attribute model to one text row: the icon from item.getIconRes() is drawn as an image
 * span in front of the bracketed attribute name and the text that GameInfoData.ATTR_TYPE gives for
 * that name.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import me.jessyan.autosize.utils.AutoSizeUtils

class GmScanAttrAdapter(list: MutableList<AttrModel>) :
    BaseQuickAdapter<AttrModel, BaseViewHolder>(R.layout.item_gm_scan_pfc, list) {
    /**
     * Runs on every bind, including for recycled rows, so the whole text and its span are rebuilt
     * each time.
     */
    override fun convert(holder: BaseViewHolder, item: AttrModel) {
        val descTv = holder.getView<TextView>(R.id.tv_desc)
        // The icon is decoded from resources and scaled to a 15 dp square on every bind, so that
        // it matches the text line.
        val myImage1 = ImageSpan(
            context,
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, item.getIconRes()),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 15f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 15f), true
            ), DynamicDrawableSpan.ALIGN_CENTER
        )
        // The leading four characters "icon" are only placeholder text that the image span covers
        // below.
        val attrContent = SpannableString(
            "icon" + "【" + item.name + "】" + ":" + "  " + GameInfoData.ATTR_TYPE[item.name] + ""
        )
        // The range 0 to 4 covers exactly the "icon" prefix, so changing that prefix means
        // changing the end index too.
        attrContent.setSpan(myImage1, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        descTv.text = attrContent
    }
}
