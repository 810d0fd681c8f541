/*
 * Declares the method through which Hilt injects an ItemOfficialCheckDescDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

public interface ItemOfficialCheckDescDialog_GeneratedInjector {
  void injectItemOfficialCheckDescDialog(ItemOfficialCheckDescDialog itemOfficialCheckDescDialog);
}
