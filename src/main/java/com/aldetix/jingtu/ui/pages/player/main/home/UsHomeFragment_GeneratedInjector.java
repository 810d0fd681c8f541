/*
 * Declares one method that injects dependencies into a UsHomeFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

public interface UsHomeFragment_GeneratedInjector {
  void injectUsHomeFragment(UsHomeFragment usHomeFragment);
}
