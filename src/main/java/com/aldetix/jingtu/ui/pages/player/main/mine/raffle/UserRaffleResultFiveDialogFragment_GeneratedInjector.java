/*
 * Declares the one method a Dagger component uses to inject UserRaffleResultFiveDialogFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle;

public interface UserRaffleResultFiveDialogFragment_GeneratedInjector {
  void injectUserRaffleResultFiveDialogFragment(
      UserRaffleResultFiveDialogFragment userRaffleResultFiveDialogFragment);
}
