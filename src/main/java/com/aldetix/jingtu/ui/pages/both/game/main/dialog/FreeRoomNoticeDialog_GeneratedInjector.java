/*
 * Declares the one method a Dagger component uses to inject FreeRoomNoticeDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.main.dialog;

public interface FreeRoomNoticeDialog_GeneratedInjector {
  void injectFreeRoomNoticeDialog(FreeRoomNoticeDialog freeRoomNoticeDialog);
}
