/*
 * Declares the hook that a Hilt component implements to fill the injected fields of
 * UsGameOldFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

public interface UsGameOldFragment_GeneratedInjector {
  void injectUsGameOldFragment(UsGameOldFragment usGameOldFragment);
}
