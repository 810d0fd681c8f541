/*
 * Declares one method that injects dependencies into an InputRoomUserKeyWithOutRoomInfoFragment
 * instance passed in as its only argument.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword;

public interface InputRoomUserKeyWithOutRoomInfoFragment_GeneratedInjector {
  void injectInputRoomUserKeyWithOutRoomInfoFragment(
      InputRoomUserKeyWithOutRoomInfoFragment inputRoomUserKeyWithOutRoomInfoFragment);
}
