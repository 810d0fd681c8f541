/*
 * Hilt entry point used to inject the fields of RoomBottomBarView.
 */
package com.aldetix.jingtu.ui.customview.views;

public interface RoomBottomBarView_GeneratedInjector {
  void injectRoomBottomBarView(RoomBottomBarView roomBottomBarView);
}
