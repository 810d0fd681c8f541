/*
 * Declares the single method through which Hilt fills the injected fields of a
 * GmModItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

public interface GmModItemInfoDialog_GeneratedInjector {
  void injectGmModItemInfoDialog(GmModItemInfoDialog gmModItemInfoDialog);
}
