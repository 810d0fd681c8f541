/*
 * Declares the single method a Hilt component calls to inject an UpdatePotentialDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr;

public interface UpdatePotentialDialog_GeneratedInjector {
  void injectUpdatePotentialDialog(UpdatePotentialDialog updatePotentialDialog);
}
