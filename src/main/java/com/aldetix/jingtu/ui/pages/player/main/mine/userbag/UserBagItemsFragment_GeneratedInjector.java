/*
 * Declares the method through which Hilt's component injects dependencies into a
 * UserBagItemsFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

public interface UserBagItemsFragment_GeneratedInjector {
  void injectUserBagItemsFragment(UserBagItemsFragment UserBagItemsFragment);
}
