/*
 * Declares one method through which a UsItemShopSellFragment receives injected members.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

public interface UsItemShopSellFragment_GeneratedInjector {
  void injectUsItemShopSellFragment(UsItemShopSellFragment usItemShopSellFragment);
}
