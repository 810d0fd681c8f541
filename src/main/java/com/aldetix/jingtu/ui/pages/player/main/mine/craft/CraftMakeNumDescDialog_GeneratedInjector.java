/*
 * Declares the hook through which the component injects a CraftMakeNumDescDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftMakeNumDescDialog_GeneratedInjector {
  void injectCraftMakeNumDescDialog(CraftMakeNumDescDialog craftMakeNumDescDialog);
}
