/*
 * Declares the hook through which the component injects a UserMyCardListFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard;

public interface UserMyCardListFragment_GeneratedInjector {
  void injectUserMyCardListFragment(UserMyCardListFragment userMyCardListFragment);
}
