/*
 * Declares one method that injects dependencies into an OldUsHomeFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

public interface OldUsHomeFragment_GeneratedInjector {
  void injectOldUsHomeFragment(OldUsHomeFragment oldUsHomeFragment);
}
