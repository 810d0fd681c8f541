/*
 * Shows a popup of skill-type labels in a three-column grid where several can be selected at once.
 * Each click writes the selected names and positions into SkillFilterViewModel. When the popup's
 * view is created, it reselects any positions already stored there, so earlier choices reappear.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.SkillFilterViewModel
import razerdp.basepopup.BaseLazyPopupWindow

class SkillFilterPopup(
    context: Fragment,
    val skillFilterVM: SkillFilterViewModel
) : BaseLazyPopupWindow(
    context,
) {

    private lateinit var filterAdapter: SkillFilterLabelAdapter
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_skill_filter)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Labels follow SKILL_TYPE's value order. Stored positions index into this list, so they
        // match the same labels only while that order stays the same.
        val labelList = GameInfoData.SKILL_TYPE.values.toMutableList()
        filterAdapter = SkillFilterLabelAdapter(labelList)
        findViewById<RecyclerView>(R.id.rv_skill_type).apply {
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = filterAdapter
            // Restoring the selection is queued on the view's message queue, so it runs after the
            // layout manager and adapter above are set.
            post {
                skillFilterVM.skillFilterTypePosition.value?.let {
                    filterAdapter.selectPositions(it)
                }
            }
        }
        // Both sets are published on every click so the names and positions in the view model stay
        // in step.
        filterAdapter.setMultItemClickListener {
            skillFilterVM.skillFilterTypeName.value = filterAdapter.selectedItemSet
            skillFilterVM.skillFilterTypePosition.value = filterAdapter.selectedPositionSet
        }

    }

    class SkillFilterLabelAdapter(list: List<String>) :
        MultipleSelectableAdapter<String>(R.layout.item_popup_skill_filter, list) {

        override fun convert(holder: BaseViewHolder, item: String) {
            super.convert(holder, item)
            holder.setText(R.id.tv_skill_name, item)
        }

        /**
         * A selected label gets the dark rounded background and white text.
         */
        override fun convertSelected(helper: BaseViewHolder, item: String) {
            helper.setBackgroundResource(
                R.id.layout_popup_skill_filter, R.drawable.background_3d4456_r4
            )
            helper.setTextColor(R.id.tv_skill_name, Color.parseColor("#FFFFFF"))
        }

        /**
         * An unselected label goes back to the light rounded background and near-black text.
         */
        override fun convertUnSelected(helper: BaseViewHolder, item: String) {
            helper.setBackgroundResource(
                R.id.layout_popup_skill_filter,
                R.drawable.background_f3f4f5_r4
            )
            helper.setTextColor(R.id.tv_skill_name, Color.parseColor("#111111"))
        }
    }
}
