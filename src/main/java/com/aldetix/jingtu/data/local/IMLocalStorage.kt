/*
 * Holds the app-wide, in-memory IM message list and writes audit results back into submitted
 * trait, skill and item messages by their list position. Every method is synchronized on the
 * instance. getAllIMMessage returns the list object itself, not a copy. Because history batches
 * are prepended, existing messages shift to higher positions.
 */
package com.aldetix.jingtu.data.local

import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitItemMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitSkillMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitTraitMessage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IMLocalStorage @Inject constructor() {

    var localIMMessages: MutableList<IMMessage> = mutableListOf()

    @Synchronized
    fun getAllIMMessage() = localIMMessages
    @Synchronized
    fun addIMMessage(msg: IMMessage) {
        localIMMessages.add(msg)
    }
    @Synchronized
    fun addHistoryIMMessage(msgs:List<IMMessage>) {
        // Prepending moves later messages: after 3 history messages are added, the message that
        // was at position 0 is at 3.
        localIMMessages.addAll(0, msgs)
    }
    @Synchronized
    fun clear() = localIMMessages.clear()

    @Synchronized
    fun updateIMSubmitTraitMessage(position: Int, isPassed: Boolean) {
        // A position outside 0 until size throws IndexOutOfBoundsException. A message of any other
        // type is left unchanged.
        val msg = localIMMessages[position]
        if (msg is IMSubmitTraitMessage) {
            if (isPassed) msg.auditState = SkillTraitAuditState.Passed
            else msg.auditState = SkillTraitAuditState.Locked
        }
    }

    @Synchronized
    fun updateIMSubmitSkillMessage(position: Int, isPassed: Boolean) {
        val msg = localIMMessages[position]
        if (msg is IMSubmitSkillMessage) {
            if (isPassed) msg.auditState = SkillTraitAuditState.Passed
            else msg.auditState = SkillTraitAuditState.Locked
        }
    }

    @Synchronized
    fun updateIMSubmitItemMessage(position: Int, isPassed: Boolean, gmNickName: String = "") {
        val msg = localIMMessages[position]
        if (msg is IMSubmitItemMessage) {
            if (isPassed) {
                msg.auditState = ItemAuditState.Passed
                msg.gmNickName = gmNickName
            } else msg.auditState = ItemAuditState.Locked
        }
    }

    @Synchronized
    fun updateIMSubmitFixingItemMessage(position: Int, isPassed: Boolean, gmNickName: String, durValue: Int) {
        val msg = localIMMessages[position]
        // The GM nickname and durability are written only on a pass. A failed audit just sets the
        // state to Locked.
        if (msg is IMSubmitItemMessage) {
            if (isPassed) {
                msg.gmNickName = gmNickName
                msg.itmDurValue = durValue
            }
            msg.auditState = if (isPassed) ItemAuditState.Passed else ItemAuditState.Locked
        }
    }
}
