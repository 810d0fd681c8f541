/*
 * Declares the Hilt entry method that injects dependencies into a GmGameOldFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

public interface GmGameOldFragment_GeneratedInjector {
  void injectGmGameOldFragment(GmGameOldFragment gmGameOldFragment);
}
