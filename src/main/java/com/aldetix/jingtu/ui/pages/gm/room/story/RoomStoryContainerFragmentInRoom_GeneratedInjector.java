/*
 * Declares one method that takes a RoomStoryContainerFragmentInRoom for member injection.
 */
package com.aldetix.jingtu.ui.pages.gm.room.story;

public interface RoomStoryContainerFragmentInRoom_GeneratedInjector {
  void injectRoomStoryContainerFragmentInRoom(
      RoomStoryContainerFragmentInRoom roomStoryContainerFragmentInRoom);
}
