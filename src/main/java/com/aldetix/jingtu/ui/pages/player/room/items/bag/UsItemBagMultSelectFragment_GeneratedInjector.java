/*
 * Declares the method through which Hilt injects a UsItemBagMultSelectFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

public interface UsItemBagMultSelectFragment_GeneratedInjector {
  void injectUsItemBagMultSelectFragment(UsItemBagMultSelectFragment usItemBagMultSelectFragment);
}
