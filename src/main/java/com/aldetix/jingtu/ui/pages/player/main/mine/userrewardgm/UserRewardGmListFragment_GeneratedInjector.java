/*
 * Declares one method that injects dependencies into a UserRewardGmListFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm;

public interface UserRewardGmListFragment_GeneratedInjector {
  void injectUserRewardGmListFragment(UserRewardGmListFragment userRewardGmListFragment);
}
