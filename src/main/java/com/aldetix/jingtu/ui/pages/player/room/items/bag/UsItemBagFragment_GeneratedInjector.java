/*
 * Declares the method through which Hilt injects a UsItemBagFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

public interface UsItemBagFragment_GeneratedInjector {
  void injectUsItemBagFragment(UsItemBagFragment usItemBagFragment);
}
