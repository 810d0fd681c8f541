/*
 * Declares the one method that injects dependencies into a RewardGmOptionsPopup instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward;

public interface RewardGmOptionsPopup_GeneratedInjector {
  void injectRewardGmOptionsPopup(RewardGmOptionsPopup rewardGmOptionsPopup);
}
