/*
 * Declares the Hilt entry method that injects dependencies into a MagicItemDecsPopup.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem;

public interface MagicItemDecsPopup_GeneratedInjector {
  void injectMagicItemDecsPopup(MagicItemDecsPopup magicItemDecsPopup);
}
