/*
 * Declares the one method a Dagger component implements to inject an UpdateLevelPopup's
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level;

public interface UpdateLevelPopup_GeneratedInjector {
  void injectUpdateLevelPopup(UpdateLevelPopup updateLevelPopup);
}
