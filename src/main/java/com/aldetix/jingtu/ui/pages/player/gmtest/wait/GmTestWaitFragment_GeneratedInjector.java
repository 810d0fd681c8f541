/*
 * Declares one hook that injects dependencies into a GmTestWaitFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.wait;

public interface GmTestWaitFragment_GeneratedInjector {
  void injectGmTestWaitFragment(GmTestWaitFragment gmTestWaitFragment);
}
