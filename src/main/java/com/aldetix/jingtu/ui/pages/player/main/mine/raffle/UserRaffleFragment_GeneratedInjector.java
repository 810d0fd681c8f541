/*
 * Declares the one method a Dagger component uses to inject UserRaffleFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle;

public interface UserRaffleFragment_GeneratedInjector {
  void injectUserRaffleFragment(UserRaffleFragment userRaffleFragment);
}
