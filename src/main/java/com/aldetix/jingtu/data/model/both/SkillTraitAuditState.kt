/*
 * Maps skill trait audit status between integer server codes and five singleton states:
 * getSkillTraitAuditState decodes a code and skillTraitRemoteValue encodes it back.
 */
package com.aldetix.jingtu.data.model.both

import java.io.Serializable

sealed class SkillTraitAuditState() : Serializable {
    // Status code as exchanged with the server
    val skillTraitRemoteValue: Int
        get() = when (this) {
            is Passed -> 0
            is Checking -> 1
            is Locked -> 2
            is Deleted -> 3
            is Invalid -> 4
        }

    object Passed : SkillTraitAuditState()

    object Checking : SkillTraitAuditState()

    object Locked : SkillTraitAuditState()

    object Invalid : SkillTraitAuditState()

    object Deleted : SkillTraitAuditState()

    companion object {
        /**
         * Codes outside 0..4 become Locked, so 7 decodes to Locked and re-encodes as 2, not 7.
         */
        fun getSkillTraitAuditState(stt: Int): SkillTraitAuditState {
            return when (stt) {
                0 -> Passed
                1 -> Checking
                2 -> Locked
                3 -> Deleted
                4 -> Invalid
                else -> Locked
            }
        }
    }
}
