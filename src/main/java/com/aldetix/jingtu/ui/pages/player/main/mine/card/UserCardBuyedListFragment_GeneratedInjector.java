/*
 * Declares the single method a component implements to inject a UserCardBuyedListFragment's
 * members.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

public interface UserCardBuyedListFragment_GeneratedInjector {
  void injectUserCardBuyedListFragment(UserCardBuyedListFragment UserCardBuyedListFragment);
}
