package com.aldetix.jingtu.ui.pages.both.game.main

/**
 * 游戏页面模式
 * roleOld：老角色ui
 * gmOld：老GM ui
 *
 * roleNew：新角色ui
 * gmNew：新GM ui
 */
enum class GameUIMode {
    /**
     * Each mode pairs a side, role or GM, with old or new UI.
     */
    RoleOld, GMOld, RoleNew, GMNew
}
