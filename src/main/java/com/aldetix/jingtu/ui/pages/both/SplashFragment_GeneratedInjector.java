/*
 * Declares one method through which an implementing component fills the injected members of a
 * SplashFragment.
 */
package com.aldetix.jingtu.ui.pages.both;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment fragment);
}
