/*
 * Top-level no-op action that the online tab's click handler invokes.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

val TabOnlineAction: () -> Unit = {
}
