/*
 * Declares the hook through which the component injects a CraftFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftFragment_GeneratedInjector {
  void injectCraftFragment(CraftFragment craftFragment);
}
