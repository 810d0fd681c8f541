/*
 * Declares one method through which a component injects a GameUIModeFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.gameuimode;

public interface GameUIModeFragment_GeneratedInjector {
  void injectGameUIModeFragment(GameUIModeFragment gameUIModeFragment);
}
