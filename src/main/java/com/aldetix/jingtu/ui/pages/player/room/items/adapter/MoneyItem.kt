/*
 * Holds one money amount as its own row type, bound by RolePickMoneyItemBinder.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

data class MoneyItem(val money: Int)
