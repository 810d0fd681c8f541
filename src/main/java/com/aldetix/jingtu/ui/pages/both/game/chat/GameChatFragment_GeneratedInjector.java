/*
 * Declares the method a Dagger component implements to fill a GameChatFragment's injected fields.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat;

public interface GameChatFragment_GeneratedInjector {
  void injectGameChatFragment(GameChatFragment gameChatFragment);
}
