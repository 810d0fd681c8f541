/*
 * One menu entry: its label, icon drawable resource and tap action.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import androidx.annotation.DrawableRes

class GameSettingItem(val title: String, @DrawableRes val icon: Int, val function: () -> Unit)
