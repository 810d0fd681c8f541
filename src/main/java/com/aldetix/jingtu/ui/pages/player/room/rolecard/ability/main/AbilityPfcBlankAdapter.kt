/*
 * Shows rows of proficiencies, each row its own horizontal list inside an item_pfc_blank item.
 * Each time a row is bound, convert sorts that row's list and builds a new AbilityPfcAdapter over
 * it with the shared modFlag. It then wires item clicks to open a PfcDialog for the tapped model,
 * using the fragment manager given to the constructor.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.PfcDialog
import timber.log.Timber

class AbilityPfcBlankAdapter(resp: MutableList<MutableList<PfcModel>>, private var modFlag: String, private val fragmentManager: FragmentManager) :
    BaseQuickAdapter<MutableList<PfcModel>, BaseViewHolder>(R.layout.item_pfc_blank, resp) {

    override fun convert(holder: BaseViewHolder, item: MutableList<PfcModel>) {

        val recyclerView = holder.getView<RecyclerView>(R.id.rv_pfc_detail)

        // Highest level first, sorted in place
        if (item.size > 1) {
            // The sort is stable and changes the list the outer adapter holds. Levels [0, 2, 1]
            // become [2, 1, 0], so level-0 entries end up last and equal levels keep their order.
            item.sortByDescending {
                it.level
            }
        }

        Timber.d("PfcRow: $item")
        // A fresh inner adapter and layout manager are set on every bind, so a reused RecyclerView
        // shows only this row's items.
        val mAdapter = AbilityPfcAdapter(item, modFlag)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The model is read from this row's inner adapter, so the position indexes the
                // sorted row.
                val pfc = mAdapter.getItem(position)
                PfcDialog.getInstance(pfc, modFlag).show(fragmentManager, "skill_popup")
            }
        })
    }
}
