/*
 * Declares the single method a Hilt component calls to inject an UpdateHpDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr;

public interface UpdateHpDialog_GeneratedInjector {
  void injectUpdateHpDialog(UpdateHpDialog updateHpDialog);
}
