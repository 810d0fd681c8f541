/*
 * Declares one method that injects dependencies into a UsInputRoomIdFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid;

public interface UsInputRoomIdFragment_GeneratedInjector {
  void injectUsInputRoomIdFragment(UsInputRoomIdFragment usInputRoomIdFragment);
}
