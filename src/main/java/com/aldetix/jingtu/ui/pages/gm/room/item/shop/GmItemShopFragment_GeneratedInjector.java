/*
 * Declares the one method through which the dependency container fills the injected fields of a
 * GmItemShopFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop;

public interface GmItemShopFragment_GeneratedInjector {
  void injectGmItemShopFragment(
      GmItemShopFragment gmItemShopFragment);
}
