/*
 * Declares one hook that injects dependencies into a GmTestSuccessFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.success;

public interface GmTestSuccessFragment_GeneratedInjector {
  void injectGmTestSuccessFragment(GmTestSuccessFragment gmTestSuccessFragment);
}
