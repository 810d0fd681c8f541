/*
 * Declares one method that injects dependencies into a UsHomeShopDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

public interface UsHomeShopDialog_GeneratedInjector {
  void injectUsHomeShopDialog(UsHomeShopDialog usHomeShopDialog);
}
