/*
 * Carries one user trait as a serializable data class, with its ids, name and description, an
 * audit state that starts as Locked, and the unlocking GM's id and nickname; officialTraitId alone
 * is read-only.
 */
package com.aldetix.jingtu.data.model.both.core

import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import java.io.Serializable

data class TraitModel(
    var usrId: String = "",
    val officialTraitId: String = "",

    var rolTraitId: String = "",

    var name: String = "",
    var desc: String = "",

    var auditState: SkillTraitAuditState = SkillTraitAuditState.Locked,
    var unlockGmId: String = "",
    var unlockGmNickName: String = "",
    ) : Serializable {
    companion object {
        const val BASIC_TYPE = "04"
    }
}
