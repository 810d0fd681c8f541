/*
 * Declares one method that injects dependencies into an OfficialShopStoryDetailDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface OfficialShopStoryDetailDialog_GeneratedInjector {
  void injectOfficialShopStoryDetailDialog(
      OfficialShopStoryDetailDialog officialShopStoryDetailDialog);
}
