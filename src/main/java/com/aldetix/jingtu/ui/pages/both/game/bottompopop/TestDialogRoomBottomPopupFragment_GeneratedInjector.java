/*
 * Declares the method through which Hilt injects dependencies into a
 * TestDialogRoomBottomPopupFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop;

public interface TestDialogRoomBottomPopupFragment_GeneratedInjector {
  void injectTestDialogRoomBottomPopupFragment(
      TestDialogRoomBottomPopupFragment testDialogRoomBottomPopupFragment);
}
