/*
 * Declares one method that injects dependencies into a ShopStoryDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface ShopStoryDialog_GeneratedInjector {
  void injectShopStoryDialog(ShopStoryDialog shopStoryDialog);
}
