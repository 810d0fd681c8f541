/*
 * Declares the method through which Hilt injects dependencies into a BottomMenuFunctionsFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu;

public interface BottomMenuFunctionsFragment_GeneratedInjector {
  void injectBottomMenuFunctionsFragment(BottomMenuFunctionsFragment bottomMenuFunctionsFragment);
}
