/*
 * Declares the method through which Hilt injects a UsItemBagOutCardFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

public interface UsItemBagOutCardFragment_GeneratedInjector {
  void injectUsItemBagOutCardFragment(UsItemBagOutCardFragment usItemBagOutCardFragment);
}
