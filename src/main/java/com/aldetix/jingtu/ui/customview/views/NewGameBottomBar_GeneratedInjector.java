/*
 * Hilt entry point used to inject the fields of NewGameBottomBar.
 */
package com.aldetix.jingtu.ui.customview.views;

public interface NewGameBottomBar_GeneratedInjector {
  void injectNewGameBottomBar(NewGameBottomBar newGameBottomBar);
}
