/*
 * Declares the one method that injects dependencies into a RewardGmSuccessFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward;

public interface RewardGmSuccessFragment_GeneratedInjector {
  void injectRewardGmSuccessFragment(RewardGmSuccessFragment rewardGmSuccessFragment);
}
