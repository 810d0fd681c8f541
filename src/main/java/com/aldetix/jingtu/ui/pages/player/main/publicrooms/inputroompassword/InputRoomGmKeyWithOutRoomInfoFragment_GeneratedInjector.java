/*
 * Declares one method that injects dependencies into an InputRoomGmKeyWithOutRoomInfoFragment
 * instance passed as its argument.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword;

public interface InputRoomGmKeyWithOutRoomInfoFragment_GeneratedInjector {
  void injectInputRoomGmKeyWithOutRoomInfoFragment(
      InputRoomGmKeyWithOutRoomInfoFragment inputRoomGmKeyWithOutRoomInfoFragment);
}
