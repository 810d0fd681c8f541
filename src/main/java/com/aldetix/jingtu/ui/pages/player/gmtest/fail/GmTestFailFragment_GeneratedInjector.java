/*
 * Declares one method that takes a GmTestFailFragment for member injection.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.fail;

public interface GmTestFailFragment_GeneratedInjector {
  void injectGmTestFailFragment(GmTestFailFragment gmTestFailFragment);
}
