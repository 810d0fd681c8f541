/*
 * Declares the method through which Hilt's component injects dependencies into a
 * UserRaffleLogListFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log;

public interface UserRaffleLogListFragment_GeneratedInjector {
  void injectUserRaffleLogListFragment(
      UserRaffleLogListFragment UserRaffleLogListFragment);
}
