/*
 * Declares one method that injects dependencies into a ShopStoryShopListDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface ShopStoryShopListDialog_GeneratedInjector {
  void injectShopStoryShopListDialog(ShopStoryShopListDialog shopStoryShopListDialog);
}
