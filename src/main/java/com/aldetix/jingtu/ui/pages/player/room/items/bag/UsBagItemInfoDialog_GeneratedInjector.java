/*
 * Declares the method through which Hilt injects a UsBagItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

public interface UsBagItemInfoDialog_GeneratedInjector {
  void injectUsBagItemInfoDialog(UsBagItemInfoDialog usBagItemInfoDialog);
}
