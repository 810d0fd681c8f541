/*
 * A Hilt component that implements this interface fills the injected fields of a
 * UsGmPageShopDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

public interface UsGmPageShopDialog_GeneratedInjector {
  void injectUsGmPageShopDialog(UsGmPageShopDialog usGmPageShopDialog);
}
