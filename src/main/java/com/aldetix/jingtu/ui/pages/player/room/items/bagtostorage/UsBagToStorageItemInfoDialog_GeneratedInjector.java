/*
 * Declares the one method through which a component supplies an UsBagToStorageItemInfoDialog with
 * its dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage;

public interface UsBagToStorageItemInfoDialog_GeneratedInjector {
  void injectUsBagToStorageItemInfoDialog(UsBagToStorageItemInfoDialog usBagToStorageItemInfoDialog);
}
