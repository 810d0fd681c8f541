/*
 * Declares one method that injects dependencies into an InputRoomIdFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid;

public interface InputRoomIdFragment_GeneratedInjector {
  void injectInputRoomIdFragment(InputRoomIdFragment inputRoomIdFragment);
}
