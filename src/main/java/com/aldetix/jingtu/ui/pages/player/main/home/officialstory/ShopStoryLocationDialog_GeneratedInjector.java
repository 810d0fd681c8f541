/*
 * Declares one method that injects dependencies into a ShopStoryLocationDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface ShopStoryLocationDialog_GeneratedInjector {
  void injectShopStoryLocationDialog(ShopStoryLocationDialog shopStoryLocationDialog);
}
