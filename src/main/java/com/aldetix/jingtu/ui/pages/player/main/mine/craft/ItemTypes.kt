/*
 * Integer codes for the places or actions an item list serves, from bag and storage to shop and GM
 * actions: 0–11, then 21.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

const val TYPE_BAG = 0

const val TYPE_STORAGE = 1

const val TYPE_BAG_TO_STORAGE = 2

const val TYPE_ROLE_PICK = 3

const val TYPE_SHOP_BUY = 4

const val TYPE_SHOP_SELL = 5

const val TYPE_MOD = 6

const val TYPE_STORY = 7

const val TYPE_CUSTOM = 8

const val TYPE_GM_PICK = 9

const val TYPE_GM_SHOP = 10

const val TYPE_GM_ADD_GOODS = 11

const val TYPE_STORAGE_CLOSED = 21
