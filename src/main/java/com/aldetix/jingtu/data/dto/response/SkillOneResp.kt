/*
 * Holds one skill as a serializable, all-mutable data record, with its cost, learned flags and
 * nested lower-level skills, and adds a type-label lookup and a learned-check by skoId.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.data.GameInfoData
import java.io.Serializable

data class SkillOneResp(
    var rolSkoId: String = "", //角色与书的唯一标识
    var skoId: String = "", //主码
    var skoLevel: Int = 0, //技能等级
    var skoType: String = "", //技能类型
    var skoTypeName: String = "",
    var skoName: String = "", //技能名
    var skoDesc: String = "", //技能描述
    var consumeType: String = "", //消耗的资源类型
    var consumeValue: Int = 0, //消耗的资源数值
    var isHaveSkt: Int = 0, //1有下级 0 没有下级
    var isLearned: Int = 0, //1已学习
    var skillTowList: List<SkillTowList> = listOf(), //下级
    var skoStt: Int = 0, //【0 正常，1，技能信息提示，-1，技能（无用）属性升级】
    var skoUnlockGmId: String = "", //解锁这个技能的副本
    var gmNickName: String = "", // 副本昵称
    var skoExplain: String = "", //备注
    var skoSecret: String = "", //技能的秘密

    var isStudy: Int = 0, // 0未学习 1已学习

    var skoClass: Int = 0, //1 主技能，2 上级，3 中级 4 下级
    var skoItem: String = "", // 解锁的技能
    var skoItemNum: Int = 0, // 技能数量
    var skoLastId: String = "", // 从那个技能进化
    var skoLastNum: Int = 0, // 从那个技能进化
    var modFlag: String = "",
) : Serializable {

    /**
     * Code "99" always maps to the fixed custom label; any other code is looked up in
     * GameInfoData.SKILL_TYPE, so an unknown code returns null.
     */
    fun getTypeName(): String? {
        return if (skoType == "99") {
            "自定义"
        } else {
            GameInfoData.SKILL_TYPE[skoType]
        }
    }

    /**
     * Matches on skoId alone, ignoring level and other fields. The loop scans the whole list even
     * after a hit, and an empty list gives false; e.g. skoId "5" against ids ["3","5"] returns
     * true.
     */
    fun isSkilledLearned(learnSkills: List<SkillOneResp>): Boolean {
        var flag = false
        for (rSkill in learnSkills) {
            if (rSkill.skoId == skoId) {
                flag = true
            }
        }
        return flag
    }

}
