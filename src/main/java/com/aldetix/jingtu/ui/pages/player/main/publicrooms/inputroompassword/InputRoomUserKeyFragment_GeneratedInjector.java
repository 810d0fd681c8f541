/*
 * Declares one method that injects dependencies into an InputRoomUserKeyFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword;

public interface InputRoomUserKeyFragment_GeneratedInjector {
  void injectInputRoomUserKeyFragment(InputRoomUserKeyFragment inputRoomUserKeyFragment);
}
