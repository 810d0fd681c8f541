/*
 * Declares the hook a Hilt component uses to inject dependencies into an ItemMyFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.myitem;

public interface ItemMyFragment_GeneratedInjector {
  void injectItemMyFragment(ItemMyFragment itemMyFragment);
}
