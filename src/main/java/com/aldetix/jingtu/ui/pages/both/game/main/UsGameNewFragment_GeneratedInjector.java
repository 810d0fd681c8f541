/*
 * Declares the hook that a Hilt component implements to fill the injected fields of
 * UsGameNewFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.main;

public interface UsGameNewFragment_GeneratedInjector {
  void injectUsGameNewFragment(UsGameNewFragment usGameNewFragment);
}
