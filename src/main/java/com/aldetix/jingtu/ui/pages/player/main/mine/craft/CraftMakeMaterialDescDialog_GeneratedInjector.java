/*
 * Declares the hook through which the component injects a CraftMakeMaterialDescDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftMakeMaterialDescDialog_GeneratedInjector {
  void injectCraftMakeMaterialDescDialog(CraftMakeMaterialDescDialog craftMakeMaterialDescDialog);
}
