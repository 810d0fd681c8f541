/*
 * Declares one hook that injects dependencies into a GmTestQuestionFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.question;

public interface GmTestQuestionFragment_GeneratedInjector {
  void injectGmTestQuestionFragment(GmTestQuestionFragment gmTestQuestionFragment);
}
