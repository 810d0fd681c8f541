/*
 * Declares the one method that injects dependencies into a RewardGmFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward;

public interface RewardGmFragment_GeneratedInjector {
  void injectRewardGmFragment(RewardGmFragment rewardGmFragment);
}
