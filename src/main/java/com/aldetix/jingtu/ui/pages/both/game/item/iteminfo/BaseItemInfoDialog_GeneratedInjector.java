/*
 * Declares the Hilt entry method that injects dependencies into a BaseItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo;

public interface BaseItemInfoDialog_GeneratedInjector {
  void injectBaseItemInfoDialog(BaseItemInfoDialog baseItemInfoDialog);
}
