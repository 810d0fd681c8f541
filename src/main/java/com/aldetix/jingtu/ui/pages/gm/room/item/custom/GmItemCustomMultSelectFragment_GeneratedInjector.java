/*
 * Declares the single method through which Hilt fills the injected fields of a
 * GmItemCustomMultSelectFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

public interface GmItemCustomMultSelectFragment_GeneratedInjector {
  void injectGmItemCustomMultSelectFragment(GmItemCustomMultSelectFragment gmItemCustomMultSelectFragment);
}
