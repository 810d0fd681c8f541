/*
 * Declares the Hilt entry method that injects dependencies into an ItemGmNameDescDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo;

public interface ItemGmNameDescDialog_GeneratedInjector {
  void injectItemGmNameDescDialog(ItemGmNameDescDialog itemGmNameDescDialog);
}
