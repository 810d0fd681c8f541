/*
 * Declares one method through which a UsShopItemFragment receives its injected members.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

public interface UsShopItemFragment_GeneratedInjector {
  void injectUsShopItemFragment(UsShopItemFragment usShopItemFragment);
}
