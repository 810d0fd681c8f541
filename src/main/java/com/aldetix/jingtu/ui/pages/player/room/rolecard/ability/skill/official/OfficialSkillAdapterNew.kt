/*
 * Binds one skill row per SkillModel: name and type text, an icon that the view model picks from
 * modFlag, and a state badge whose value is also written back into item.ivSkillState. The badge is
 * hidden (state 0) in GM mode, when the room's officialGmLevel is zero or less, outside a game, or
 * when isUserLearn is false. Otherwise learned skills show the learned badge and isStudy 1 shows
 * unlocked. Every other skill is judged against the role's items and skills, which are read from
 * officialSkillVm.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.ItemSkillOfficialNewBinding
import com.aldetix.jingtu.utils.SpUtil

/**
 * officialSkillVm supplies the room info, the role's items and skills, and the icon lookup; with
 * isUserLearn false, every row hides its badge.
 */
class OfficialSkillAdapterNew(
    private val officialSkillVm: OfficialSkillViewModel,
    private val isUserLearn: Boolean
) : BaseBindingAdapter<SkillModel, ItemSkillOfficialNewBinding>(ItemSkillOfficialNewBinding::inflate),
    LoadMoreModule {
    override fun convert(holder: BaseBindingHolder, item: SkillModel) {
        with(holder.viewBinding) {
            tvName.text = item.name
            tvType.text = item.typeKey
            ivSkillIcon.setImageResource(officialSkillVm.getSkillLearnGroundRes(item.modFlag))
            var skillState = 0 // 0隐藏或已学习 1可学习 2未解锁
            // Any one of these conditions hides the badge, and the learned and dependency checks
            // below are skipped.
            if (SpUtil.isGmMode || officialSkillVm.getRoomInfo().officialGmLevel <= 0 || !App.instance.isInGame || !isUserLearn) {
                skillState = 0
                ivSkillState.setVisibility(View.GONE)
            } else {
                ivSkillState.setVisibility(View.VISIBLE)
                if (item.isLearned) {
                    skillState = 0
                    ivSkillState.setBackgroundResource(R.drawable.ic_skill_learned)
                } else {
                    if (item.isStudy == 1) {
                        skillState = 1
                        ivSkillState.setBackgroundResource(R.drawable.ic_skill_unlocked)
                    } else {
                        //学习条件
                        var isItemLock = true
                        //依赖物品
                        if (item.skoItem != "0") {
                            // type stays -1 until an owned item with rarityId "5" is found; after
                            // that the flag stays true for the rest of the ids, because missing
                            // items no longer clear it and other owned items are skipped.
                            var type = -1
                            // Example: skoItem "A|B", where the role lacks A and owns B with
                            // rarityId "5": A clears the flag, then B sets type 0 and the flag
                            // true, so the item checks pass.
                            val itemIds = item.skoItem.split("|")
                            for (id in itemIds) {
                                val tempItem =
                                    officialSkillVm.getRoleItem().firstOrNull { it.nameOfficial == id }
                                if (tempItem == null) {
                                    // A missing item clears the flag only while no rarity "5" item
                                    // has been seen.
                                    if (type == -1) {
                                        isItemLock = false
                                    }
                                } else {
                                    if (tempItem.rarityId == "5") {
                                        type = 0
                                        isItemLock = true
                                        continue
                                    }
                                    if (type == 0) {
                                        continue
                                    }
                                    // This looks for a role skill of another typeKey whose first
                                    // skoItem entry names no item the role owns; when one exists,
                                    // the loop moves to the next id.
                                    val tempMinDulSkill = officialSkillVm.getRoleSkill().firstOrNull { skill ->
                                        skill.typeKey != item.typeKey && officialSkillVm.getRoleItem().none {
                                            it.nameOfficial == skill.skoItem.split("|")[0]
                                        }
                                    }
                                    if (tempMinDulSkill != null) {
                                        if (type != -1) {
                                            isItemLock = false
                                        }
                                        continue
                                    }
                                    // When more than one role skill shares this typeKey, the id is
                                    // skipped and the flag keeps its value; only an owned item
                                    // that passes both checks sets it true.
                                    if (officialSkillVm.getRoleSkill().count { it.typeKey == item.typeKey } > 1) {
                                        if (type == -1) {
                                            continue
                                        }
                                        isItemLock = false
                                        continue
                                    }
                                    isItemLock = true
                                }
                            }

                        }

                        //依赖技能
                        if (item.skoLastId != "-1" && item.skoLastId != "0") {
                            var skillNum = 0
                            val skillIds = item.skoLastId.split("|")
                            for (skillId in skillIds) {
                                val tempSkill =
                                    officialSkillVm.getRoleSkill().firstOrNull { it.skoId == skillId }
                                if (tempSkill == null) {
                                    isItemLock = false
                                } else skillNum++

                                if (skillNum >= item.skoLastNum) {
                                    isItemLock = true
                                }
                            }
                        }
                        // A false flag gives state 2 with the locked badge, and a true flag gives
                        // state 1.
                        if (!isItemLock) {
                            skillState = 2
                            ivSkillState.setBackgroundResource(R.drawable.ic_skill_locked)
                        } else {
                            skillState = 1
                            ivSkillState.setBackgroundResource(R.drawable.ic_skill_unlocked)
                        }
                    }
                }
            }
            // This is rewritten on every bind, so it follows whatever role data the view model
            // returned at that moment.
            item.ivSkillState = skillState

        }
    }

}
