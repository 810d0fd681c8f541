/*
 * Declares the one method through which the dependency container fills the injected fields of a
 * GmItemShopMultSelectFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop;

public interface GmItemShopMultSelectFragment_GeneratedInjector {
  void injectGmItemShopMultSelectFragment(
      GmItemShopMultSelectFragment gmItemShopMultSelectFragment);
}
