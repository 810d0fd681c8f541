/*
 * Declares the hook through which the component injects a CraftMaterialFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftMaterialFragment_GeneratedInjector {
  void injectCraftMaterialFragment(CraftMaterialFragment craftMaterialFragment);
}
