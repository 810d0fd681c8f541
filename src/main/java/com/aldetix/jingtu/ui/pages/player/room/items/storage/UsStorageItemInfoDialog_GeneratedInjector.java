/*
 * Declares the single method through which Hilt supplies dependencies to a
 * UsStorageItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

public interface UsStorageItemInfoDialog_GeneratedInjector {
  void injectUsStorageItemInfoDialog(UsStorageItemInfoDialog usStorageItemInfoDialog);
}
