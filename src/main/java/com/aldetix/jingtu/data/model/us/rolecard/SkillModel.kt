/*
 * Holds one skill entry for a role card in a mutable data class, where every field has a default
 * of an empty string, zero, false, an empty list or the Locked audit state.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization, and skillBookList nests
 * further SkillModel values that travel with their parent; the Int flags such as skoStt, isStudy
 * and ivSkillState start at zero.
 */
data class SkillModel(
    var usrId: String = "",
    var rolSkoId: String = "",
    var skoId: String = "",
    var name: String = "",
    var desc: String = "",
    var typeKey: String = "",
    var typeName: String = "",
    var isLearned: Boolean = false, // 是否已学习
    var auditState: SkillTraitAuditState = SkillTraitAuditState.Locked, // 审核状态
    var unlockGmId: String = "",//解锁的主持人id
    var unlockGmNickName: String = "",//解锁的主持人昵称
    var isNew: Boolean = false,
    var skillBookList: MutableList<SkillModel> = mutableListOf(),
    var skoStt: Int = 0, // 状态
    var skoLevel: Int = 0, // 技能等级
    var skoExplain: String = "", // 技能说明
    var skoSecret: String = "", // GM资料
    var isStudy: Int = 0,
    var skoClass: Int = 0, // 技能分类
    var skoItem: String = "", // 技能要花费的混乱卡编号
    var skoItemNum: Int = 0, // 技能要花费的混乱卡数量
    var skoLastId: String = "", // 技能录入后需要撕的混乱卡编号
    var skoLastNum: Int = 0, // 技能录入后需要撕的混乱卡数量
    var ivSkillState: Int = 0,
    var modFlag: String = ""
): Serializable
