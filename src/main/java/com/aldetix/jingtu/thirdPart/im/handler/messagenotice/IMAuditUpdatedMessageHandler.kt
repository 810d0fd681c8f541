/*
 * Applies an audit result to the current user's local data, with unlockType choosing the target: 0
 * an unchecked bag item, 1 a skill, 2 a trait, 3 available experience. Targets are looked up by
 * unlockId, and a miss changes nothing. The bag refresh runs only for the current user, while the
 * role card refresh runs for every message.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMAuditUpdatedMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.utils.SpUtil

import javax.inject.Inject

class IMAuditUpdatedMessageHandler @Inject constructor(
    private val itemRepo: RoleItemRepo,
    private val local: GameInfoLocalStorage
) : IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        val realMsg = message as IMAuditUpdatedMessage

        if (realMsg.usrId == SpUtil.id) {
            when (realMsg.unlockType) {
                0 -> {
                    val updateItem: ItemModel? = itemRepo.roleItemModel.uncheckedBagItems.find { item -> item.rolItmId == realMsg.unlockId }
                    if (updateItem != null) {
                        //新的道具状态
                        updateItem.run {
                            // This reads the state from before the audit, because the assignment
                            // below overwrites it; for a FixChecking item the new value is copied
                            // in, e.g. unlockNewValue 3 sets itmDurTemp to 3.
                            when (auditState) {
                                ItemAuditState.Checking -> {

                                }
                                ItemAuditState.FixChecking -> {
                                    itmDurTemp = realMsg.unlockNewValue
                                }
                                else -> {}
                            }

                            // The raw unlockStt code is converted through
                            // ItemAuditState.getItemAuditState, and the result decides whether the
                            // item moves.
                            auditState = ItemAuditState.getItemAuditState(realMsg.unlockStt)

                            //通过了放个一个host中的永久道具列表中去
                            if (auditState == ItemAuditState.Passed) {
                                // A Passed item is moved from uncheckedBagItems to bagItems; any
                                // other result keeps it in the unchecked list.
                                itemRepo.roleItemModel.uncheckedBagItems.remove(updateItem)
                                itemRepo.roleItemModel.bagItems.add(updateItem)
                            }
                        }
                    }
                }
                1 -> {
                    // Skill updates also record which GM unlocked the skill, while trait updates
                    // below store only the new audit state.
                    val updateSkill: SkillModel? = local.roleGameInfoModel.roleAbilityModel.skills.find { skill -> skill.rolSkoId == realMsg.unlockId }
                    updateSkill?.let {
                        updateSkill.auditState = SkillTraitAuditState.getSkillTraitAuditState(realMsg.unlockStt)
                        updateSkill.unlockGmId = realMsg.gmId
                        updateSkill.unlockGmNickName = realMsg.gmNickName
                    }
                }
                2 -> {
                    val updateTrait: TraitModel? = local.roleGameInfoModel.roleBackgroundModel.traits.find { trait -> trait.rolTraitId == realMsg.unlockId }
                    updateTrait?.let {
                        updateTrait.auditState = SkillTraitAuditState.getSkillTraitAuditState(realMsg.unlockStt)
                    }
                }
                3 -> {
                    // An rolExp of -1 means no experience value, so availableExp keeps its current
                    // value; any other number, including 0, replaces it.
                    if (realMsg.rolExp != -1) {
                        local.roleGameInfoModel.roleAbilityModel.levelModel.availableExp = realMsg.rolExp
                    }

                }
            }

            chatVM.toRefreshBagItems()
        }

        chatVM.toRefreshRoleCard()
    }

}
