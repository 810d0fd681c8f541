/*
 * Declares the single method through which Hilt fills the injected fields of a
 * GmCustomItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

public interface GmCustomItemInfoDialog_GeneratedInjector {
  void injectGmCustomItemInfoDialog(GmCustomItemInfoDialog gmCustomItemInfoDialog);
}
