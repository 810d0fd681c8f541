/*
 * Declares one method through which a UsShopBuyItemInfoDialog receives its injected members.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

public interface UsShopBuyItemInfoDialog_GeneratedInjector {
    void injectUsShopBuyItemInfoDialog(
            UsShopBuyItemInfoDialog usShopBuyItemInfoDialog);
}
