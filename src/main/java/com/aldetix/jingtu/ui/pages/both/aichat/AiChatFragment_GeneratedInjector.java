/*
 * Declares one method through which an implementing component fills the injected members of an
 * AiChatFragment.
 */
package com.aldetix.jingtu.ui.pages.both.aichat;

public interface AiChatFragment_GeneratedInjector {
  void injectAiChatFragment(AiChatFragment fragment);
}
