/*
 * Renders each pfc model as one line "icon【name】:  desc". The literal "icon" prefix is swapped for
 * a 15 dp image only when the model returns a learned icon for this adapter's modFlag.
 * GmScanPfcBlankAdapter uses it for the nested list in each attribute row.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * toMutableList gives the adapter its own list, so changes to the adapter's data leave the
 * caller's list unchanged.
 */
class GmScanPfcAdapter(resp: List<PfcModel>, val modFlag: String) :
    BaseQuickAdapter<PfcModel, BaseViewHolder>(R.layout.item_gm_scan_pfc, resp.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PfcModel) {
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        // If no drawable is returned, no span is set and the literal word "icon" stays visible at
        // the start of the row.
        val attrContent = SpannableString(
            "icon" + "【" + item.name + "】" + ":" + "  " + item.desc + ""
        )
        // The icon placeholder is only replaced when a learned icon exists
        item.getLearnedIconDrawable(modFlag)
            ?.toBitmap(AutoSizeUtils.dp2px(BaseApplication.appContext, 15f), AutoSizeUtils.dp2px(BaseApplication.appContext, 15f))
            ?.let { it1 ->
                val myImage1 = ImageSpan(
                    context,
                    Bitmap.createScaledBitmap(
                        it1,
                        AutoSizeUtils.dp2px(BaseApplication.appContext, 15f),
                        AutoSizeUtils.dp2px(BaseApplication.appContext, 15f), true),
                    DynamicDrawableSpan.ALIGN_CENTER
                )
                // The end index 4 matches the length of the "icon" prefix.
                attrContent.setSpan(myImage1, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        // The text is assigned on every bind, so a recycled row never keeps a span from its
        // previous item.
        tvDesc.text = attrContent
    }
}
