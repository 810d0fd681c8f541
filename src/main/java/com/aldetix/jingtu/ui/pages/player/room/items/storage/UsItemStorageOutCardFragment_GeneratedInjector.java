/*
 * Declares the single method through which Hilt supplies dependencies to a
 * UsItemStorageOutCardFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

public interface UsItemStorageOutCardFragment_GeneratedInjector {
  void injectUsItemStorageOutCardFragment(
      UsItemStorageOutCardFragment usItemStorageOutCardFragment);
}
