/*
 * Declares the Hilt entry method that injects dependencies into a GameEntryFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

public interface GameEntryFragment_GeneratedInjector {
  void injectGameEntryFragment(GameEntryFragment gameEntryFragment);
}
