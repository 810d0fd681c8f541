/*
 * Declares one method that injects dependencies into a CustomServerIntoNoticeDialog instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword;

public interface CustomServerIntoNoticeDialog_GeneratedInjector {
  void injectCustomServerIntoNoticeDialog(CustomServerIntoNoticeDialog customServerIntoNoticeDialog);
}
