/*
 * Declares an interface with no members for implementers to provide.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background

interface  RefreshRoleCardInterface {

}
