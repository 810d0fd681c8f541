/*
 * Declares the hook through which the component injects a CraftMakeSuccessDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftMakeSuccessDialog_GeneratedInjector {
  void injectCraftMakeSuccessDialog(CraftMakeSuccessDialog craftMakeSuccessDialog);
}
