/*
 * Declares the single method through which Hilt fills the injected fields of a
 * RoomPriceLimitDescDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

public interface RoomPriceLimitDescDialog_GeneratedInjector {
  void injectRoomPriceLimitDescDialog(RoomPriceLimitDescDialog roomPriceLimitDescDialog);
}
