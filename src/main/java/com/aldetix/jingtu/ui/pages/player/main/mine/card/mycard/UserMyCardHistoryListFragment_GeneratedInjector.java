/*
 * Declares the hook through which the component injects a UserMyCardHistoryListFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard;

public interface UserMyCardHistoryListFragment_GeneratedInjector {
  void injectUserMyCardHistoryListFragment(UserMyCardHistoryListFragment userMyCardHistoryListFragment);
}
