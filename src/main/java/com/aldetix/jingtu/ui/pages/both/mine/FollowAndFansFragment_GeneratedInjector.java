/*
 * Declares the method a component implements to inject a FollowAndFansFragment.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

public interface FollowAndFansFragment_GeneratedInjector {
  void injectFollowAndFansFragment(FollowAndFansFragment followAndFansFragment);
}
