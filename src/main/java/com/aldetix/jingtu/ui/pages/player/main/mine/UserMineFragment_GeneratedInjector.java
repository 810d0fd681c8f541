/*
 * Declares the single method a component implements to inject a UserMineFragment's members.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine;

public interface UserMineFragment_GeneratedInjector {
  void injectUserMineFragment(UserMineFragment UserMineFragment);
}
