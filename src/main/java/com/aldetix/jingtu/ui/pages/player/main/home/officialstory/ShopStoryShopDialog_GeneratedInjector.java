/*
 * Declares one method that injects dependencies into a ShopStoryShopDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface ShopStoryShopDialog_GeneratedInjector {
  void injectShopStoryShopDialog(ShopStoryShopDialog shopStoryShopDialog);
}
