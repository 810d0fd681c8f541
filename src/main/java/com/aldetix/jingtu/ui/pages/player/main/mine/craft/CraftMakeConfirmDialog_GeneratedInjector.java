/*
 * Declares the hook through which the component injects a CraftMakeConfirmDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftMakeConfirmDialog_GeneratedInjector {
  void injectCraftMakeConfirmDialog(CraftMakeConfirmDialog craftMakeConfirmDialog);
}
