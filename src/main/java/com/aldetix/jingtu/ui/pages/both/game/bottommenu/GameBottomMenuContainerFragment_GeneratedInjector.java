/*
 * Declares the method through which Hilt injects dependencies into a
 * GameBottomMenuContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu;

public interface GameBottomMenuContainerFragment_GeneratedInjector {
  void injectGameBottomMenuContainerFragment(
      GameBottomMenuContainerFragment gameBottomMenuContainerFragment);
}
