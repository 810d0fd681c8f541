/*
 * Declares the hook a Hilt component uses to inject dependencies into a FixItemFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix;

public interface FixItemFragment_GeneratedInjector {
  void injectFixItemFragment(FixItemFragment fixItemFragment);
}
