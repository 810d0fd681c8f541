/*
 * Declares the single method through which Hilt fills the injected fields of a GmItemModFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

public interface GmItemModFragment_GeneratedInjector {
  void injectGmItemModFragment(GmItemModFragment gmItemModFragment);
}
