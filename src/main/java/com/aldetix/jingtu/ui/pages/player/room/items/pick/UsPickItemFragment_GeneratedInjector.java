/*
 * Declares the hook a Hilt component uses to inject dependencies into a UsPickItemFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick;

public interface UsPickItemFragment_GeneratedInjector {
  void injectUsPickItemFragment(UsPickItemFragment usPickItemFragment);
}
