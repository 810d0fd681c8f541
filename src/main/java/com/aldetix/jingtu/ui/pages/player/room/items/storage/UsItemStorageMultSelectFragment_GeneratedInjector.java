/*
 * Declares the single method through which Hilt supplies dependencies to a
 * UsItemStorageMultSelectFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

public interface UsItemStorageMultSelectFragment_GeneratedInjector {
  void injectUsItemStorageMultSelectFragment(
      UsItemStorageMultSelectFragment usItemStorageMultSelectFragment);
}
