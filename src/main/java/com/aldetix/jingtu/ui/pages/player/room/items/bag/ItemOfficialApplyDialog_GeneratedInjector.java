/*
 * Declares the method through which Hilt injects an ItemOfficialApplyDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

public interface ItemOfficialApplyDialog_GeneratedInjector {
  void injectItemOfficialApplyDialog(ItemOfficialApplyDialog itemOfficialApplyDialog);
}
