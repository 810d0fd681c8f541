/*
 * Declares the method through which Hilt injects dependencies into a NewGameChatFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop;

public interface NewGameChatFragment_GeneratedInjector {
  void injectNewGameChatFragment(NewGameChatFragment newGameChatFragment);
}
