/*
 * Declares the single method a component implements to inject a UserCardBuyConfirmDialog's
 * members.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card;

public interface UserCardBuyConfirmDialog_GeneratedInjector {
  void injectUserCardBuyConfirmDialog(UserCardBuyConfirmDialog UserCardBuyConfirmDialog);
}
