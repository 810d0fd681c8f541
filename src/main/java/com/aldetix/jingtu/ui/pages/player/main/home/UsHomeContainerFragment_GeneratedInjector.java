/*
 * Declares one method that injects dependencies into a UsHomeContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

public interface UsHomeContainerFragment_GeneratedInjector {
  void injectUsHomeContainerFragment(UsHomeContainerFragment usHomeContainerFragment);
}
