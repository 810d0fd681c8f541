/*
 * Declares the Hilt entry method that injects dependencies into a BaseItemInfoDialogForCheck.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo;

public interface BaseItemInfoDialogForCheck_GeneratedInjector {
  void injectBaseItemInfoDialogForCheck(BaseItemInfoDialogForCheck baseItemInfoDialogForCheck);
}
