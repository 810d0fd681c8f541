/*
 * Declares one method through which a UsItemShopSellContainerFragment receives its injected
 * members.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell;

public interface UsItemShopSellContainerFragment_GeneratedInjector {
  void injectUsItemShopSellContainerFragment(
      UsItemShopSellContainerFragment usItemShopSellContainerFragment);
}
