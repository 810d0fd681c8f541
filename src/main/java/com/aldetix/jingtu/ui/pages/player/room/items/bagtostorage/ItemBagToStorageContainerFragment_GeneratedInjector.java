/*
 * Declares the one method through which a component supplies an ItemBagToStorageContainerFragment
 * with its dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage;

public interface ItemBagToStorageContainerFragment_GeneratedInjector {
  void injectItemBagToStorageContainerFragment(
      ItemBagToStorageContainerFragment itemBagToStorageContainerFragment);
}
