/*
 * Declares the single method through which Hilt fills the injected fields of a
 * GmItemCustomFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

public interface GmItemCustomFragment_GeneratedInjector {
  void injectGmItemCustomFragment(GmItemCustomFragment gmItemCustomFragment);
}
