/*
 * Declares the single method a component implements to inject a UserOnlineShopNoticeDialog's
 * members.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine;

public interface UserOnlineShopNoticeDialog_GeneratedInjector {
  void injectUserOnlineShopNoticeDialog(UserOnlineShopNoticeDialog UserOnlineShopNoticeDialog);
}
