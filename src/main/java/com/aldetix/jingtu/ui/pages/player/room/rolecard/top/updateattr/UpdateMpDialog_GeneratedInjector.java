/*
 * Declares the single method a Hilt component calls to inject an UpdateMpDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr;

public interface UpdateMpDialog_GeneratedInjector {
  void injectUpdateMpDialog(UpdateMpDialog updateMpDialog);
}
