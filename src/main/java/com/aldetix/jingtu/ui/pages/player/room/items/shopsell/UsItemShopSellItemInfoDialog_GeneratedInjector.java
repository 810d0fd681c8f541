/*
 * Declares one method through which a UsItemShopSellItemInfoDialog receives its injected members.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

public interface UsItemShopSellItemInfoDialog_GeneratedInjector {
  void injectUsItemShopSellItemInfoDialog(
      UsItemShopSellItemInfoDialog usItemShopSellItemInfoDialog);
}
