/*
 * Declares the single hook through which the component injects a CraftItemFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftItemFragment_GeneratedInjector {
  void injectCraftItemFragment(CraftItemFragment craftItemFragment);
}
