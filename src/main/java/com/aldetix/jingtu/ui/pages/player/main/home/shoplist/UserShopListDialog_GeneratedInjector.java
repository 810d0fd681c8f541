/*
 * Declares the single method a component implements to inject a UserShopListDialog's members.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.shoplist;

public interface UserShopListDialog_GeneratedInjector {
  void injectUserShopListDialog(UserShopListDialog UserShopListDialog);
}
