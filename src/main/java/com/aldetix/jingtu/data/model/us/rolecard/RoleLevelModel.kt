/*
 * Holds a player's level and free experience, plus three point caps derived from level by step
 * formulas. getMaxReachableLevel adds up per-level costs from the shared experience map, from the
 * current level up to a cap of 30, and stops when the experience runs out.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import com.aldetix.jingtu.data.model.both.core.BothGameInfoModel

// ToolTip:玩家等级
data class RoleLevelModel(
    var level: Int = 0,
    var availableExp: Int = 0,                // 拥有的可自由分配经验

    var attrPointMax: Int = 0,                // 当前最大属性点数量
    var pfcPointMax: Int = 0,                 // 当前最大技能加点
    var skillPointMax: Int = 0,               // 当前最大DRST
) {
    data class MaxReachAbleLevel(val maxLevel: Int = 0, val needExp: Int = 0)
    companion object {
        // ToolTip:最大属性加点(只与玩家等级有关)，0级为8，之后每3级加1
        fun getMaxAttrPoint(level: Int): Int {
            return if (level == 0) {
                8
            } else {
                (level - 1) / 3 + 8 + 1
            }
        }

        // ToolTip: 获得最大技能随机加点数量
        fun getMaxPfcPoint(level: Int): Int {
            return if (level <= 1) {
                6
            } else {
                (level - 2) / 3 * 2 + 8
            }
        }

        // ToolTip: 获得最大的DRST属性点数
        fun getMaxSkillPoint(level: Int): Int {
            return if (level <= 2) {
                0
            } else {
                level / 3
            }
        }

        // ToolTip: 确定角色最大可到达等级，以及到达最大等级还需要的经验
        fun getMaxReachableLevel(nowLevel: Int, exp: Int): MaxReachAbleLevel {
            val expMap = BothGameInfoModel.expMap         // -> 获得升级所需经验 map
            var level = nowLevel
            if (level < 30) {
                var sum = 0
                while (level < 30) {
                    level += 1
                    // A missing map key adds 0, so that step costs nothing.
                    sum += expMap[level - 1] ?: 0
                    if (exp < sum) {
                        // 经验不够升到 level 级，最高可到 level - 1 级
                        return MaxReachAbleLevel(maxLevel = level - 1, needExp = sum - exp)
                    }
                }
            }

            // Reached when nowLevel is 30 or more, or when exp covers every step up to 30.
            return MaxReachAbleLevel(maxLevel = 30, needExp = 0)

        }
    }

    /**
     * Recomputed on every read, so it follows changes to level and availableExp.
     */
    val maxReachableLevel: MaxReachAbleLevel
        get() = getMaxReachableLevel(level, availableExp)
}
