/*
 * Declares the method a component implements to inject a FollowListFragment.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

public interface FollowListFragment_GeneratedInjector {
  void injectFollowListFragment(FollowListFragment followListFragment);
}
