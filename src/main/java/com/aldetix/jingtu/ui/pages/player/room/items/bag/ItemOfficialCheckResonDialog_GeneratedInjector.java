/*
 * Declares the method through which Hilt injects an ItemOfficialCheckResonDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

public interface ItemOfficialCheckResonDialog_GeneratedInjector {
  void injectItemOfficialCheckResonDialog(ItemOfficialCheckResonDialog itemOfficialCheckResonDialog);
}
