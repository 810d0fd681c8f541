/*
 * Declares the one method through which a component supplies an ItemBagToStorageFragment with its
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage;

public interface ItemBagToStorageFragment_GeneratedInjector {
  void injectItemBagToStorageFragment(ItemBagToStorageFragment itemBagToStorageFragment);
}
