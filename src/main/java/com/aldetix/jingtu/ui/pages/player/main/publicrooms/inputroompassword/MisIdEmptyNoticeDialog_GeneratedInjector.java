/*
 * Declares one method that injects dependencies into a MisIdEmptyNoticeDialog instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword;

public interface MisIdEmptyNoticeDialog_GeneratedInjector {
  void injectMisIdEmptyNoticeDialog(MisIdEmptyNoticeDialog misIdEmptyNoticeDialog);
}
