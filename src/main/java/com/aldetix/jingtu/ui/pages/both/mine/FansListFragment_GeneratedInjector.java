/*
 * Declares the method a component implements to inject a FansListFragment.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

public interface FansListFragment_GeneratedInjector {
  void injectFansListFragment(FansListFragment fansListFragment);
}
