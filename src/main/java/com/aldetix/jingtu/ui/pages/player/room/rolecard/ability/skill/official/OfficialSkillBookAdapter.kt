/*
 * Binds each SkillModel as a skill book tile whose background comes from skillBookBackGroundMap,
 * looked up first by modFlag and then by typeKey. When that lookup has no entry, the tile uses the
 * per-modFlag icon from Constant.skillBookBackGroundTypeIconMap (or a default drawable) and shows
 * the typeKey text over it. When the lookup does find art, the text is hidden. Tapping a tile
 * opens OfficialSkillFragmentNew with that book's skillBookList, using the FragmentManager passed
 * in.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.constants.SkillIconConstant
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.ItemDataBinding
import com.aldetix.jingtu.databinding.ItemSkillOfficialBookBinding
import timber.log.Timber

/**
 * fragmentManager is kept only to show the fragment opened on click, and isUserLearn is passed on
 * to that fragment unchanged.
 */
class OfficialSkillBookAdapter(
    private val fragmentManager: FragmentManager,
    private val isUserLearn: Boolean
) : BaseBindingAdapter<SkillModel, ItemSkillOfficialBookBinding>(ItemSkillOfficialBookBinding::inflate),
    LoadMoreModule {
    override fun convert(holder: BaseBindingHolder, item: SkillModel) {
        with(holder.viewBinding) {
            // This logs the same lookup result used below; it is null when either level of the map
            // lacks the key.
            Timber.d("sunxiaowen${SkillIconConstant.skillBookBackGroundMap[item.modFlag]?.get(item.typeKey)}")
            val skillBookArtRes = SkillIconConstant.skillBookBackGroundMap[item.modFlag]?.get(item.typeKey)

            if (skillBookArtRes == null) {
                ivSkillIcon.setBackgroundResource(
                    Constant.skillBookBackGroundTypeIconMap[item.modFlag]
                        ?: R.drawable.icon_skill_default_duli
                )
                tvName.visibility = View.VISIBLE
            } else {
                ivSkillIcon.setBackgroundResource(
                    SkillIconConstant.skillBookBackGroundMap[item.modFlag]?.get(item.typeKey)
                        ?: R.drawable.icon_skill_default_duli
                )
                tvName.visibility = View.GONE
            }
            tvName.text = item.typeKey
            tvType.text = item.typeName
            // The listener captures this row's item, so each tile opens its own skillBookList.
            layoutHole.setOnClickListener {
                OfficialSkillFragmentNew.getInstance(
                    item.skillBookList,
                    isUserLearn
                )
                    .show(fragmentManager)
            }
        }
    }

    fun changeViewState(binding: ItemDataBinding, state: Boolean) {
    }
}
