package com.aldetix.jingtu.ui.pages.player.main.mine

/**
 * The confirm callback ShopClickListener hands to UserOnlineShopDialog, written from that one
 * caller: it is made with no arguments and only invoked.
 */
class ShopConfirmAction : () -> Unit {
    override fun invoke() {
    }
}
