/*
 * Declares the single method through which Hilt fills the injected fields of a
 * GmGiveMoneyEditCountDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

public interface GmGiveMoneyEditCountDialog_GeneratedInjector {
  void injectGmGiveMoneyEditCountDialog(GmGiveMoneyEditCountDialog gmGiveMoneyEditCountDialog);
}
