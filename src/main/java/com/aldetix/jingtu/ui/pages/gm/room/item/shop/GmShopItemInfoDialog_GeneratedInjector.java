/*
 * Declares the one method through which the dependency container fills the injected fields of a
 * GmShopItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop;

public interface GmShopItemInfoDialog_GeneratedInjector {
  void injectGmShopItemInfoDialog(GmShopItemInfoDialog gmShopItemInfoDialog);
}
