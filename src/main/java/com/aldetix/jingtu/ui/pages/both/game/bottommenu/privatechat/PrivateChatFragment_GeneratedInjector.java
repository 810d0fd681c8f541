/*
 * Declares the method through which Hilt injects dependencies into a PrivateChatFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat;

public interface PrivateChatFragment_GeneratedInjector {
  void injectPrivateChatFragment(PrivateChatFragment privateChatFragment);
}
