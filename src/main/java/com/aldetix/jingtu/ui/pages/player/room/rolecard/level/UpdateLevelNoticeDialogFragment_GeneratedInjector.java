/*
 * Declares the one method a Dagger component implements to inject dependencies into an
 * UpdateLevelNoticeDialogFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level;

public interface UpdateLevelNoticeDialogFragment_GeneratedInjector {
  void injectUpdateLevelNoticeDialogFragment(
      UpdateLevelNoticeDialogFragment updateLevelNoticeDialogFragment);
}
