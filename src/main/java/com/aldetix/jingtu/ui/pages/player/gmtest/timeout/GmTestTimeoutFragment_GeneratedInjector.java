/*
 * Declares one hook that injects dependencies into a GmTestTimeoutFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.timeout;

public interface GmTestTimeoutFragment_GeneratedInjector {
  void injectGmTestTimeoutFragment(GmTestTimeoutFragment gmTestTimeoutFragment);
}
