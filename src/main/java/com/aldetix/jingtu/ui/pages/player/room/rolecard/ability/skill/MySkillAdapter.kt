/*
 * Binds each learned SkillModel into an item_skill_learned row: name, description, type, a level
 * or custom label, and for non-custom skills an icon chosen by RoleCardViewModel. On an official
 * server, or in a room whose officialGmLevel is above zero, it rechecks the skill's item and
 * prerequisite-skill constraints against the role's current items and skills. It then writes
 * Passed or Invalid into the item's auditState, so binding changes the model. auditState then
 * drives text colour, strike-through, a status label and which operation layout is inflated, and
 * that layout differs between GM mode and player mode.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.ItemSkillLearnedBinding
import com.aldetix.jingtu.databinding.ItemSkillLearnedCheckingBinding
import com.aldetix.jingtu.databinding.ItemSkillLearnedGmAuditBinding
import com.aldetix.jingtu.databinding.ItemSkillLearnedGmUnsubmitBinding
import com.aldetix.jingtu.databinding.ItemSkillLearnedSubmitBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil

class MySkillAdapter(
    private val roleCardVM: RoleCardViewModel,
    resp: MutableList<SkillModel>
) : BaseQuickAdapter<SkillModel, BaseViewHolder>(
    R.layout.item_skill_learned, resp
) {
    /**
     * Views are set on both branches of each check rather than only when needed, because holders
     * are reused and a skipped reset would keep the previous row's state.
     */
    override fun convert(holder: BaseViewHolder, item: SkillModel) {
        val binding = ItemSkillLearnedBinding.bind(holder.itemView)
        binding.tvName.text = item.name
        binding.tvDesc.text = item.desc
        binding.tvType.text = item.typeKey

        /** 当前规则下约束是否成立 */
        var rule = true
        // skoId "0" marks a custom skill: it gets the 自定义 label with icon and type hidden, and it
        // is also excluded from the online constraint check below.
        if (item.skoId == "0") {
            binding.tvLevel.visibility = View.VISIBLE
            binding.tvLevel.text = "自定义"
            binding.ivSkillIcon.visibility = View.GONE
            binding.tvType.visibility = View.GONE
        } else {
            // Level is hidden when skoLevel is -1 or skoClass is not 2, but its text is still set:
            // 0 gives 初级, 1 gives 中级, and any other value, -1 included, gives 高级.
            binding.tvLevel.visibility =
                if (item.skoLevel == -1 || item.skoClass != 2) View.GONE else View.VISIBLE
            binding.tvLevel.text =
                when (item.skoLevel) {
                    0 -> "初级技能"
                    1 -> "中级技能"
                    else -> "高级技能"
                }
            binding.ivSkillIcon.visibility = View.VISIBLE
            binding.ivSkillIcon.setImageResource(roleCardVM.getRoleOfficialSkiilGroundRes(item.modFlag))
            binding.tvType.visibility = View.VISIBLE

        }

        // 技能在线判断约束
        if ((SpUtil.isOfficialServer() || roleCardVM.roomInfo.officialGmLevel > 0) && item.skoId != "0") {
            //获取技能约束——官服有此约束
            if ("0" != item.skoItem) {
                // skoItem is a "|"-separated list of official item names, and each one is looked
                // up by nameOfficial through a linear scan of the role's items.
                val splitId = item.skoItem.split("|").toTypedArray()
                // Once an entry matches a held item with rarityId "5", isReStrain stays true for
                // the remaining entries, so those entries are skipped and cannot clear rule.
                var isReStrain = false
                var isElemRe: Boolean
                for (str in splitId) {
                    var equipBean: ItemModel? = null
                    for (roleEquip in roleCardVM.getRoleItem()) {
                        if (roleEquip.nameOfficial == str) {
                            equipBean = roleEquip
                            break
                        }
                    }
                    if (equipBean != null) {

                        //剥离禁忌装备
                        if (equipBean.rarityId == "5") {
                            isReStrain = true
                            rule = true
                            continue
                        }

                        if (isReStrain) continue

                        // Looks for any skill of another typeKey whose first constraint item is
                        // not among the role's items; if one exists, this entry is skipped with
                        // rule unchanged.
                        var elemSkill: SkillModel? = null
                        for (s in roleCardVM.getRoleSkill()) {
                            val skill: SkillModel = s
                            if (skill.typeKey != item.typeKey) {
                                var isEquip = false
                                for (e in roleCardVM.getRoleItem()) {
                                    val equip: ItemModel = e
                                    if (skill.skoItem.split("|").toTypedArray()[0] == equip.nameOfficial) {
                                        isEquip = true
                                        break
                                    }
                                }
                                // 其他分类的技能，其约束装备未持有
                                isElemRe = !isEquip
                                if (isElemRe) {
                                    elemSkill = skill
                                    break
                                }
                            }
                        }

                        if (elemSkill != null) {
                            if (!isReStrain) continue
                            rule = false
                            continue
                        }

                        // Counts role skills with the same typeKey; at two or fewer the entry sets
                        // rule true, otherwise it is skipped with rule unchanged.
                        var equipCount = 0
                        for (value in roleCardVM.getRoleSkill()) {
                            if (value.typeKey == item.typeKey) {
                                equipCount++
                            }
                        }
                        if (equipCount <= 2) {
                            rule = true
                            continue
                        }

                        if (!isReStrain) continue
                    } else if (isReStrain) continue
                    // Reached when the entry names no held item and no rarity-"5" item came
                    // earlier. For example, with skoItem "A|B", A held normally and B not held,
                    // rule ends false; if A had rarity "5", it stays true.
                    rule = false
                }
            }
            //获取上一级技能和其数量
            if ("-1" != item.skoLastId && "0" != item.skoLastId) {
                //上一个约束技能
                val skoLastId = item.skoLastId.split("|").toTypedArray()
                //规定上一级技能数量
                val skoNum = item.skoLastNum
                // rule is reassigned for each entry, so order matters. With ids "a|b|c" and
                // skoLastNum 2, holding a and c ends true because c brings the count to 2. Holding
                // a and b ends false because the missing c comes last.
                var numAmount = 0
                for (element in skoLastId) {
                    var skillBean: SkillModel? = null
                    for (value in roleCardVM.getRoleSkill()) {
                        val skill: SkillModel = value
                        if (skill.skoId == element) {
                            skillBean = skill
                            break
                        }
                    }
                    if (skillBean == null) {
                        rule = false
                    } else {
                        numAmount++
                    }
                    //已有上一级技能达到规定数量即可
                    if (numAmount >= skoNum) {
                        // Setting true here also overrides a false left by the item check above.
                        rule = true
                    }
                }
            }
            // Only written under the online condition; otherwise auditState keeps the value the
            // model already held.
            item.auditState = if (rule) SkillTraitAuditState.Passed else SkillTraitAuditState.Invalid


        }


        // Only Passed gets the dark text colour; every other state is greyed.
        if (item.auditState == SkillTraitAuditState.Passed) {
            binding.tvName.setTextColor(Color.parseColor("#333333"))
            binding.tvDesc.setTextColor(Color.parseColor("#333333"))
        } else {
            binding.tvName.setTextColor(Color.parseColor("#C6C6C6"))
            binding.tvDesc.setTextColor(Color.parseColor("#C6C6C6"))
        }

        // Strike-through is ORed into the paint flags for Deleted and Invalid and masked out
        // otherwise. The paint belongs to the reused TextView, so without clearing a recycled row
        // would stay struck through.
        if (item.auditState == SkillTraitAuditState.Deleted) {
            binding.tvIsDeleted.visibility = View.VISIBLE
            binding.tvIsDeleted.text = "已删除"
            binding.tvName.paint.flags = binding.tvName.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDesc.paint.flags = binding.tvDesc.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else if (item.auditState == SkillTraitAuditState.Invalid) {
            binding.tvIsDeleted.visibility = View.VISIBLE
            binding.tvIsDeleted.text = "已失效"
            binding.tvName.paint.flags = binding.tvName.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDesc.paint.flags = binding.tvDesc.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvIsDeleted.visibility = View.GONE
            binding.tvName.paint.flags = binding.tvName.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvDesc.paint.flags = binding.tvDesc.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }


        // Cleared on each bind so operation views inflated for a previous row don't pile up;
        // inflate with attachToParent true adds the new layout into this container.
        binding.layoutOperationContainer.removeAllViews()
        // GM mode shows the audit layout for Checking and the unsubmit layout for Locked. Player
        // mode shows the checking layout for Checking and the submit layout for Locked. The
        // remaining states hide the container.
        if(SpUtil.isGmMode()){
            when(item.auditState){
                SkillTraitAuditState.Passed -> {
                    binding.layoutOperationContainer.visibility = View.GONE
                }
                SkillTraitAuditState.Checking -> {
                    binding.layoutOperationContainer.visibility = View.VISIBLE
                    val binding = ItemSkillLearnedGmAuditBinding.inflate(
                        LayoutInflater.from(context),
                        binding.layoutOperationContainer,
                        true
                    )
                }
                SkillTraitAuditState.Locked -> {
                    binding.layoutOperationContainer.visibility = View.VISIBLE
                    val binding = ItemSkillLearnedGmUnsubmitBinding.inflate(
                        LayoutInflater.from(context),
                        binding.layoutOperationContainer,
                        true
                    )
                }
                SkillTraitAuditState.Invalid,SkillTraitAuditState.Deleted -> {
                    binding.layoutOperationContainer.visibility = View.GONE
                }
            }
        }else{
                    when(item.auditState){
                        SkillTraitAuditState.Passed -> {
                            binding.layoutOperationContainer.visibility = View.GONE
                        }
                        SkillTraitAuditState.Checking -> {
                            binding.layoutOperationContainer.visibility = View.VISIBLE
                            val binding = ItemSkillLearnedCheckingBinding.inflate(
                                LayoutInflater.from(context),
                                binding.layoutOperationContainer,
                                true
                            )
                        }
                        SkillTraitAuditState.Locked -> {
                            binding.layoutOperationContainer.visibility = View.VISIBLE
                            val binding = ItemSkillLearnedSubmitBinding.inflate(
                                LayoutInflater.from(context),
                                binding.layoutOperationContainer,
                                true
                            )
                        }
                        SkillTraitAuditState.Invalid,SkillTraitAuditState.Deleted -> {
                            binding.layoutOperationContainer.visibility = View.GONE
                        }
            }
        }


    }
}
