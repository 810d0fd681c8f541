/*
 * Declares the Hilt entry method that injects dependencies into a BaseMagicItemFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem;

public interface BaseMagicItemFragment_GeneratedInjector {
  void injectBaseMagicItemFragment(BaseMagicItemFragment baseMagicItemFragment);
}
