/*
 * Lazily built popup that shows skill types as a three-column multi-select grid. Creating the view
 * goes onViewCreated, then initView, then initRecyclerView. That step builds the adapter and
 * restores any earlier selection from an activity-scoped SkillFilterViewModel. Each tap writes the
 * full current selection back to that view model, both as item names and as positions. Because the
 * state lives in the view model, the selection survives the popup being dismissed and shown again.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.ui.viewmodel.room.SkillFilterViewModel
import razerdp.basepopup.BaseLazyPopupWindow

class SkillFilterPopup (context: Fragment): BaseLazyPopupWindow(context) {

    /**
     * Scoped to the fragment's activity, so the filter state outlives this popup and is shared
     * with anything else in that activity. The activity must be attached at first access.
     */
    private val skillFilterVM by lazy {
        ViewModelProvider(context.activity as ViewModelStoreOwner).get(SkillFilterViewModel::class.java)
    }

    private lateinit var filterAdapter: SkillFilterLabelAdapter

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_skill_filter)

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Labels are the values of GameInfoData.SKILL_TYPE in iteration order. Stored positions
        // index this list, so restoring the selection relies on that order staying the same.
        filterAdapter = SkillFilterLabelAdapter(GameInfoData.SKILL_TYPE.values.toMutableList())

        findViewById<RecyclerView>(R.id.rv_skill_type).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = filterAdapter

            // Restoring is posted to run after the adapter has been attached. If no positions have
            // been stored yet, nothing is selected.
            post {
                skillFilterVM.skillFilterTypePosition.value?.let {
                    filterAdapter.selectPositions(it)
                }
            }
        }

        // The clicked position is ignored. After every tap, both view model values are replaced
        // with the adapter's complete selected sets.
        filterAdapter.setMultItemClickListener { _ ->
            skillFilterVM.skillFilterTypeName.value = filterAdapter.getSelectedItemSet()
            skillFilterVM.skillFilterTypePosition.value = filterAdapter.getSelectedPositionSet()
        }
    }

    class SkillFilterLabelAdapter(list: MutableList<String>): MultipleSelectableAdapter<String>(
        R.layout.item_popup_skill_filter, list ){
        override fun convert(holder: BaseViewHolder, item: String) {
            super.convert(holder, item)
            holder.setText(R.id.tv_skill_name, item)
        }

        override fun convertSelected(helper: BaseViewHolder, item: String) {
            helper.setBackgroundResource(R.id.layout_popup_skill_filter, R.drawable.background_3d4456_r4)
            // Each state sets both the background and the text color, so a recycled holder always
            // matches its current selection.
            helper.setTextColor(R.id.tv_skill_name, Color.parseColor("#FFFFFF"))
        }

        override fun convertUnSelected(helper: BaseViewHolder, item: String) {
            helper.setBackgroundResource(R.id.layout_popup_skill_filter, R.drawable.background_f3f4f5_4)
            helper.setTextColor(R.id.tv_skill_name, Color.parseColor("#111111"))
        }
    }
}
