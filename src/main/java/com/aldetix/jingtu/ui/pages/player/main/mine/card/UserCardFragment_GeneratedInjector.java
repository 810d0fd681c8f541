/*
 * Declares the single method a component implements to inject a UserCardFragment's members.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

public interface UserCardFragment_GeneratedInjector {
  void injectUserCardFragment(UserCardFragment UserCardFragment);
}
