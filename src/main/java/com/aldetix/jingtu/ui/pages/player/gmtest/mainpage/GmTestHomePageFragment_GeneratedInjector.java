/*
 * Declares one method that takes a GmTestHomePageFragment for member injection.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.mainpage;

public interface GmTestHomePageFragment_GeneratedInjector {
  void injectGmTestHomePageFragment(GmTestHomePageFragment gmTestHomePageFragment);
}
