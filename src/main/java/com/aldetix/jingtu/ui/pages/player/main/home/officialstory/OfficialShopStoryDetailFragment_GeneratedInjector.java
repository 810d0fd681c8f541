/*
 * Declares one method that injects dependencies into an OfficialShopStoryDetailFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface OfficialShopStoryDetailFragment_GeneratedInjector {
  void injectOfficialShopStoryDetailFragment(
      OfficialShopStoryDetailFragment officialShopStoryDetailFragment);
}
