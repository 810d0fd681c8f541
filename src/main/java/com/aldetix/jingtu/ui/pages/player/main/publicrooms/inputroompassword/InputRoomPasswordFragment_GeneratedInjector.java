/*
 * Declares one method that injects dependencies into an InputRoomPasswordFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword;

public interface InputRoomPasswordFragment_GeneratedInjector {
  void injectInputRoomPasswordFragment(InputRoomPasswordFragment inputRoomPasswordFragment);
}
