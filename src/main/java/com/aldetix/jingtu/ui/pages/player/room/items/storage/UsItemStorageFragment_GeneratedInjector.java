/*
 * Declares the single method through which Hilt supplies dependencies to a UsItemStorageFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage;

public interface UsItemStorageFragment_GeneratedInjector {
  void injectUsItemStorageFragment(UsItemStorageFragment usItemStorageFragment);
}
