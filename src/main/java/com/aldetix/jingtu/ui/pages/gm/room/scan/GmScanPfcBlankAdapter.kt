/*
 * Builds a two-level list. Each attribute row shows its name followed by "类" and contains a nested
 * RecyclerView. That nested list shows the pfc models from allPfcs that the attribute matches,
 * through GmScanPfcAdapter with the same modFlag.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import me.jessyan.autosize.utils.AutoSizeUtils

class GmScanPfcBlankAdapter(attrlist: MutableList<AttrModel>, val allPfcs: List<PfcModel>, val modFlag: String) :
    BaseQuickAdapter<AttrModel, BaseViewHolder>(R.layout.item_attr_upadte_pfc, attrlist) {

    override fun convert(holder: BaseViewHolder, item: AttrModel) {
        holder.setText(R.id.tv_name,item.name + "类")
        val rv = holder.getView<RecyclerView>(R.id.rv_pfc)
        // The attribute itself picks its matching subset of allPfcs.
        val onePresetPfcList = item.getMatchedPfcList(allPfcs)
        // A new nested adapter and layout manager are built on every bind, so a recycled row
        // always shows the current item's models.
        val onePresetPfcAdapter = GmScanPfcAdapter(onePresetPfcList,modFlag)
        rv.layoutManager = LinearLayoutManager(rv.context)
        // Decorations stay on a recycled RecyclerView between binds, so this check stops the
        // spacing from piling up.
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext,10f)))
        rv.adapter = onePresetPfcAdapter
    }
}
