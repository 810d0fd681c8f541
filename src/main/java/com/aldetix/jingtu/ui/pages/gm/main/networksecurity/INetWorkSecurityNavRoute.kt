/*
 * Navigation callback invoked after a room is entered successfully.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity

interface INetWorkSecurityNavRoute {
    fun toNavGame()
}
