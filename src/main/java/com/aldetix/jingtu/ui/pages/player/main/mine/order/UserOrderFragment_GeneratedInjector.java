/*
 * Declares the one method a Dagger component uses to inject UserOrderFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order;

public interface UserOrderFragment_GeneratedInjector {
  void injectUserOrderFragment(UserOrderFragment userOrderFragment);
}
