/*
 * Declares the one method a Dagger component uses to inject UserJingchenListFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog;

public interface UserJingchenListFragment_GeneratedInjector {
  void injectUserJingchenListFragment(UserJingchenListFragment userJingchenListFragment);
}
