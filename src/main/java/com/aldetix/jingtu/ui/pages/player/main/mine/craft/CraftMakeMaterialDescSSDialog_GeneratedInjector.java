/*
 * Declares the single method through which the component injects a CraftMakeMaterialDescSSDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftMakeMaterialDescSSDialog_GeneratedInjector {
  void injectCraftMakeMaterialDescSSDialog(
      CraftMakeMaterialDescSSDialog craftMakeMaterialDescSSDialog);
}
