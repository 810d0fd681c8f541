/*
 * Declares the single method a component implements to inject a UserCardPaySuccessDialog's
 * members.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

public interface UserCardPaySuccessDialog_GeneratedInjector {
  void injectUserCardPaySuccessDialog(UserCardPaySuccessDialog UserCardPaySuccessDialog);
}
